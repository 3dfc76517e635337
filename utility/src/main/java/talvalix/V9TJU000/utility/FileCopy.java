package talvalix.V9TJU000.utility;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copia di un file.
 */
public class FileCopy {
	private String sorgente;

	public FileCopy(String source) {
		sorgente = source;
	}

	/**
	 * Copia il file sorgente in dest senza i primi skip byte.
	 */
	public void copyIntoGet(String dest, int skip) throws IOException {
		try (FileInputStream in = new FileInputStream(sorgente); FileOutputStream out = new FileOutputStream(dest)) {
			if (in.skip(skip) < skip) throw new IOException("File " + sorgente + " piu' corto di " + skip + " byte");
			in.transferTo(out);
		}
	}
}
