/*
 * Drives the module end to end on a received file. prepara writes a keystore for the user and a
 * file made of a ten-character header followed by the envelope that firmaECifra builds from LST
 * and the user's certificate. Each test launches the module on that file and steers the password
 * dialog and the summary windows by name. The tests check the .lst and .rcc outputs, the removal
 * of the received file, the errors for short, wrong or keystore-less passwords, and that a
 * reopened dialog keeps its height. LST and KEYSTORE are shared by every test, while ricevuto is
 * rebuilt before each one.
 */
package talvalix.V9TJU001.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import talvalix.V9TJS000.sicurezza.FileFirmatoDiProva;
import talvalix.V9TJU000.utility.HashCodeManagerAltri2;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.Userinfo;

public class ElaborazioneFTF00Test extends Prove {
	/**
	 * One supply file with a single B record of 1500 cents; the success tests expect the .lst
	 * written by the module to equal it exactly.
	 */
	static final String LST = fornitura("FTF08", recordB("RSSMRA70A01H501U", "A30", "08101512345678901", 1500, 'A', "    "));
	static final File KEYSTORE = new File(new OptionManager().getFloppyJava() + "UTENTE.KS");
	File ricevuto;

	@Before
	public void prepara() throws Exception {
		FileFirmatoDiProva utente = new FileFirmatoDiProva("Utente");
		// mkdirs lets scriviKeyStore write even when the getFloppyJava folder does not exist yet.
		KEYSTORE.getParentFile().mkdirs();
		utente.scriviKeyStore(KEYSTORE.getPath(), "PASSWORD1");
		ricevuto = new File(Userinfo.getRicezione() + "RIC01.ftf");
		// ISO-8859-1 maps every byte to one char and back, so the binary envelope survives being
		// carried in a String.
		byte[] busta = new FileFirmatoDiProva("Agenzia").firmaECifra(LST.getBytes("ISO-8859-1"), utente.certificato, false);
		Files.write(ricevuto.toPath(), ("00000FTF00" + new String(busta, "ISO-8859-1")).getBytes("ISO-8859-1"));
	}

	/**
	 * Returns the dialog so that callers can still reach its field after an error has been shown.
	 */
	private Window password(String password) throws Exception {
		Window dialogo = aspetta("SeqElabFileNew1");
		TextField campo = (TextField) trova(dialogo, "TextField11");
		// l'apertura del dialog svuota il campo: si riscrive finche' il testo resta
		do {
			campo.setText(password);
			// 300 ms between tries gives the dialog time to clear the field before the check.
			Thread.sleep(300);
		} while (!campo.getText().equals(password));
		premi(dialogo, "BOk11");
		return dialogo;
	}

	@Test
	public void ilFileFTF00DiventaLstEOKLoMostra() throws Exception {
		avvia(ricevuto.getPath());
		// Spaces and lower case around the password, yet the test expects the run to succeed.
		password(" password1 ");
		Window riepilogo = aspetta("DElabRicevute3");
		assertTrue(testo(riepilogo).contains("Totale file elaborati        : 1"));
		File lst = new File(Userinfo.getMessaggi() + "RIC01.lst");
		// readString decodes as UTF-8, which matches here because LST holds only ASCII.
		assertEquals(LST, Files.readString(lst.toPath()));
		// After a successful run the received file must be gone and RIC01.rcc must exist under
		// getMsgCompressi.
		assertFalse(ricevuto.exists());
		assertTrue(new File(Userinfo.getMsgCompressi() + "RIC01.rcc").exists());

		// BOk111 opens the per-file details, whose BOk returns to the summary; BOk1111 then asks
		// the launcher to open the communication PDF named after the B record's protocol.
		premi(riepilogo, "BOk111");
		Window dettagli = aspetta("DFileGiganti1");
		assertTrue(testo(dettagli).contains("Il file RIC01.FTF e' stato correttamente elaborato."));
		premi(dettagli, "BOk");
		riepilogo = aspetta("DElabRicevute3");
		premi(riepilogo, "BOk1111");
		aspettaAperto("comunicazione_08101512345678901.pdf");
		// The written .lst must carry an integrity code that agrees with its content.
		HashCodeManagerAltri2 hash = new HashCodeManagerAltri2(lst.getPath());
		assertTrue(hash.getHashFlag());
		assertEquals(hash.computeHash(), hash.readHash());
	}

	@Test
	public void ilPulsanteDiAiutoApreLaGuida() throws Exception {
		avvia(ricevuto.getPath());
		// Help must be reachable from the password dialog before any password is typed.
		premi(aspetta("SeqElabFileNew1"), "BHelp");
		aspettaAperto("help/elabora.pdf");
	}

