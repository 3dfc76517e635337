/*
 * Exercises the invoice form and the communication PDFs. scegli writes a supply .lst with its
 * integrity code and launches the module on it. Small totals lead straight to a communication PDF,
 * while a 100 euro record opens the form named GenRicevute. Tests fill the form, press BCrea and
 * check the .dcm file and the PDF text read back with PdfReader, along with the validation
 * messages and the fields each subject type enables. Every B record uses PROTOCOLLO, so the PDF
 * names are fixed.
 */
package talvalix.V9TJU001.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import talvalix.V9TJU000.utility.HashCodeManagerAltri2;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU001.fatturazione.VisFatt;

public class VisFattTest extends Prove {
	static final String PROTOCOLLO = "08101512345678901";
	static final String CF = "RSSMRA70A01H501U";

	/**
	 * Scrive il file in messaggi con il codice di integrita', come la procedura, e lo sceglie.
	 */
	static void scegli(String contenuto) throws Exception {
		// Always the same name, so each call overwrites the previous content.
		File f = new File(Userinfo.getMessaggi(), "fornitura.lst");
		Files.write(f.toPath(), contenuto.getBytes(StandardCharsets.ISO_8859_1));
		// Without this code the module refuses the file as not intact, as SceltaFileTest shows.
		new HashCodeManagerAltri2(f.getPath(), 1, 0, "010301", "15092008");
		avvia(f.getPath());
	}

	/**
	 * La fattura di 100 euro di un intermediario con il tipo e lo stato IVA dati.
	 */
	static VisFatt fattura(String tipo, char iva) throws Exception {
		scegli(fornitura("FTF08", recordB(CF, tipo, PROTOCOLLO, 10000, iva, "    ")));
		return (VisFatt) aspetta("GenRicevute");
	}

	static String pdf(String nome) throws Exception {
		PdfReader reader = new PdfReader(Userinfo.getMessaggi() + nome);
		StringBuilder sb = new StringBuilder();
		// Pages are numbered from 1.
		for (int p = 1; p <= reader.getNumberOfPages(); p++) sb.append(new PdfTextExtractor(reader).getTextFromPage(p)).append('\n');
		// Collapsing whitespace keeps line breaks in the PDF from splitting the expected phrases.
		return sb.toString().replaceAll("\\s+", " ");
	}

	static void seleziona(Container c, String nome, int indice) throws Exception {
		Choice scelta = (Choice) trova(c, nome);
		EventQueue.invokeAndWait(() -> {
			scelta.select(indice);
			// Choice.select fires no ItemEvent, so the event is dispatched by hand to reach the
			// form's listeners; invokeAndWait means the form has reacted when seleziona returns.
			scelta.dispatchEvent(new ItemEvent(scelta, ItemEvent.ITEM_STATE_CHANGED, scelta.getSelectedItem(), ItemEvent.SELECTED));
		});
	}

	static void scrivi(Container c, String nome, String testo) {
		((TextField) trova(c, nome)).setText(testo);
	}

	/**
	 * Persona fisica con INPS 4%, ritenuta 20%, fattura 1/2008 del 20/10/2008.
	 */
	static void compila(VisFatt form, String cassa) throws Exception {
		seleziona(form, "Choice1", 1);
		seleziona(form, "Choice14", 2);
		seleziona(form, "Choice12", 1);
		seleziona(form, "Choice13", 20);
		seleziona(form, "Choice131", 10);
		seleziona(form, "Choice132", 1);
		scrivi(form, "TextField2", "1/2008");
		// laFatturaScriveIlDcmEIlPdf passes "2" and expects a 2% cassa, while "3" is rejected as
		// outside 0, 2% and 4%.
		scrivi(form, "TextField22", cassa);
		scrivi(form, "TextField221", "00");
	}

	/**
	 * Preme "Crea fattura/nota" e restituisce il messaggio di errore, chiudendolo.
	 */
	static String errore(VisFatt form) throws Exception {
		// premi is asynchronous, so the error dialog is awaited before its text is read and it is
		// closed.
		premi(form, "BCrea");
		Window errore = aspetta("DErrore1");
		String testo = testo(errore);
		premi(errore, "BOk");
		aspettaChiusa(errore);
		return testo;
	}

	@Test
	public void fileSenzaDocumentiOIlleggibile() throws Exception {
		// The first error must be closed before the second scegli; a seven-character line "A
		// corto" then yields ERR-A.
		scegli(fornitura("XXX00"));
		Window errore = aspetta("DErrore1");
		assertTrue(testo(errore).contains("documenti relativi al compenso per"));
		premi(errore, "BOk");
		aspettaChiusa(errore);
		scegli("A corto\r\n");
		assertTrue(testo(aspetta("DErrore1")).contains("Errore: ERR-A."));
	}

