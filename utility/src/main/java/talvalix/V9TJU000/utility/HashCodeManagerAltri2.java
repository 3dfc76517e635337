package talvalix.V9TJU000.utility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Codice di integrita' dei file prodotti dalla procedura. Il codice (SHA-256 del contenuto) e'
 * accodato al file in un'ultima riga "#HASH:tipo:posizione:versione:data:codice", che chi legge
 * i record A, B e Z ignora.
 */
public class HashCodeManagerAltri2 {
	private static final String MARCA = "#HASH:";
	private byte[] contenuto;
	private String hashLetto = "";
	private boolean hashFlag = false;

	/**
	 * Legge il file per verificarne il codice.
	 */
	public HashCodeManagerAltri2(String path) throws IOException {
		leggi(path);
	}

	/**
	 * Scrive nel file il codice del suo contenuto, al posto di quello eventualmente presente.
	 */
	public HashCodeManagerAltri2(String path, int tipo, int posizione, String versione, String dataVersione) throws IOException, NoSuchAlgorithmException {
		leggi(path);
		if (contenuto.length > 0 && contenuto[contenuto.length - 1] != '\n') contenuto = (new String(contenuto, StandardCharsets.ISO_8859_1) + "\r\n").getBytes(StandardCharsets.ISO_8859_1);
		hashLetto = computeHash();
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(contenuto);
			out.write((MARCA + tipo + ":" + posizione + ":" + versione + ":" + dataVersione + ":" + hashLetto + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		}
		hashFlag = true;
	}

	/**
	 * @return il codice SHA-256 del contenuto, senza la riga del codice
	 */
	public String computeHash() throws NoSuchAlgorithmException {
		return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(contenuto));
	}

	public void finalize() {
		contenuto = null;
	}

	/**
	 * @return false se il file non contiene la riga del codice
	 */
	public boolean getHashFlag() {
		return hashFlag;
	}

	private void leggi(String path) throws IOException {
		byte[] file = Files.readAllBytes(Paths.get(path));
		String testo = new String(file, StandardCharsets.ISO_8859_1);
		int inizio = testo.lastIndexOf(MARCA);
		if (inizio >= 0 && (inizio == 0 || testo.charAt(inizio - 1) == '\n') && testo.substring(inizio).trim().indexOf('\n') < 0) {
			String riga = testo.substring(inizio).trim();
			hashLetto = riga.substring(riga.lastIndexOf(":") + 1);
			hashFlag = true;
			testo = testo.substring(0, inizio);
		}
		contenuto = testo.getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * @return il codice letto dal file, vuoto se manca
	 */
	public String readHash() {
		return hashLetto;
	}
}
