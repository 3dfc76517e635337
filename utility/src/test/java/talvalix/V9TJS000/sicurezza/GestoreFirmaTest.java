/*
 * Tests signature checking end to end. A sender identity signs and encrypts fixed content for a
 * user whose key store is written once. Each test writes the envelope to a file, runs
 * GestoreFirma.makeVerify on it, and checks either the output or the error code.
 */
package talvalix.V9TJS000.sicurezza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GestoreFirmaTest {
	/**
	 * A class-level folder, so the key store written once in prepara stays available to every
	 * test.
	 */
	@ClassRule
	public static TemporaryFolder cartella = new TemporaryFolder();
	private static FileFirmatoDiProva utente;
	private static FileFirmatoDiProva mittente;
	private static String keyStore;
	private static final byte[] CONTENUTO = "A  contenuto firmato\r\n".getBytes();

	@BeforeClass
	public static void prepara() throws Exception {
		utente = new FileFirmatoDiProva("Utente");
		mittente = new FileFirmatoDiProva("Agenzia");
		keyStore = new File(cartella.getRoot(), "UTENTE.KS").getPath();
		utente.scriviKeyStore(keyStore, "PASSWORD1");
	}

	private String verifica(byte[] busta, String password) throws Exception {
		File in = cartella.newFile();
		Files.write(in.toPath(), busta);
		String out = in.getPath() + ".out";
		new GestoreFirma(cartella.getRoot().getPath()).makeVerify(keyStore, password, in.getPath(), out);
		return out;
	}

	@Test
	public void fileCifratoPerLUtenteDaIlContenutoFirmato() throws Exception {
		String out = verifica(mittente.firmaECifra(CONTENUTO, utente.certificato, false), "PASSWORD1");
		assertArrayEquals(CONTENUTO, Files.readAllBytes(new File(out).toPath()));
	}

	@Test
	public void passwordErrataDaErrore10() throws Exception {
		try {
			verifica(mittente.firmaECifra(CONTENUTO, utente.certificato, false), "SBAGLIATA");
			// fail() raises an AssertionError, which the catch below does not intercept, so a
			// verification that succeeds makes the test fail.
			fail();
		} catch (GestoreKeyStoreException e) {
			assertEquals(10, e.getErrornum());
		}
	}

	@Test
	public void firmaAlterataOAltroDestinatarioSonoRifiutati() throws Exception {
		byte[][] buste = {mittente.firmaECifra(CONTENUTO, utente.certificato, true), mittente.firmaECifra(CONTENUTO, mittente.certificato, false)};
		// Expected codes pair with the envelopes by index: 5 for the altered signature, and 2 for
		// the envelope addressed to the sender instead of the user.
		int[] attesi = {5, 2};
		for (int i = 0; i < buste.length; i++) {
			try {
				verifica(buste[i], "PASSWORD1");
				fail();
			} catch (GestoreFirmaException e) {
				assertEquals(attesi[i], e.getErrornum());
			}
		}
	}
}