	@Test
	public void comunicazioneFTFSottoI20Euro() throws Exception {
		// Two half-year records of 700 and 800 cents give 15,00 Euro over 2 × 12 = 24
		// declarations, each period listed with its own amount and the total under 20 Euro; the
		// place and date come from ROMA in the B record and 20081015 in record A.
		scegli(fornitura("FTF08", recordB(CF, "A30", PROTOCOLLO, 700, 'A', "0106"), recordB(CF, "A30", PROTOCOLLO, 800, 'A', "0712")));
		aspettaAperto("comunicazione_" + PROTOCOLLO + ".pdf");
		String testo = pdf("comunicazione_" + PROTOCOLLO + ".pdf");
		for (String atteso : new String[] {"STUDIO ROSSI", "Domicilio fiscale: VIA ROMA 1, 00100 - ROMA (RM)", "Partita IVA: 01234567890", "un compenso di 15,00 Euro", "di 24 dichiarazioni",
				"In relazione al periodo 01/01/08 - 30/06/08", "per un compenso di 7,00 Euro", "In relazione al periodo 01/07/08 - 31/12/08", "inferiore a 20 Euro", "ROMA, 15/10/2008"}) {
			assertTrue(atteso + " in " + testo, testo.contains(atteso));
		}
	}

	@Test
	public void comunicazioneF24SottoI50Euro() throws Exception {
		// Code FF108 with IVA '0' and 4000 cents gives 40,00 Euro, under 50, and the text must not
		// mention a Partita IVA.
		scegli(fornitura("FF108", recordB(CF, "A30", PROTOCOLLO, 4000, '0', "    ")));
		aspettaAperto("comunicazione_" + PROTOCOLLO + ".pdf");
		String testo = pdf("comunicazione_" + PROTOCOLLO + ".pdf");
		for (String atteso : new String[] {"STUDIO ROSSI", "in relazione al periodo 01/01/08 - 31/12/08, nr. 12 deleghe remunerabili per un importo pari ad euro 40,00.", "inferiore ai 50,00 Euro", "ROMA, 15/10/2008"}) {
			assertTrue(atteso + " in " + testo, testo.contains(atteso));
		}
		assertFalse(testo.contains("Partita IVA"));
	}

	@Test
	public void ilPulsanteComunicazioneScriveLaComunicazione() throws Exception {
		premi(fattura("A30", 'A'), "BComunicazione");
		aspettaAperto("comunicazione_" + PROTOCOLLO + ".pdf");
		assertTrue(pdf("comunicazione_" + PROTOCOLLO + ".pdf").contains("ad emettere fattura nei confronti dell'Agenzia delle Entrate"));
	}

	@Test
	public void laFatturaScriveIlDcmEIlPdf() throws Exception {
		VisFatt form = fattura("A30", 'A');
		compila(form, "2");
		// The first BCrea must show the warning, and BAnnulla must leave the form open; only the
		// second BCrea, confirmed with BContinua, writes the outputs.
		premi(form, "BCrea");
		Window avviso = aspetta("DAttenzioneContinua1");
		assertTrue(testo(avviso).contains("compresenza del"));
		premi(avviso, "BAnnulla");
		aspettaChiusa(avviso);
		assertTrue(form.isShowing());
		premi(form, "BCrea");
		premi(aspetta("DAttenzioneContinua1"), "BContinua");
		Window messaggio = aspetta("DMessaggioFatt");

		File dcm = new File(Userinfo.getDocControllati() + CF + "_FTR08.dcm");
		HashCodeManagerAltri2 hash = new HashCodeManagerAltri2(dcm.getPath());
		assertEquals(hash.computeHash(), hash.readHash());
		String[] righe = Files.readString(dcm.toPath(), StandardCharsets.ISO_8859_1).split("\r\n");
		// split drops a trailing empty string, so these are record A, the 1898-character invoice
		// record, the record starting with Z, and one more.
		assertEquals(4, righe.length);
		assertTrue(righe[0].startsWith(campo("A", 15) + "FTR08  " + CF));
		assertEquals(1898, righe[1].length());
		// INPS 4, imponibile 104, cassa 2% 2,08, ritenuta 20% 20,80, totale 106,08, netto 85,28, cassa 200
		assertTrue(righe[1].startsWith(recordB(CF, "A30", PROTOCOLLO, 10000, 'A', "    ").substring(0, 311) + "01" + String.format("%20s", "1/2008") + "20102008" + campo("ROMA", 35) + "41"));
		// Each amount is in cents, right-aligned in 14 characters, e.g. eleven spaces then 400,
		// with the cassa value following directly.
		assertTrue(righe[1].contains("           400         10400           208          2080         10608          8528200"));
		assertTrue(righe[2].startsWith("Z000000001"));

		String testo = pdf("fattura_" + PROTOCOLLO + ".pdf");
		for (String atteso : new String[] {"STUDIO ROSSI", "Agenzia delle Entrate", "Contributo I.N.P.S. - gestione separata (4%)", "4,00", "2,08", "106,08", "20,80", "85,28"}) {
			assertTrue(atteso + " in " + testo, testo.contains(atteso));
		}
		// BChiudi1 asks the launcher to open the invoice PDF, and Button11 closes the message.
		premi(messaggio, "BChiudi1");
		aspettaAperto("fattura_" + PROTOCOLLO + ".pdf");
		premi(messaggio, "Button11");
		aspettaChiusa(messaggio);
	}

