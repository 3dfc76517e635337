/*
 * Shows the progress of a long task as six equal rows stacked by a six-by-one grid: two bold title
 * lines, a bar, and three plain comment lines. Callers set the texts and call SetValue. The bar's
 * paint reads the shared valore field, so a new value only shows after the repaint that SetValue
 * requests.
 */
package talvalix.V9TJU000.utility;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Avanzamento di un'elaborazione: due righe di titolo, una barra da 0 a 100 e tre commenti.
 */
public class PCorso extends Panel {
	private Label ivjLRiga1 = null;
	private Label ivjLRiga2 = null;
	private Label ivjLCommento1 = null;
	private Label ivjLCommento2 = null;
	private Label ivjLCommento3 = null;
	private Canvas ivjBarra = null;
	/**
	 * Bar fill in percent, kept within 0..100 by SetValue and read by the bar's paint.
	 */
	private int valore = 0;

	public PCorso() {
		super();
		initialize();
	}

	private Canvas getBarra() {
		if (ivjBarra == null) {
			try {
				ivjBarra = new Canvas() {
					public void paint(Graphics g) {
						Dimension d = getSize();
						g.setColor(Color.white);
						g.fillRect(10, 2, d.width - 20, d.height - 4);
						g.setColor(Color.blue);
						// The blue part is the inner width scaled by valore, multiplying before
						// dividing so integer truncation happens once: an inner width of 200 and
						// valore 37 give 7400 / 100 = 74 pixels.
						g.fillRect(10, 2, (d.width - 20) * valore / 100, d.height - 4);
						g.setColor(Color.black);
						// drawRect covers width+1 by height+1 pixels, hence the one-pixel smaller
						// sizes so the outline matches the filled area.
						g.drawRect(10, 2, d.width - 21, d.height - 5);
					}
				};
				ivjBarra.setName("Barra");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBarra;
	}

	private Label getLCommento1() {
		if (ivjLCommento1 == null) ivjLCommento1 = nuovaLabel("LCommento1", 0);
		return ivjLCommento1;
	}

	private Label getLCommento2() {
		if (ivjLCommento2 == null) ivjLCommento2 = nuovaLabel("LCommento2", 0);
		return ivjLCommento2;
	}

	private Label getLCommento3() {
		if (ivjLCommento3 == null) ivjLCommento3 = nuovaLabel("LCommento3", 0);
		return ivjLCommento3;
	}

	private Label getLRiga1() {
		if (ivjLRiga1 == null) ivjLRiga1 = nuovaLabel("LRiga1", 1);
		return ivjLRiga1;
	}

	private Label getLRiga2() {
		if (ivjLRiga2 == null) ivjLRiga2 = nuovaLabel("LRiga2", 1);
		return ivjLRiga2;
	}

	private void handleException(Throwable exception) {
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		setName("PCorso");
		setLayout(new GridLayout(6, 1));
		add(getLRiga1());
		add(getLRiga2());
		add(getBarra());
		add(getLCommento1());
		add(getLCommento2());
		add(getLCommento3());
	}

	private Label nuovaLabel(String nome, int stile) {
		Label l = new Label("", Label.CENTER);
		l.setName(nome);
		// Style 1 gives bold for the two title lines and 0 gives plain for the three comments.
		l.setFont(new Font("dialog", stile, 14));
		return l;
	}

	public void setCommento1(String testo) {
		getLCommento1().setText(testo);
	}

	public void setCommento2(String testo) {
		getLCommento2().setText(testo);
	}

	public void setCommento3(String testo) {
		getLCommento3().setText(testo);
	}

	public void setRiga1(String testo) {
		getLRiga1().setText(testo);
	}

	public void setRiga2(String testo) {
		getLRiga2().setText(testo);
	}

	/**
	 * Porta la barra al valore, da 0 a 100.
	 */
	public void SetValue(int valore) {
		// Out-of-range input is clamped, so 150 shows a full bar and -5 an empty one.
		this.valore = Math.max(0, Math.min(100, valore));
		getBarra().repaint();
	}
}
