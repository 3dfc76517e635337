package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Cartelle di lavoro dell'utente sotto ROOT, create al primo uso.
 */
public class Userinfo {

	/** Messaggi: file .lst e PDF prodotti. */
	public static String getMessaggi() {
		return cartella("messaggi");
	}

	/** Ricezione: i file scelti da qui vengono spostati, gli altri copiati. */
	public static String getRicezione() {
		return cartella("ricezione");
	}

	/** File compressi gia' elaborati (.rcc). */
	public static String getMsgCompressi() {
		return cartella("compressi");
	}

	/** Documenti controllati (.dcm). */
	public static String getDocControllati() {
		return cartella("controllati");
	}

	private static String cartella(String nome) {
		File f = new File(CurrentDirectory.getRoot() + nome);
		f.mkdirs();
		return f.getPath() + File.separator;
	}
}
