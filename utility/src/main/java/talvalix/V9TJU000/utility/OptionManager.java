package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

/**
 * Impostazioni lette da ROOT/prog/opzioni.cfg.
 */
public class OptionManager {
	private Properties opzioni = new Properties();

	public OptionManager() {
		try (FileInputStream in = new FileInputStream(CurrentDirectory.getRoot() + "prog" + File.separator + "opzioni.cfg")) {
			opzioni.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cartella del supporto con la chiave privata (UTENTE.KS), terminata dal separatore. Un
	 * percorso relativo parte da ROOT.
	 */
	public String getFloppyJava() {
		File f = new File(opzioni.getProperty("floppyJava", "chiave"));
		if (!f.isAbsolute()) f = new File(CurrentDirectory.getRoot(), f.getPath());
		return f.getPath() + File.separator;
	}

	/**
	 * Primo lanciatore di ROOT/prog/linux.cfg: il testo tra "@" e "*" della prima riga.
	 */
	public String getLanciatore() throws IOException {
		try (BufferedReader in = new BufferedReader(new FileReader(CurrentDirectory.getRoot() + "prog" + File.separator + "linux.cfg"))) {
			String riga = in.readLine();
			return riga.substring(riga.indexOf("@") + 1, riga.indexOf("*"));
		}
	}
}
