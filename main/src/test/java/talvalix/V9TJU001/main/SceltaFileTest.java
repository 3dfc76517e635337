/*
 * Checks that the module rejects files at the moment they are chosen. An empty .lst must get the
 * invalid-format error. A file changed after its integrity code was written, and one never given a
 * code, must each get the not-intact error.
 */
package talvalix.V9TJU001.main;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import talvalix.V9TJU000.utility.HashCodeManagerAltri2;
import talvalix.V9TJU000.utility.Userinfo;

public class SceltaFileTest extends Prove {

	@Test
	public void unFileVuotoNonHaFormatoValido() throws Exception {
		File vuoto = new File(Userinfo.getMessaggi(), "vuoto.lst");
		vuoto.createNewFile();
		avvia(vuoto.getPath());
		Window errore = aspetta("DErrore1");
		// The full dialog text is passed as the message, so a failure shows what was actually
		// displayed.
		assertTrue(testo(errore), testo(errore).contains("file con formato valido."));
	}

	@Test
	public void unFileCambiatoONonFirmatoNonRisultaIntegro() throws Exception {
		File cambiato = new File(Userinfo.getMessaggi(), "cambiato.lst");
		Files.writeString(cambiato.toPath(), fornitura("FTF08"));
		// The constructor with these arguments writes the integrity code; replacing FTF08 with
		// FTF09 afterwards makes the content disagree with it.
		new HashCodeManagerAltri2(cambiato.getPath(), 1, 0, "010301", "15092008");
		Files.writeString(cambiato.toPath(), Files.readString(cambiato.toPath()).replace("FTF08", "FTF09"));
		File nonFirmato = new File(Userinfo.getMessaggi(), "nonfirmato.lst");
		Files.writeString(nonFirmato.toPath(), fornitura("FTF08"));
		// Each error is closed before the next avvia, or aspetta could return the old DErrore1.
		for (File f : new File[] {cambiato, nonFirmato}) {
			avvia(f.getPath());
			Window errore = aspetta("DErrore1");
			assertTrue(testo(errore), testo(errore).contains("non risulta integro."));
			premi(errore, "BOk");
			aspettaChiusa(errore);
		}
	}
}
