/*
 * Lets the user pick a file in a modal dialog, sorts it by its first bytes, and either hands it to
 * the SeqElabFileNew processing dialog or, after an integrity check on its stored hash, opens it
 * in a VisFatt viewer. avvio is the entry point: it stores the host frame and registers this
 * object as listener, so the processing dialog's end event comes back through finePerformed to
 * ritornoNew. ritornoNew then builds the hash for the produced file and, depending on getParam,
 * shows the result or closes the dialog. A single lazily created DErrore dialog carries every
 * error message, with its lines cleared before each use, while the static getters expose
 * descriptive strings and paths to the hosting menu.
 */
package talvalix.V9TJU001.main;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.HashCodeManagerAltri2;
import talvalix.V9TJU000.utility.Schermo1;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;
import talvalix.V9TJU001.fatturazione.SeqElabFileListener;
import talvalix.V9TJU001.fatturazione.SeqElabFileNew;
import talvalix.V9TJU001.fatturazione.VisFatt;

/**
 * Implements the listener interface so the processing dialog can report its end through
 * finePerformed.
 */
public class V9T9FAT implements SeqElabFileListener {

	private static String				FS								= new String(File.separator);
	private static String				descrizione						= new String("Compenso agli intermediari vers. 1.3.1 del 15/09/2008");
	private static String				versioneAppl					= new String("010301");
	private static String				dataVersioneAppl				= new String("15092008");
	private static String				descrizioneMenu					= new String("Compenso agli intermediari");
	private static String				pathIcona						= new String("");
	/**
	 * These paths are fixed when the class loads, from the root returned by CurrentDirectory at
	 * that moment.
	 */
	private static String				fileReadMe						= new String(CurrentDirectory.getRoot()+"prog"+FS+"fattvis");
	private static String				readMe							= new String(CurrentDirectory.getRoot()+"prog"+FS+"help"+FS+"compenso_intermediari.pdf");    
    private DErrore ivjDErrore1 = null;
	private Frame						mainFrame						= null;
	/**
	 * Holds the chosen path, later replaced in ritornoNew by the name the processing dialog
	 * reports.
	 */
	private String						nomeFileFTF00					= new String();
    private SeqElabFileNew ivjSeqElabFileNew1 = null;


/**
 * Fa scegliere un file all'utente e lo elabora (file FTF00) oppure lo visualizza
 * dopo la verifica dell'hash.
 * 
 * @param parametri java.util.Vector
 */
public void avvio( Vector parametri ) {
	// Element 0 must be a Schermo1, otherwise the cast throws. It is assigned before initialize
	// because the dialogs created there use mainFrame as owner.
	mainFrame = (Schermo1)parametri.elementAt(0);
	initialize();

	FileDialog 	Scegli = null;
	// When os.name starts with "win" in any letter case, the chooser is owned by the main frame;
	// elsewhere it gets a new, separate Frame.
	Scegli = (System.getProperty("os.name").regionMatches(true, 0, "win", 0, 3)) ? ( new FileDialog(mainFrame) ) : ( new FileDialog(new Frame()) ); 
	
	Scegli.setDirectory(CurrentDirectory.getRoot() + "messaggi");
	Scegli.setLayout(null);
	Scegli.setTitle("Compenso agli intermediari - Scegli il file");
	Scegli.setModal(true);
	centra(Scegli,80,10);
	// The dialog is modal, so show blocks until the user chooses. getFile is null on cancel, and
	// then nothing else happens.
	Scegli.show();
	if (Scegli.getFile() != null){
		String PathAssoluto = Scegli.getDirectory() + Scegli.getFile();
		// Result 3 gives an error message, 2 (header "FTF00") sends the file to processing, and
		// anything else goes to the viewer after the hash check.
		int esito = isCompresso(Scegli.getDirectory() + Scegli.getFile()); 
		if ( esito == 3){
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				getDErrore1().setRiga2("Non è stato selezionato un");
				getDErrore1().setRiga3("file con formato valido.");
				ivjDErrore1.setModal(true);
				getDErrore1().setSize(357,159);
				centra(ivjDErrore1,120,30);
				ivjDErrore1.show();
		}else if (esito == 2){
			String[] files = new String[1]; files[0] = PathAssoluto;
			nomeFileFTF00 = PathAssoluto;
			// The title keeps only the text after the last separator, e.g. "/a/b/x.txt" becomes
			// "x.txt".
			getSeqElabFileNew1().setTitle("Compenso agli intermediari - " + PathAssoluto.substring(PathAssoluto.lastIndexOf(FS)+1,PathAssoluto.length()));
			getSeqElabFileNew1().show(files);
		}else {
			nomeFileFTF00 = PathAssoluto;
			// controllaHash has already shown its own message when it returns false.
			if (!controllaHash(nomeFileFTF00)) return;
			VisFatt visNew = new VisFatt((Frame)parametri.elementAt(0));
			visNew.setDataVersione(dataVersioneAppl);
			visNew.setVersione(versioneAppl);
			visNew.show(nomeFileFTF00);
		}
	}
}


/**
 * Returns true unless building the HashCodeManagerAltri2 with the version values throws, in which
 * case the stack trace is printed.
 */
private boolean calcolaHash(String PathAssoluto) {
		try{
			new HashCodeManagerAltri2(PathAssoluto, 1, 0, versioneAppl, dataVersioneAppl);
			return true;
		}catch(Throwable e){
			e.printStackTrace();
			return false;
		}
	}


