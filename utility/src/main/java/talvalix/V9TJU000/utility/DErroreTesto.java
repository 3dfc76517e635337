/*
 * Error dialog whose row count follows the text. setTesto splits the text on newlines and rebuilds
 * the centre panel with one centred label per line. OK and closing the window both dispose the
 * dialog.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Messaggio di errore su piu' righe, separate da "\n", con il pulsante OK che lo chiude.
 */
public class DErroreTesto extends java.awt.Dialog implements ActionListener {
	private Button ivjBOk = null;
	private Panel ivjPTesto = null;

	public DErroreTesto(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBOk()) dispose();
	}

	private Button getBOk() {
		if (ivjBOk == null) {
			try {
				ivjBOk = new Button();
				ivjBOk.setName("BOk");
				ivjBOk.setLabel("    OK    ");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBOk;
	}

	private Panel getPTesto() {
		if (ivjPTesto == null) {
			try {
				ivjPTesto = new Panel();
				ivjPTesto.setName("PTesto");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPTesto;
	}

	private void handleException(Throwable exception) {
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		setName("DErroreTesto");
		setTitle("Errore");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setSize(357, 190);
		add(getPTesto(), "Center");
		Panel pulsanti = new Panel(new FlowLayout());
		pulsanti.add(getBOk());
		add(pulsanti, "South");
		getBOk().addActionListener(this);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

	/**
	 * Una riga del messaggio per ogni "\n" del testo.
	 */
	public void setTesto(String testo) {
		// A limit of -1 keeps trailing empty pieces: "a\nb\n" gives three rows with the last one
		// empty, and an empty string gives one empty row.
		String[] righe = testo.split("\n", -1);
		// Earlier labels are removed so that each call replaces the message instead of adding to
		// it.
		getPTesto().removeAll();
		getPTesto().setLayout(new GridLayout(righe.length, 1));
		for (int i = 0; i < righe.length; i++) getPTesto().add(new Label(righe[i], Label.CENTER));
		// The font is set on the panel, and the new labels, which have no font of their own,
		// inherit it.
		getPTesto().setFont(new Font("dialog", 0, 14));
		// Lays the dialog out again because its components changed, which matters if it is already
		// showing.
		validate();
	}
}
