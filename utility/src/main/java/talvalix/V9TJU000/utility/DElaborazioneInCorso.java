/*
 * Waiting notice laid out as three equal rows: a fixed bold heading and two centred lines that the
 * caller sets through setLabel3Text and setLabel4Text. It has no buttons and no window listener,
 * so it goes away only when the caller disposes or hides it.
 */
package talvalix.V9TJU000.utility;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;

/**
 * Avviso di attesa durante un'elaborazione: un titolo fisso e due righe impostabili.
 */
public class DElaborazioneInCorso extends java.awt.Dialog {
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;

	public DElaborazioneInCorso(Frame owner) {
		super(owner);
		initialize();
	}

	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label("", Label.CENTER);
				ivjLabel3.setName("Label3");
				ivjLabel3.setFont(new Font("dialog", 0, 14));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new Label("", Label.CENTER);
				ivjLabel4.setName("Label4");
				ivjLabel4.setFont(new Font("dialog", 0, 14));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}

	private void handleException(Throwable exception) {
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		setName("DElaborazioneInCorso");
		// GridLayout(3, 1) gives the heading and the two lines an equal share of the height.
		setLayout(new GridLayout(3, 1));
		setBackground(Color.lightGray);
		setSize(360, 140);
		Label attendere = new Label("Elaborazione in corso, attendere...", Label.CENTER);
		// Style 1 is Font.BOLD; the two settable lines use style 0, which is plain.
		attendere.setFont(new Font("dialog", 1, 14));
		add(attendere);
		add(getLabel3());
		add(getLabel4());
	}

	public void setLabel3Text(String testo) {
		getLabel3().setText(testo);
	}

	public void setLabel4Text(String testo) {
		getLabel4().setText(testo);
	}
}
