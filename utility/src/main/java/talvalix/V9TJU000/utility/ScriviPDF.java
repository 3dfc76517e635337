/*
 * Builds an A4 PDF in a fixed order: optional setFooter, then openDocument, which creates the
 * file, then any mix of text and table inserts, and finally endDocument, which closes the document
 * and completes the file. Text inserts use the font set by setFont and the spacing set by
 * setInterlinea, and both stay in force until changed. Tables instead take a font name on each
 * call and span the full page width.
 */
package talvalix.V9TJU000.utility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Scrive un documento PDF (OpenPDF) elemento per elemento. L'interlinea e' lo spazio, in punti,
 * prima dell'elemento successivo; i caratteri sono TIMES, TIMES_BOLD, COURIER e COURIER_BOLD.
 */
public class ScriviPDF {
	private String nomeFile;
	private Document documento = new Document(PageSize.A4);
	/**
	 * Read only inside openDocument, so setFooter must be called before it to have any effect.
	 */
	private boolean footer = false;
	private int interlinea = 0;
	private Font carattere = carattere("TIMES");

	public ScriviPDF(String file) {
		nomeFile = file;
	}

	private static Font carattere(String nome) {
		// Any name starting with COURIER maps to Courier and every other name to Times Roman. A
		// _BOLD suffix makes it bold, and the size is always 10, so HELVETICA_BOLD gives bold
		// Times.
		String famiglia = nome.startsWith("COURIER") ? FontFactory.COURIER : FontFactory.TIMES_ROMAN;
		return FontFactory.getFont(famiglia, 10, nome.endsWith("_BOLD") ? Font.BOLD : Font.NORMAL);
	}

	private PdfPCell cella(String testo, String font, String allineamento) {
		PdfPCell cella = new PdfPCell(new Phrase(testo, carattere(font)));
		cella.setBorder(Rectangle.NO_BORDER);
		// Only "R" aligns right; "L", any other value or null align left.
		cella.setHorizontalAlignment("R".equals(allineamento) ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT);
		return cella;
	}

	public void endDocument() {
		documento.close();
	}

	private void inserisci(String testo, int allineamento) {
		Paragraph p = new Paragraph(testo, carattere);
		p.setAlignment(allineamento);
		p.setSpacingBefore(interlinea);
		documento.add(p);
	}

	private void inserisciTabella(PdfPTable tabella) {
		tabella.setWidthPercentage(100);
		tabella.setSpacingBefore(interlinea);
		documento.add(tabella);
	}

	public void inserisciParagrafo(String testo) {
		inserisci(testo, Element.ALIGN_JUSTIFIED);
	}

	public void inserisciRiga(String testo) {
		inserisci(testo, Element.ALIGN_LEFT);
	}

	public void inserisciRigaLeft(String testo) {
		// Same alignment as inserisciRiga.
		inserisci(testo, Element.ALIGN_LEFT);
	}

	/**
	 * Una riga di due colonne, ciascuna con il suo carattere e allineamento ("L" o "R").
	 */
	public void inserisciTabella_2COLONNE(String sinistra, String destra, String fontSinistra, String fontDestra, String allineaSinistra, String allineaDestra) {
		// The relative widths give the left cell 70% and the right cell 30% of the page width.
		PdfPTable tabella = new PdfPTable(new float[] {70, 30});
		tabella.addCell(cella(sinistra, fontSinistra, allineaSinistra));
		tabella.addCell(cella(destra, fontDestra, allineaDestra));
		inserisciTabella(tabella);
	}

	/**
	 * Due colonne allineate a sinistra, una riga per elemento dei vettori.
	 */
	public void inserisciTabella_2COLONNE(Vector sinistra, Vector destra, String fontSinistra, String fontDestra) {
		PdfPTable tabella = new PdfPTable(new float[] {30, 70});
		// The row count is the longer vector's size, and the shorter side is padded with empty
		// cells: sizes 3 and 1 give three rows, with the right cells of rows two and three empty.
		for (int i = 0; i < Math.max(sinistra.size(), destra.size()); i++) {
			// String.valueOf accepts any element type; a null element becomes the text null.
			tabella.addCell(cella(i < sinistra.size() ? String.valueOf(sinistra.elementAt(i)) : "", fontSinistra, "L"));
			tabella.addCell(cella(i < destra.size() ? String.valueOf(destra.elementAt(i)) : "", fontDestra, "L"));
		}
		inserisciTabella(tabella);
	}

	public void inserisciTabella_1COLONNA(Vector righe, String font) {
		PdfPTable tabella = new PdfPTable(1);
		for (int i = 0; i < righe.size(); i++) tabella.addCell(cella(String.valueOf(righe.elementAt(i)), font, "L"));
		inserisciTabella(tabella);
	}

	public void inserisciTestata(String testo) {
		inserisci(testo, Element.ALIGN_CENTER);
	}

	/**
	 * Crea il file; con il pie' di pagina attivo ogni pagina porta il suo numero.
	 */
	public void openDocument() throws IOException {
		PdfWriter.getInstance(documento, new FileOutputStream(nomeFile));
		if (footer) {
			// The true flag numbers the footer, so the page number follows the phrase, giving
			// Pagina 1 on the first page.
			HeaderFooter pie = new HeaderFooter(new Phrase("Pagina ", carattere("TIMES")), true);
			pie.setAlignment(Element.ALIGN_CENTER);
			pie.setBorder(Rectangle.NO_BORDER);
			documento.setFooter(pie);
		}
		documento.open();
	}

	public void setFont(String nome) {
		carattere = carattere(nome);
	}

	public void setFooter(boolean footer) {
		this.footer = footer;
	}

	public void setInterlinea(int interlinea) {
		this.interlinea = interlinea;
	}
}