	@Test
	public void passwordCortaChiaveAssenteEPasswordErrata() throws Exception {
		avvia(ricevuto.getPath());
		// "CORTA" has 5 characters, under the minimum of 8 that the error quotes; afterwards the
		// field must be emptied, polled for up to 100 × 50 ms.
		Window dialogo = password("CORTA");
		Window errore = aspetta("DErrore1");
		assertTrue(testo(errore).contains("lunghezza minima di 8 caratteri"));
		premi(errore, "BOk");
		TextField campo = (TextField) trova(dialogo, "TextField11");
		for (int i = 0; i < 100 && !campo.getText().isEmpty(); i++) Thread.sleep(50);
		assertEquals("", campo.getText());

		// Without the keystore file the DErrore2 message is expected; renaming it back restores
		// the key for the remaining steps, but only if no assertion failed in between.
		KEYSTORE.renameTo(new File(KEYSTORE.getPath() + ".tolto"));
		password("PASSWORD1");
		errore = aspetta("DErrore2");
		assertTrue(testo(errore).contains("Il floppy inserito non contiene"));
		premi(errore, "BOk");
		aspettaChiusa(errore);
		new File(KEYSTORE.getPath() + ".tolto").renameTo(KEYSTORE);

		// A wrong password of valid length gives error 10, and the right one then completes the
		// run, with Button11 closing the summary.
		password("SBAGLIATA");
		errore = aspetta("DErroreTesto1");
		assertTrue(testo(errore).contains("Errore n. 10"));
		premi(errore, "BOk");
		password("PASSWORD1");
		Window riepilogo = aspetta("DElabRicevute3");
		premi(riepilogo, "Button11");
		aspettaChiusa(riepilogo);
		assertTrue(new File(Userinfo.getMessaggi() + "RIC01.lst").exists());
	}

	@Test
	public void unFileSenzaEstensioneInUnaCartellaColPunto() throws Exception {
		// The folder name has a dot and the file has none; the outputs must be named RIC02.lst and
		// RIC02.rcc.
		File senzaEstensione = new File(ROOT + "ric.dati/RIC02");
		senzaEstensione.getParentFile().mkdirs();
		ricevuto.renameTo(senzaEstensione);
		avvia(senzaEstensione.getPath());
		password("PASSWORD1");
		assertTrue(testo(aspetta("DElabRicevute3")).contains("Totale file elaborati        : 1"));
		assertEquals(LST, Files.readString(new File(Userinfo.getMessaggi() + "RIC02.lst").toPath()));
		assertTrue(new File(Userinfo.getMsgCompressi() + "RIC02.rcc").exists());
	}

	@Test
	public void seIlLstNonSiPuoScrivereIlFileNonRisultaElaboratoENonSiApre() throws Exception {
		File lst = new File(Userinfo.getMessaggi() + "RIC01.lst");
		lst.delete();
		// Creating a directory inside the .lst path turns that path into a directory, so the
		// module cannot write it and the summary counts one file as not elaborated.
		File occupato = new File(lst, "occupato");
		occupato.mkdirs();
		try {
			avvia(ricevuto.getPath());
			password("PASSWORD1");
			Window riepilogo = aspetta("DElabRicevute3");
			assertTrue(testo(riepilogo).contains("Totale file non elaborati : 1"));
			premi(riepilogo, "BOk1111");
			Window errore = aspetta("DErrore1");
			assertTrue(testo(errore).contains("Errore n. FTF-01."));
			premi(errore, "BOk");
			aspettaChiusa(errore);
			// invokeAndWait with an empty task returns only after the events queued before it have
			// run, so the scan sees their windows.
			EventQueue.invokeAndWait(() -> {});
			for (Window w : Window.getWindows()) assertFalse(w.isShowing() && testo(w).contains("ERR-A"));
		} finally {
			// The inner directory goes first, since File.delete fails on a non-empty directory.
			occupato.delete();
			lst.delete();
		}
	}

	@Test
	public void ilDialogRiapertoNonSiRimpicciolisce() throws Exception {
		// Both runs use one module instance: after BAnnulla11 and its error, the dialog shown by
		// the second run must be as tall as the first.
		V9T9FAT modulo = new V9T9FAT();
		avvia(modulo, ricevuto.getPath());
		Window dialogo = aspetta("SeqElabFileNew1");
		int altezza = dialogo.getHeight();
		premi(dialogo, "BAnnulla11");
		premi(aspetta("DErrore1"), "BOk");
		aspettaChiusa(dialogo);
		avvia(modulo, ricevuto.getPath());
		assertEquals(altezza, aspetta("SeqElabFileNew1").getHeight());
	}
}
