/*
 * Read-only viewer for a text file, with a help button and two ways out recorded in ritorno.
 * setNomeFile loads the whole file into the text area, and setHelp names the file that apriHelp
 * opens with a platform command. actionPerformed sends each button either to closing or to help,
 * and help leaves the dialog open.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Visualizza un file di testo. "OK" restituisce 1 (si torna al riepilogo), "Chiudi" e la
 * chiusura della finestra 3; "?" apre il file di aiuto.
 */
public class DFileGiganti extends java.awt.Dialog implements ActionListener {
	private Button ivjBHelp = null;
	private Button ivjBOk = null;
	private Button ivjBChiudi = null;
	private TextArea ivjTATesto = null;
	private String help = "";
	/**
	 * Stays 0 until the dialog closes: 1 for OK, 3 for Chiudi or the window close.
	 */
	private int ritorno = 0;

	public DFileGiganti(Frame owner) {
		super(owner);
		initialize();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getBOk()) chiudi(1);
		if (e.getSource() == getBChiudi()) chiudi(3);
		if (e.getSource() == getBHelp()) apriHelp();
	}

	/**
	 * Apre il file di aiuto con l'applicazione del sistema; su Linux con il lanciatore di
	 * linux.cfg.
	 */
	private void apriHelp() {
		try {
			String comando = "";
			// The empty quoted string fills the window-title argument of start, so help is taken
			// as the item to open.
			if (CostantiGlobali.SistemaOp.equals("WIN")) comando = "cmd.exe /C start \"\" ";
			else if (CostantiGlobali.SistemaOp.equals("MAC")) comando = "open ";
			else comando = new OptionManager().getLanciatore() + " ";
			// AIX is neither WIN nor MAC, so it also uses the OptionManager launcher; while help
			// is still empty the command runs with no file argument.
			Runtime.getRuntime().exec(comando + help);
		} catch (Exception e) {
			// Launch failures are only printed, and the dialog stays as it was.
			handleException(e);
		}
	}

	private void chiudi(int valore) {
		ritorno = valore;
		dispose();
	}

	private Button getBChiudi() {
		if (ivjBChiudi == null) {
			try {
				ivjBChiudi = new Button();
				ivjBChiudi.setName("BChiudi");
				ivjBChiudi.setLabel(" Chiudi ");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi;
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

	/**
	 * @return 1 OK, 3 Chiudi o finestra chiusa
	 */
	public int getRitorno() {
		return ritorno;
	}

	private TextArea getTATesto() {
		if (ivjTATesto == null) {
			try {
				ivjTATesto = new TextArea();
				ivjTATesto.setName("TATesto");
				ivjTATesto.setEditable(false);
				ivjTATesto.setFont(new Font("monospaced", 0, 12));
				ivjTATesto.setBackground(Color.white);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTATesto;
	}

	private void handleException(Throwable exception) {
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		setName("DFileGiganti");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setSize(640, 480);
		add(getTATesto(), "Center");
		Panel pulsanti = new Panel(new FlowLayout(FlowLayout.RIGHT));
		pulsanti.add(getBHelp());
		pulsanti.add(getBOk());
		pulsanti.add(getBChiudi());
		add(pulsanti, "South");
		getBHelp().addActionListener(this);
		getBOk().addActionListener(this);
		getBChiudi().addActionListener(this);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				chiudi(3);
			}
		});
	}

	public void setHelp(String help) {
		this.help = help;
	}

	/**
	 * Carica nell'area di testo il contenuto del file.
	 */
	public void setNomeFile(String nomeFile) {
		try {
			// ISO-8859-1 maps each byte to exactly one character, so any file loads without
			// decoding errors; the whole file is held in memory at once.
			getTATesto().setText(new String(Files.readAllBytes(Paths.get(nomeFile)), StandardCharsets.ISO_8859_1));
		} catch (IOException e) {
			// On a read error this message replaces the text, so the area keeps no content from an
			// earlier file.
			getTATesto().setText("Impossibile leggere il file " + nomeFile);
			handleException(e);
		}
	}
}