	/**
	 * Shrinks the height by the fraction CostantiGlobali.riduzione, then centres the component and
	 * adds the offsets. With riduzione 0.1, a 400x200 dialog on a 1024x768 screen with offsets
	 * 80,10 becomes 400x180 at (392, 304).
	 */
	private void centra(Component componente, int offsetX, int offsetY){
		Dimension dd = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dimensione = componente.getSize();
			
		dimensione.height = (int)(dimensione.height*(1-CostantiGlobali.riduzione));
		componente.setSize(dimensione.width, dimensione.height);
		componente.setLocation((dd.width-dimensione.width)/2+offsetX, (dd.height-dimensione.height)/2+offsetY);
		}

	/**
	 * Any Throwable from ritornoNew goes to handleException and is not propagated to the dialog
	 * that fired the event.
	 */
	private void connEtoC1(java.util.EventObject arg1) {
		try {
			ritornoNew();
		} catch (Throwable e) {
			handleException(e);
		}
	}


	/**
	 * Returns false, after showing a message, when the stored and recomputed hashes differ, when
	 * getHashFlag is false, or when any Throwable occurs.
	 */
	private boolean controllaHash(String PathAssoluto) {
	// verificare l'hash code utilizzando il file di cui si vuole
	// verificare l'hash_code (la funzione ritorna l'hash_code corretto
		String hash_code_letto = "";
		String hash_code_calcolato = "";
		boolean ritorno = true;
		HashCodeManagerAltri2 cod1 = null;
	    VerificaLunghezzaNome vlun01 = new VerificaLunghezzaNome() ;
		try {
			cod1 = new HashCodeManagerAltri2(PathAssoluto);
		    hash_code_letto = cod1.readHash();
		    hash_code_calcolato = cod1.computeHash();
		    // Both hash strings are already read, so the comparison below does not depend on the
		    // manager after finalize.
		    cod1.finalize();
		    if (! hash_code_calcolato.equals(hash_code_letto) || ! cod1.getHashFlag()){
		    	ritorno = false;
		    	// Ridimensionare il dialog
		    	
				getDErrore1().setSize(430,165);
				getDErrore1().setTitle("Errore");
				ivjDErrore1.cancellaRighe();
				ivjDErrore1.setRiga1("Attenzione!    Il file selezionato:");
				// The path goes through controllaLunghezza with a limit of 40 so it fits on one
				// message line.
				ivjDErrore1.setRiga2(vlun01.controllaLunghezza(PathAssoluto,40));
				ivjDErrore1.setRiga3("non risulta integro. E' necessario riscaricare");
				ivjDErrore1.setRiga4("il file originario dal sito WEB.");
			    centra(ivjDErrore1,100,30);
			    ivjDErrore1.show();
				getDErrore1().setSize(357,159);
				PathAssoluto = null;
		    }
		}catch(Throwable e){
			e.printStackTrace();
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("Attenzione!  Errore  nel");
			ivjDErrore1.setRiga2("calcolo dell'hash del file:");
			ivjDErrore1.setRiga3(vlun01.controllaLunghezza(PathAssoluto,40));
			ivjDErrore1.setRiga4("Errore n. FTF-01.");
			getDErrore1().setSize(357,159);
			centra(ivjDErrore1,120,30);
			ivjDErrore1.show();
			ritorno = false;
		}
		return ritorno;
	}


	public void finePerformed(java.util.EventObject newEvent) {
		// Only events whose source is the processing dialog lead to ritornoNew.
		if( newEvent.getSource() == getSeqElabFileNew1()){
			connEtoC1(newEvent);
		}
	}


/**
 * L'istruzione ivjDErrore1.setModal(true) serve per impedire di cliccare nel frame della navigatore
 * 
 * @return DErrore
 */
private DErrore getDErrore1() {
	// Created once and then reused. Callers reach ivjDErrore1 directly only after a getDErrore1
	// call has made sure it exists.
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1 = new DErrore(mainFrame);
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1.setModal(true);
		} catch (Throwable e) {
			handleException(e);
		};
	};
	return ivjDErrore1;
}


	/**
	 * Returns the descrizione.
	 * @return String
	 */
	public String getDescrizione() {
		return descrizione;
	}
