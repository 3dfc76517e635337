/*
 * Unit tests for the utility classes, each test with its own temporary folder. They cover length
 * checks, text-field truncation, copying with a skipped prefix, hash lines written and checked,
 * and PDF output read back as text.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;
import java.awt.event.TextEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

public class UtilityTest {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	private File scrivi(String testo) throws Exception {
		File f = cartella.newFile();
		// ISO-8859-1 writes one byte per character, so byte offsets in the tests equal string
		// positions.
		Files.write(f.toPath(), testo.getBytes("ISO-8859-1"));
		return f;
	}

	@Test
	public void controllaLenAccettaDaMinPiuUnoAMax() {
		ControllaLen cl = new ControllaLen();
		List<String> esiti = new ArrayList<>();
		cl.addLenOkListener(e -> esiti.add("ok"));
		cl.addLenNoListener(e -> esiti.add(e.getSource() == cl ? "no" : "sorgente errata"));
		// With bounds 7 and 20, the test expects lengths 7 and 21 to be rejected and lengths 8 and
		// 20 accepted, so the accepted range runs from min+1 to max.
		for (int n : new int[] {7, 8, 20, 21}) cl.controllaMinoreUguale1("x".repeat(n), 7, 20);
		assertEquals(List.of("no", "ok", "ok", "no"), esiti);
	}

	@Test
	public void validaLunghezzaTaglia() {
		TextField campo = new TextField("123456789");
		new ValidaLunghezza(5).textValueChanged(new TextEvent(campo, TextEvent.TEXT_VALUE_CHANGED));
		assertEquals("12345", campo.getText());
	}

	@Test
	public void fileCopySaltaITestata() throws Exception {
		File dest = new File(cartella.getRoot(), "dest");
		// The offset 10 skips exactly the ten-digit prefix, so only contenuto must land in dest.
		new FileCopy(scrivi("0123456789contenuto").getPath()).copyIntoGet(dest.getPath(), 10);
		assertArrayEquals("contenuto".getBytes(), Files.readAllBytes(dest.toPath()));
	}

	@Test
	public void hashScrittoSiRileggeEUnFileCambiatoONonFirmatoNonCorrisponde() throws Exception {
		File f = scrivi("A record\r\nB record");
		new HashCodeManagerAltri2(f.getPath(), 1, 0, "010301", "15092008");
		HashCodeManagerAltri2 letto = new HashCodeManagerAltri2(f.getPath());
		assertTrue(letto.getHashFlag());
		assertEquals(letto.computeHash(), letto.readHash());
		// The hash is expected after the original lines, on a new line starting with #HASH:.
		assertTrue(new String(Files.readAllBytes(f.toPath())).startsWith("A record\r\nB record\r\n#HASH:"));

		// Changing one letter of the content must make the recomputed hash differ from the stored
		// one.
		Files.write(f.toPath(), new String(Files.readAllBytes(f.toPath())).replace("B record", "B recorD").getBytes());
		letto = new HashCodeManagerAltri2(f.getPath());
		assertFalse(letto.computeHash().equals(letto.readHash()));

		// A file without a hash line must report no hash.
		assertFalse(new HashCodeManagerAltri2(scrivi("A record\r\n").getPath()).getHashFlag());
	}

	@Test
	public void scriviPDFScriveTestoETabelle() throws Exception {
		String nome = new File(cartella.getRoot(), "prova.pdf").getPath();
		ScriviPDF pdf = new ScriviPDF(nome);
		pdf.setFooter(true);
		pdf.openDocument();
		pdf.setFont("TIMES_BOLD");
		pdf.inserisciTestata("TITOLO");
		pdf.setInterlinea(20);
		pdf.setFont("COURIER");
		pdf.inserisciParagrafo("Un paragrafo");
		pdf.inserisciTabella_1COLONNA(new Vector(List.of("Mario Rossi")), "TIMES_BOLD");
		pdf.inserisciTabella_2COLONNE(new Vector(List.of("Codice fiscale")), new Vector(List.of(": RSSMRA")), "TIMES", "TIMES_BOLD");
		pdf.inserisciTabella_2COLONNE("Totale", "1.234,56", "TIMES", "COURIER_BOLD", "L", "R");
		pdf.endDocument();
		// Page 1 must contain each inserted text, including the table cells and the footer's
		// Pagina 1.
		String testo = new PdfTextExtractor(new PdfReader(nome)).getTextFromPage(1);
		for (String atteso : new String[] {"TITOLO", "Un paragrafo", "Mario Rossi", "Codice fiscale", ": RSSMRA", "Totale", "1.234,56", "Pagina 1"}) {
			assertTrue(atteso + " in " + testo, testo.contains(atteso));
		}
	}
}
