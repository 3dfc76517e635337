/*
 * Five-line warning dialog that stores how it was closed in ritorno before disposing itself;
 * callers read getRitorno afterwards. The label rows are built lazily by getPRighe during
 * initialize, so the row setters and cancellaRighe depend on the constructor having run it.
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
 * Avviso su cinque righe: "Continua" restituisce 1, "Annulla" 2, la chiusura della finestra 3.
 */
public class DAttenzioneContinua extends java.awt.Dialog implements ActionListener {
	private Button ivjBContinua = null;
	private Button ivjBAnnulla = null;
	private Button ivjBHelp = null;
	private Panel ivjPRighe = null;
	/**
	 * Rows 0 to 4 back setLabel13Text to setLabel17Text, and their component names Label13 to
	 * Label17 follow the same numbering.
	 */
	private Label[] righe = new Label[5];
	/**
	 * Stays 0 until a button or the window close sets it to 1, 2 or 3.
	 */
	private int ritorno = 0;

	public DAttenzioneContinua(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBContinua()) chiudi(1);
		if (e.getSource() == getBAnnulla()) chiudi(2);
	}

	public void cancellaRighe() {
		for (int i = 0; i < righe.length; i++) righe[i].setText("");
	}

	/**
	 * The code is stored before dispose so that getRitorno still returns it once the dialog is
	 * gone.
	 */
	private void chiudi(int valore) {
		ritorno = valore;
		dispose();
	}

	private Button getBAnnulla() {
		if (ivjBAnnulla == null) {
			try {
				ivjBAnnulla = new Button();
				ivjBAnnulla.setName("BAnnulla");
				ivjBAnnulla.setLabel("Annulla");
			} catch (Throwable ivjExc) {
				// Errors during lazy creation are only printed, and the getter then returns
				// whatever was built, which may be null.
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla;
	}

	private Button getBContinua() {
		if (ivjBContinua == null) {
			try {
				ivjBContinua = new Button();
				ivjBContinua.setName("BContinua");
				ivjBContinua.setLabel("Continua");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBContinua;
	}

	private Button getBHelp() {
		if (ivjBHelp == null) {
			try {
				ivjBHelp = new Button();
				ivjBHelp.setName("BHelp");
				ivjBHelp.setFont(new Font("dialog", 0, 20));
				ivjBHelp.setLabel("?");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp;
	}

	private Panel getPRighe() {
		if (ivjPRighe == null) {
			try {
				ivjPRighe = new Panel(new GridLayout(5, 1));
				ivjPRighe.setName("PRighe");
				for (int i = 0; i < righe.length; i++) {
					righe[i] = new Label("", Label.LEFT);
					righe[i].setName("Label" + (13 + i));
					righe[i].setFont(new Font("dialog", 0, 14));
					ivjPRighe.add(righe[i]);
				}
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPRighe;
	}

	/**
	 * @return 1 Continua, 2 Annulla, 3 finestra chiusa
	 */
	public int getRitorno() {
		return ritorno;
	}

	private void handleException(Throwable exception) {
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		setName("DAttenzioneContinua");
		setTitle("Attenzione");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setSize(460, 210);
		add(getPRighe(), "Center");
		Panel pulsanti = new Panel(new FlowLayout(FlowLayout.RIGHT));
		// Only the enabled state of the help button is controlled here, through setAbilitaHelp.
		pulsanti.add(getBHelp());
		pulsanti.add(getBContinua());
		pulsanti.add(getBAnnulla());
		add(pulsanti, "South");
		// Each getter returns the same cached button every time, which lets actionPerformed
		// recognise the source by identity.
		getBContinua().addActionListener(this);
		getBAnnulla().addActionListener(this);
		// Closing the window is a separate outcome, 3, distinct from Annulla.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				chiudi(3);
			}
		});
	}

	public void setAbilitaHelp(boolean abilita) {
		getBHelp().setEnabled(abilita);
	}

	public void setLabel13Text(String testo) {
		righe[0].setText(testo);
	}

	public void setLabel14Text(String testo) {
		righe[1].setText(testo);
	}

	public void setLabel15Text(String testo) {
		righe[2].setText(testo);
	}

	public void setLabel16Text(String testo) {
		righe[3].setText(testo);
	}

	public void setLabel17Text(String testo) {
		righe[4].setText(testo);
	}
}
