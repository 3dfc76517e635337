package talvalix.V9TJU001.main;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import org.junit.Test;

import talvalix.V9TJU000.utility.Userinfo;

public class SceltaFileTest extends Prove {

	@Test
	public void unFileVuotoNonHaFormatoValido() throws Exception {
		File vuoto = new File(Userinfo.getMessaggi(), "vuoto.lst");
		vuoto.createNewFile();
		avvia(vuoto.getPath());
		Window errore = aspetta("DErrore1");
		assertTrue(testo(errore), testo(errore).contains("file con formato valido."));
	}
}