	@Test
	public void seIlPdfNonSiPuoScrivereLaFatturaNonSiAnnuncia() throws Exception {
		File occupato = new File(Userinfo.getMessaggi() + "fattura_" + PROTOCOLLO + ".pdf");
		occupato.delete();
		// A directory under the PDF's name stops it from being written; after BCrea the form must
		// stay open and no DMessaggioFatt may appear.
		occupato.mkdirs();
		try {
			VisFatt form = fattura("A30", 'A');
			compila(form, "0");
			premi(form, "BCrea");
			EventQueue.invokeAndWait(() -> {});
			assertTrue(form.isShowing());
			for (Window w : Window.getWindows()) assertFalse(w.isShowing() && "DMessaggioFatt".equals(w.getName()));
		} finally {
			occupato.delete();
		}
	}

	@Test
	public void laGuidaSiApreOSiSegnalaLErrore() throws Exception {
		VisFatt form = fattura("A30", 'A');
		premi(form, "BHelp1");
		aspettaAperto("help/compenso_intermediari.pdf");
		File cfg = new File(ROOT + "prog/linux.cfg");
		String lanciatore = Files.readString(cfg.toPath());
		// A pdf entry pointing at a path that does not exist makes opening the help fail, which
		// must produce the help error; finally restores the launcher for later tests.
		Files.writeString(cfg.toPath(), "pdf@/non/esiste*\n");
		try {
			premi(form, "BHelp1");
			assertTrue(testo(aspetta("DErrore1")).contains("pagina  di  aiuto"));
		} finally {
			Files.writeString(cfg.toPath(), lanciatore);
		}
	}

	@Test
	public void iControlliFermanoIDatiIncoerenti() throws Exception {
		VisFatt form = fattura("A30", 'A');
		// Each step corrects the previous fault, so the next check's message is the one expected.
		scrivi(form, "TextField31", "abc");
		assertTrue(errore(form).contains("il numero di telefono."));
		scrivi(form, "TextField31", "");
		assertTrue(errore(form).contains("tipologia di soggetto."));
		seleziona(form, "Choice1", 4);
		assertTrue(errore(form).contains("non e' possibile selezionare la"));
		compila(form, "3");
		assertTrue(errore(form).contains("Valori previsti: 0 - 2,00% - 4,00%."));
		scrivi(form, "TextField22", "2");
		seleziona(form, "Choice14", 0);
		assertTrue(errore(form).contains("contributo INPS."));
		seleziona(form, "Choice14", 2);
		scrivi(form, "TextField2", "1 2008");
		assertTrue(errore(form).contains("Il progressivo fattura puo' essere"));
		scrivi(form, "TextField2", "1/2008");
		// The last steps change only the date choices; the expected messages cite the 15/10/2008
		// of record A and then the invoice date.
		seleziona(form, "Choice131", 9);
		assertTrue(errore(form).contains("(15/10/2008)."));
		seleziona(form, "Choice13", 31);
		seleziona(form, "Choice131", 11);
		assertTrue(errore(form).contains("la data della fattura."));
	}

	@Test
	public void laTipologiaAbilitaICampiCheUsa() throws Exception {
		// Choice1 at 1 enables INPS and Choice12 but not cassa; at 2 Choice12 is forced to index 1
		// and disabled, and cassa is set to "0"; at 3 all three are disabled.
		VisFatt form = fattura("A10", 'A');
		seleziona(form, "Choice1", 1);
		assertTrue(trova(form, "Choice14").isEnabled() && trova(form, "Choice12").isEnabled());
		assertFalse(trova(form, "TextField22").isEnabled());
		seleziona(form, "Choice1", 2);
		assertEquals(1, ((Choice) trova(form, "Choice12")).getSelectedIndex());
		assertFalse(trova(form, "Choice12").isEnabled());
		assertEquals("0", ((TextField) trova(form, "TextField22")).getText());
		seleziona(form, "Choice1", 3);
		assertFalse(trova(form, "Choice14").isEnabled() || trova(form, "Choice12").isEnabled() || trova(form, "TextField22").isEnabled());
		seleziona(form, "Choice1", 4);
		assertTrue(trova(form, "Checkbox1").isEnabled());
		assertEquals(1, ((Choice) trova(form, "Choice12")).getSelectedIndex());
	}

	@Test
	public void laRitenutaDipendeDallaTipologia() throws Exception {
		VisFatt form = fattura("A30", 'S');
		seleziona(form, "Choice1", 4);
		// seleziona does not recompute, so calcolaImporti is called directly: on 100 euro, type 4
		// withholds 20% (20,00, netto 80,00) and type 3 withholds nothing.
		form.calcolaImporti();
		assertEquals("20,00", form.getRitenuta());
		assertEquals("80,00", form.getNettoDaPagare());
		seleziona(form, "Choice1", 3);
		form.calcolaImporti();
		assertEquals("0,00", form.getRitenuta());
		assertEquals("100,00", form.getNettoDaPagare());
	}
}
