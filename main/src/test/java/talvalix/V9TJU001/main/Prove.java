/*
 * Shared helpers for test classes that run the real AWT module and observe it only through window
 * names, component names and the files it writes. Each wait polls every 50 ms up to its own bound,
 * about 60 s for windows and 10 s for opened files, and fails the test on timeout. fornitura and
 * recordB build the fixed-width records the module reads. After each test chiudiTutto disposes
 * every window and deletes aperti.txt, so no window or log entry carries into the next test.
 */
package talvalix.V9TJU001.main;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import org.junit.After;

import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.Schermo1;

/**
 * Base delle prove: avvia il modulo come il navigatore, risponde alla scelta del file e guida i
 * dialog per nome. Il lanciatore di linux.cfg annota in aperti.txt i file che gli si chiede di
 * aprire.
 */
public abstract class Prove {
	static final String ROOT = CurrentDirectory.getRoot();
	static final File APERTI = new File(ROOT + "prog/aperti.txt");

	static {
		try {
			// The script is written at class load, so the path it appends to follows ROOT.
			Files.writeString(Paths.get(ROOT + "prog/apri.sh"), "#!/bin/sh\necho \"$@\" >> " + APERTI + "\n");
			new File(ROOT + "prog/apri.sh").setExecutable(true);
			Files.writeString(Paths.get(ROOT + "prog/linux.cfg"), "pdf@" + ROOT + "prog/apri.sh*\n");
		} catch (Exception e) {
			// Rethrowing makes class initialization fail, so every test in a subclass errors
			// instead of running without the launcher.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Come il navigatore chiama il modulo; alla scelta del file risponde file.
	 */
	static void avvia(String file) throws Exception {
		avvia(new V9T9FAT(), file);
	}

	static void avvia(V9T9FAT modulo, String file) throws Exception {
		// avvio runs on its own thread so that the test thread can go on to wait for the
		// FileDialog the module shows.
		new Thread(() -> {
			Vector parametri = new Vector();
			parametri.addElement(new Schermo1());
			modulo.avvio(parametri);
		}).start();
		FileDialog scegli = (FileDialog) aspetta(w -> w instanceof FileDialog);
		// The choice is set on the event thread; hiding the dialog ends its wait with that
		// directory and file.
		EventQueue.invokeAndWait(() -> {
			scegli.setDirectory(new File(file).getParent() + File.separator);
			scegli.setFile(new File(file).getName());
			scegli.setVisible(false);
		});
	}

	static String campo(String testo, int lunghezza) {
		// Left-justifies and pads with spaces to lunghezza without cutting longer text, e.g.
		// campo("A", 15) is "A" and 14 spaces.
		return String.format("%-" + lunghezza + "s", testo);
	}

	/**
	 * Un file di fornitura: il record A e i record B, ciascuno seguito da CRLF.
	 */
	static String fornitura(String codice, String... recordB) {
		// With a five-character code record A is 15 + 5 + 2 + 16 + 8 + 8 = 54 characters, ending
		// in the date 20081015; without record B arguments the file is record A alone.
		StringBuilder sb = new StringBuilder(campo("A", 15) + codice + "  " + campo("RSSMRA70A01H501U", 16) + campo("", 8) + "20081015\r\n");
		for (String b : recordB) sb.append(b).append("\r\n");
		return sb.toString();
	}

	/**
	 * Un record B (684 caratteri) di 12 dichiarazioni del 2008, con IVA nello stato dato.
	 */
	static String recordB(String codiceFiscale, String tipo, String protocollo, long centesimi, char iva, String periodo) {
		// The 684 characters hold only with a three-character tipo:
		// 1+16+3+4+10+60+35+5+35+2+77+11+17+18+1+14+1+290+80+4. The amount is zero-padded to 14
		// digits, so 1500 becomes 00000000001500, followed at position 310 by the IVA character.
		return "B" + campo(codiceFiscale, 16) + tipo + "2008" + "0000000012" + campo("STUDIO ROSSI", 60)
				+ campo("VIA ROMA 1", 35) + "00100" + campo("ROMA", 35) + "RM" + campo("", 77) + "01234567890"
				+ campo(protocollo, 17) + campo("", 18) + "0" + String.format("%014d", centesimi) + iva
				+ campo("", 290) + "0000000001".repeat(8) + campo(periodo, 4);
	}

	static Window aspetta(String nome) throws Exception {
		return aspetta(w -> nome.equals(w.getName()));
	}

	static Window aspetta(java.util.function.Predicate<Window> cerca) throws Exception {
		for (int i = 0; i < 1200; i++) {
			// Only showing windows count, and the first match in getWindows order wins.
			for (Window w : Window.getWindows()) if (w.isShowing() && cerca.test(w)) return w;
			Thread.sleep(50);
		}
		fail("finestra non apparsa");
		return null;
	}

	static void aspettaChiusa(Window w) throws Exception {
		for (int i = 0; i < 1200 && w.isShowing(); i++) Thread.sleep(50);
		// Waits up to about 60 s, then the assertion fails if the window is still showing.
		assertTrue(!w.isShowing());
	}

	static void aspettaAperto(String file) throws Exception {
		for (int i = 0; i < 200; i++) {
			// A substring match over the whole log, so any opened path containing file counts.
			if (APERTI.exists() && Files.readString(APERTI.toPath()).contains(file)) return;
			Thread.sleep(50);
		}
		fail(file + " non aperto");
	}

	/**
	 * Depth first in component order, returning the first match or null when none is found.
	 */
	static Component trova(Container c, String nome) {
		for (Component figlio : c.getComponents()) {
			if (nome.equals(figlio.getName())) return figlio;
			if (figlio instanceof Container) {
				Component t = trova((Container) figlio, nome);
				if (t != null) return t;
			}
		}
		return null;
	}

	static void premi(Container c, String nome) {
		Button b = (Button) trova(c, nome);
		EventQueue eq = b.getToolkit().getSystemEventQueue();
		// Posting sends the action through the event queue, so premi returns before the handler
		// runs; callers wait for its effect with aspetta.
		eq.postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	/**
	 * I testi delle etichette e delle aree di testo, uno per riga.
	 */
	static String testo(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component figlio : c.getComponents()) {
			if (figlio instanceof Label) sb.append(((Label) figlio).getText()).append('\n');
			if (figlio instanceof TextArea) sb.append(((TextArea) figlio).getText()).append('\n');
			// Label and TextArea are not Containers in AWT, so the recursion only descends into
			// panels and the like.
			if (figlio instanceof Container) sb.append(testo((Container) figlio));
		}
		return sb.toString();
	}

	@After
	public void chiudiTutto() throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Disposal runs on the event thread, even for windows the module is still using.
			for (Window w : Window.getWindows()) w.dispose();
		});
		APERTI.delete();
	}
}