/**
 * Returns the descrizioneMenu.
 * @return java.lang.String
 */
public java.lang.String getDescrizioneMenu() {
	return descrizioneMenu;
}
	/**
	 * Returns the fileReadMe.
	 * @return String
	 */
	public String getFileReadMe() {
		return fileReadMe;
	}


	/**
	 * Returns the pathIcona.
	 * @return String
	 */
	public String getIcona() {
		return pathIcona;
	}
	/**
	 * Returns the readMe.
	 * @return String
	 */
	public String getReadMe() {
		return readMe;
	}
/**
 * Crea in modo lazy il dialog di elaborazione dei file FTF00.
 * 
 * @return SeqElabFileNew
 */
private SeqElabFileNew getSeqElabFileNew1() {
	// Created lazily once. Because it is owned by mainFrame, avvio must have set mainFrame first.
	if (ivjSeqElabFileNew1 == null) {
		try {
			ivjSeqElabFileNew1 = new SeqElabFileNew(new Frame());
			ivjSeqElabFileNew1.setName("SeqElabFileNew1");
			ivjSeqElabFileNew1 = new SeqElabFileNew(mainFrame);
			ivjSeqElabFileNew1.setName("SeqElabFileNew1");
		} catch (Throwable e) {
			handleException(e);
		}
	};return ivjSeqElabFileNew1;
}


	private void handleException(Throwable exception) {
	}


private void initConnections() {
	getSeqElabFileNew1().addSeqElabFileListener(this);
}


private void initialize(){
	initConnections();
}


/**
 * Ritorna 3 se il file e` vuoto o illeggibile, 2 se l'intestazione contiene "FTF00"
 * dalla posizione 5, altrimenti 1.
 */
private int isCompresso(String nomefile) {
	// Reads up to the first 10 bytes. An empty file or any failure while opening or reading gives
	// 3.
	byte[] intestazione = new byte[10];
	try{
		File file1 = new File(nomefile);
		if (file1.length() == 0)  return 3;
		FileInputStream fin = new FileInputStream(file1);
		fin.read(intestazione);
		fin.close();
		} catch(Throwable e){
			e.printStackTrace();
			return 3;
		}
		// Bytes 5 to 9 are compared as text, e.g. a header "abcdeFTF00" gives 2.
		if (new String(intestazione).substring(5).equals("FTF00")) return 2;
		return 1;
	}


/**
 * Standalone start: a new Schermo1 is shown and passed to avvio as element 0.
 */
public static void main(String UserPreferences[]) {
	try {
		V9T9FAT aV9T9FAT;
		aV9T9FAT = new V9T9FAT();
		Schermo1 navigatore = new Schermo1();
		navigatore.setVisible(true);
		Vector parametri = new Vector();
		parametri.addElement(navigatore);
		aV9T9FAT.avvio(parametri);
	} catch (Throwable exception) {
		System.err.println("Throwable - Exception occurred in main() of java.lang.Object");
		exception.printStackTrace(System.out);
	}
}

	/**
	 * Chiamato al termine dell'elaborazione del file FTF00.
	 */
	public void ritornoNew() {
	
			// The name comes from the processing dialog, not from the file chosen in avvio.
			nomeFileFTF00 = getSeqElabFileNew1().getNomeIdentificativo();
		// A file whose hash cannot be written is not shown.
		if ( ! calcolaHash(nomeFileFTF00)){
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			getDErrore1().setRiga2("Errore nella apertura");
			getDErrore1().setRiga3("del file.");
			getDErrore1().setRiga4("Errore n. FTF-01.");
			ivjDErrore1.setModal(true);
			getDErrore1().setSize(357,159);
			centra(ivjDErrore1,120,30);
			ivjDErrore1.show();
			return;
		}
		// getParam 1 opens the viewer, 3 disposes the processing dialog, and any other value does
		// nothing.
		if (getSeqElabFileNew1().getParam() == 1){
			VisFatt visuaFatt = new VisFatt(mainFrame);
			visuaFatt.setDataVersione(dataVersioneAppl);
			visuaFatt.setVersione(versioneAppl);
			visuaFatt.show(nomeFileFTF00);
		}else if (getSeqElabFileNew1().getParam() == 3){
			getSeqElabFileNew1().dispose();
		}	
	}
}
