/*
 * Error dialog with four fixed, centred rows filled through setRiga1 to setRiga4. OK and the
 * window close button both dispose it, and no outcome is recorded. The rows exist only after
 * initialize has called getPRighe, which the constructor does.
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
 * Messaggio di errore su quattro righe con il pulsante OK che lo chiude.
 */
public class DErrore extends java.awt.Dialog implements ActionListener {
	private Button ivjBOk = null;
	private Panel ivjPRighe = null;
	/**
	 * Index i backs setRiga(i+1) and carries the component name LRiga(i+1).
	 */
	private Label[] righe = new Label[4];

	public DErrore(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBOk()) dispose();
	}

	/**
	 * Clears all four rows so that a reused dialog shows no text left over from an earlier
	 * message.
	 */
	public void cancellaRighe() {
		for (int i = 0; i < righe.length; i++) righe[i].setText("");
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

	private Panel getPRighe() {
		if (ivjPRighe == null) {
			try {
				// The grid keeps four rows whatever is set, so an empty row still takes its
				// quarter of the space.
				ivjPRighe = new Panel(new GridLayout(4, 1));
				ivjPRighe.setName("PRighe");
				for (int i = 0; i < righe.length; i++) {
					righe[i] = new Label("", Label.CENTER);
					righe[i].setName("LRiga" + (i + 1));
					righe[i].setFont(new Font("dialog", 0, 14));
					ivjPRighe.add(righe[i]);
				}
			} catch (Throwable ivjExc) {
				// Creation errors are only printed; the panel or a row can then be null.
				handleException(ivjExc);
			}
		}
		return ivjPRighe;
	}

	private void handleException(Throwable exception) {
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		setName("DErrore");
		setTitle("Errore");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setSize(357, 159);
		add(getPRighe(), "Center");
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

	public void setRiga1(String testo) {
		righe[0].setText(testo);
	}

	public void setRiga2(String testo) {
		righe[1].setText(testo);
	}

	public void setRiga3(String testo) {
		righe[2].setText(testo);
	}

	public void setRiga4(String testo) {
		righe[3].setText(testo);
	}
}
