/*
 * Asks for the password of the user's private key, checks that the configured key medium holds
 * UTENTE.KS, and then processes each selected file on a worker thread. For each file the worker
 * strips a 10-byte header into a temporary file, verifies it with GestoreFirma into a .lst file,
 * moves or copies the compressed input into the compressed-messages folder, and appends an outcome
 * text to "elabric". A second thread animates the PCorso gauge and polls the shared esci flag
 * until the worker sets it; it then shows the modal summary dialog DElabRicevute3. Callers open
 * the dialog with show(String[]) so that listaFiles is set, then read getParam(), getPercorso() or
 * getNomeIdentificativo() after SeqElabFileListener listeners are notified.
 */
package talvalix.V9TJU001.fatturazione;

import java.awt.Cursor;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import talvalix.V9TJS000.sicurezza.GestoreFirma;
import talvalix.V9TJS000.sicurezza.GestoreFirmaException;
import talvalix.V9TJS000.sicurezza.GestoreKeyStoreException;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErroreTesto;
import talvalix.V9TJU000.utility.ExecutorExt;
import talvalix.V9TJU000.utility.FileCopy;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

/**
 * The dialog is its own button, window, thread and length-check listener, so every handler below
 * must first test the event source. The same window handlers therefore serve both this dialog and
 * the summary dialog DElabRicevute3.
 */
public class SeqElabFileNew extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.lang.Runnable, talvalix.V9TJU000.utility.LenNoListener,talvalix.V9TJU000.utility.LenOkListener {
	private int callerPar = 0;
	/**
	 * Handshake between the two threads: eseguiApri sets it to 0 at start and to 1 after its loop,
	 * and aggiornaGauge polls it every 30 ms before finishing the bar.
	 */
	private int esci = 0;
	/**
	 * Count of files that failed in the current run; eseguiApri resets it and aggiornaGauge shows
	 * it in the summary.
	 */
	private int fileNok = 0;
	/**
	 * Messages path plus the base name of the file being processed plus ".lst"; set before
	 * verification, so after a run it refers to the last file attempted. getPercorso returns this
	 * value.
	 */
	private String FileNomeCompleto = "";
	private String FileNomeCompletoNew = "";
	/**
	 * Set to FileNomeCompletoNew after each successful file, so after a batch it holds the .lst
	 * path of the last file that succeeded.
	 */
	private String nomeIdentificativo = "";
	/**
	 * Count of files processed successfully in the current run; it is incremented only in the
	 * success branch of eseguiApri.
	 */
	private int fileOk = 0;
	private boolean fine = false;
	private static String FS = java.io.File.separator;
	/**
	 * Thread running aggiornaGauge; eseguiApri starts it, and the error paths of eseguiApri stop
	 * it because they never set esci.
	 */
	private Thread gauge = null;
	/**
	 * Constant false, so handleException prints nothing and every exception caught by the
	 * connection and getter methods is dropped.
	 */
	private static final boolean InternalHandler = false;
	private java.awt.Button ivjBAnnulla11 = null;
	private java.awt.Button ivjBHelp = null;
	private java.awt.Button ivjBHelp1 = null;
	private java.awt.Button ivjBOk11 = null;
	private java.awt.Button ivjBOk111 = null;
	private java.awt.Button ivjButton11 = null;
	/**
	 * Length checker for the password; it answers through LenOk and LenNo events that reach
	 * handleLenOk and handleLenNo.
	 */
	private talvalix.V9TJU000.utility.ControllaLen ivjControllaLen1 = null;
	/**
	 * Non-modal progress dialog that hosts the PCorso gauge while the worker runs.
	 */
	private java.awt.Dialog ivjDElabRicevute2 = null;
	/**
	 * Modal summary dialog with the counts and the Dettagli, OK and Chiudi buttons.
	 */
	private java.awt.Dialog ivjDElabRicevute3 = null;
	private talvalix.V9TJU000.utility.DErrore ivjDErrore1 = null;
	private talvalix.V9TJU000.utility.DErrore ivjDErrore2 = null;
	/**
	 * Viewer that visualizzaEsito uses to show the "elabric" report.
	 */
	private talvalix.V9TJU000.utility.DFileGiganti ivjDFileGiganti1 = null;
	private talvalix.V9TJU000.utility.Img ivjImg11 = null;
	private java.awt.Label ivjLabel12 = null;
	private java.awt.Label ivjLabel121 = null;
	private java.awt.Label ivjLabel211 = null;
	private java.awt.Label ivjLabel311 = null;
	private java.awt.Label ivjLabel3111 = null;
	private java.awt.Label ivjLabel411 = null;
	private java.awt.Label ivjLabel71 = null;
	private java.awt.Label ivjLTesto = null;
	private java.awt.Label ivjLTesto1 = null;
	private java.awt.Label ivjLTesto2 = null;
	private java.awt.Label ivjLTesto3 = null;
	private java.awt.Label ivjLTesto4 = null;
	private java.awt.Label ivjLTesto5 = null;
	private java.awt.Label ivjLTesto6 = null;
	private java.awt.Label ivjLTesto7 = null;
	private java.awt.Label ivjLTesto8 = null;
	private java.awt.Panel ivjPanel101 = null;
	private java.awt.FlowLayout ivjPanel101FlowLayout = null;
	private java.awt.Panel ivjPanel71 = null;
	private java.awt.FlowLayout ivjPanel71FlowLayout = null;
	private java.awt.Panel ivjPanel81 = null;
	private java.awt.GridLayout ivjPanel81GridLayout = null;
	private talvalix.V9TJU000.utility.PCorso ivjPCorso11 = null;
	private java.awt.Panel ivjPElencoRicMessaggio = null;
	private java.awt.GridLayout ivjPElencoRicMessaggioGridLayout = null;
	private java.awt.Panel ivjPFirmaD12 = null;
	private java.awt.FlowLayout ivjPFirmaD12FlowLayout = null;
	/**
	 * Password field: echo character '*', at most 20 characters enforced by ValidaLunghezza.
	 */
	private java.awt.TextField ivjTextField11 = null;
	/**
	 * Set only by show(String[]) through setLista; aggiornaGauge divides by its length, so it must
	 * be non-null and non-empty before processing starts.
	 */
	String[] listaFiles;

	//  Separatore di linea.
	private static String LS = System.getProperty("line.separator");

	private String modelloAnno;
	private String nomeEstensione;
	private String nomeFile;
	private String nomeFileIn;
	private String nomeFileOut;

	/**
	 * Result code read through getParam: 0 after inizializza, 1 for OK on the summary, 2 for
	 * Annulla, Chiudi or closing the summary, 3 for closing this dialog, and 9 when the key medium
	 * check fails.
	 */
	private int param1 = 0;
	/**
	 * Password trimmed and upper-cased in elabora, for example " abc " becomes "ABC"; it is passed
	 * unchanged to GestoreFirma.makeVerify.
	 */
	private String Password = null;
	/**
	 * Path of the input file being processed; eseguiApri sets it before eliminaHeader reads it,
	 * and the report quotes it.
	 */
	private String Percorso;
	private byte[] rigaFile = null;

	//------------------------------------------------------------------------------------------------

private static int RITARDO = 35;
			/**
			 * Indica cosa esegue run(): 1 elaborazione dei file, 2 aggiornamento della gauge
			 */
			private int seq = 0;
			/**
			 * Percorso di destinazione del file compresso elaborato
			 */
			private String SpostamentoFile = "";

			/**
			 * Worker thread running eseguiApri, created in elabora; the error paths in eseguiApri
			 * call stop on it while running inside it.
			 */
			private java.lang.Thread t = null;
			/**
			 * Totale file trattati
			 */
			private int totFile = 0;

			private int ctr_P = 0;

			private int ctr_R = 0;

			private int ctr_Q = 0;

			private int ctr_Z = 0;

			private int ctr_Q_diP = 0;

			private int ctr_R_diP = 0;

			/**
			 * Supplies the key medium path (getFloppyJava) and the Linux launcher used by apriPDF.
			 */
			private talvalix.V9TJU000.utility.OptionManager OM = new talvalix.V9TJU000.utility.OptionManager();

			private ExecutorExt executor = null;
			/**
			 * Root directory plus "prog" plus the separator; eseguiApri builds the temporary
			 * verification paths "tempric" and "temprel" under it.
			 */
			private String pathMacro = new String(talvalix.V9TJU000.utility.CurrentDirectory.getRoot() + "prog" + FS);
			private java.awt.Label ivjLTesto10 = null;
			private java.awt.Label ivjLTesto9 = null;
			private java.awt.Button ivjBOk1111 = null;

protected transient SeqElabFileListener fieldSeqElabFileListenerEventMulticaster = null;

/**
 * Listeners notified by fireFinePerformed; created lazily on the first add, and duplicates are
 * kept.
 */
protected transient java.util.Vector aSeqElabFileListener = null;

/**
 * Recreated for each file in eseguiApri with the "prog" root directory.
 */
private GestoreFirma GF = null;
private GestoreKeystore GK = null;

private DErroreTesto ivjDErroreTesto1 = null;
private java.awt.Label ivjLabel1 = null;
private java.awt.Label ivjLabel2 = null;

/**
 * Only this constructor calls initialize, which builds the panels, wires listeners and makes the
 * dialog modal; inizializza and show(String[]) depend on that setup.
 */
public SeqElabFileNew(java.awt.Frame parent) {
	super(parent);
	initialize();
}

/**
 * Does not call initialize, so no components or listeners exist, and inizializza would fail on the
 * null button fields.
 */
public SeqElabFileNew(java.awt.Frame parent, String title) {
	super(parent, title);
}

public SeqElabFileNew(java.awt.Frame parent, String title, boolean modal) {
	super(parent, title, modal);
}

public SeqElabFileNew(java.awt.Frame parent, boolean modal) {
	super(parent, modal);
}

/**
 * One source can run two handlers in a fixed order. Annulla first sets param1 to 2 and notifies
 * listeners, then disposes this dialog. Dettagli hides the summary, then opens the details viewer.
 * Chiudi sets 2, then disposes the summary. BOk11 starts the password length check, and BOk1111
 * sets param1 to 1.
 */
public void actionPerformed(java.awt.event.ActionEvent arg1) {
	if (arg1.getSource()==getBAnnulla11()){conn17(arg1);}
	if (arg1.getSource()==getBAnnulla11()){conn11(arg1);}
	if (arg1.getSource()==getBOk111()){conn10(arg1);}
	if (arg1.getSource()==getBOk111()){conn28(arg1);}
	if (arg1.getSource()==getButton11()){conn13(arg1);}
	if (arg1.getSource()==getButton11()){conn19(arg1);}
	if (arg1.getSource()==getBHelp()){conn21(arg1);}
	if (arg1.getSource()==getBHelp1()){conn22(arg1);}
	if (arg1.getSource()==getBOk11()){conn6(arg1);}
	if (arg1.getSource()==getBOk1111()){connEtoC3(arg1);}
}

/**
 * The Vector is created on first use; the same listener added twice is notified twice.
 */
public void addSeqElabFileListener (SeqElabFileListener newListener)
{
  if (aSeqElabFileListener==null){
  		aSeqElabFileListener = new java.util.Vector();
  }
  aSeqElabFileListener.addElement(newListener);
}

/**
 * Runs on the gauge thread (seq 2) beside eseguiApri and only estimates progress. Each file gets
 * an equal share of 90 percent, the bar never passes 95 during the loop, and the bar only finishes
 * once esci turns 1. It then fills the summary labels and shows the modal summary, which blocks
 * this thread until it is closed. After that it resets the bar and disposes this dialog.
 */
private void aggiornaGauge() {
	int ctr = 0;
	int ctr2 = 0;
	long sezione = 0L;
	int start = 0;
	// Integer division: 3 files give 30 percent each, 30 files give 3, and more than 90 files give
	// 0, so for those the inner loop never runs.
	long increments = 90/listaFiles.length;
	String fileDaElaborare = "";
	String daCopiare = "";
	for(int i=0;i<listaFiles.length;i++){
		// ctr2 always equals i, so this is the file in the current slot; after the loop
		// fileDaElaborare and start refer to the last file.
		fileDaElaborare = listaFiles[ctr2];
		start = fileDaElaborare.lastIndexOf(FS);
		// Adds one step only when the worker's totFile is more than one file ahead of this slot
		// index.
		if ((totFile-ctr2)>1){ctr++;
		}
		ivjPCorso11.SetValue(ctr);
		daCopiare="Elaborazione del file " + fileDaElaborare.substring(start+1, fileDaElaborare.length()).trim() + " in corso... " + ctr + " %";
		ivjPCorso11.setCommento1(daCopiare);
		// Avanza la gauge fino alla quota del file corrente, al massimo fino al 95%
		while (ctr < increments + sezione && ctr < 95) {
			ctr++;
			ivjPCorso11.SetValue(ctr);
			daCopiare="Elaborazione del file " + fileDaElaborare.substring(start+1, fileDaElaborare.length()).trim() + " in corso... " + ctr + " %";
			ivjPCorso11.setCommento1(daCopiare);
			try {
				// Each step waits 200 ms per file, or 100 ms per file above 25 files: 3 files wait
				// 600 ms per step, 30 files wait 1500 ms.
				if((listaFiles.length)>25){
					java.lang.Thread.sleep((200*listaFiles.length)/2);
				}else{
					java.lang.Thread.sleep(200*listaFiles.length);
				}
			} catch (java.lang.InterruptedException ex) { }
		}
		ctr2++;
		sezione = sezione + increments;
	}
	// Waits for eseguiApri to finish its loop; on the error paths this thread is stopped instead
	// of released.
	while(esci == 0){
		try {
			java.lang.Thread.sleep(30);
		} catch (java.lang.InterruptedException ex) { }
	}
	
	// Completes the bar from wherever it stopped, 100 ms per step: from 90 that is 10 steps, about
	// one second.
	int ii = ctr;
	for (int i = ii; i < 100; i++) {
		getPCorso11().SetValue(i);
		daCopiare="Elaborazione del file " + fileDaElaborare.substring(start+1, fileDaElaborare.length()).trim() + " in corso... " + i + " %";
		getPCorso11().setCommento1(daCopiare);
		try {
			java.lang.Thread.sleep(100);
		} catch (java.lang.InterruptedException ex) { }

	}

	getPCorso11().SetValue(100);
	daCopiare="Elaborazione del file " + fileDaElaborare.substring(start+1, fileDaElaborare.length()).trim() + " in corso... " + 100 + " %";
	getPCorso11().setCommento1(daCopiare);

	try {
		java.lang.Thread.sleep(250);
	} catch (java.lang.InterruptedException ex) { }

	// Hides the progress dialog before the summary is filled, since both dialogs share the owner's
	// title.
	ivjDElabRicevute2.setVisible(false);
	getDElabRicevute3().setTitle(this.getTitle());
	
	// The counts are taken from fileOk and fileNok, which the worker has finished updating by the
	// time esci is 1.
	if(listaFiles.length>1){
		ivjLTesto2.setText("Sono stati selezionati " + listaFiles.length + " file dalla cartella:");
	}else{
		ivjLTesto2.setText("E' stato selezionato " + listaFiles.length + " file dalla cartella:  ");
	}

	ivjLTesto3.setAlignment(java.awt.Label.CENTER);	
	VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
	ivjLTesto3.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
	// Shows the folder part of the last file's path, shortened by VerificaLunghezzaNome to at most
	// 58 characters.
	ivjLTesto3.setText(VLN.controllaLunghezza(fileDaElaborare.substring(0, start), 58));

	ivjLTesto4.setText("Totale file elaborati        : " + fileOk);
	ivjLTesto5.setText("Totale file non elaborati : " + fileNok);		
	ivjLTesto5.setAlignment(java.awt.Label.LEFT);	
	ivjLTesto5.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
	
	// These instruction texts are replaced below, after the OK button is made visible.
	ivjLTesto8.setText("Premere \"Dettagli\" per visualizzare l'esito dell'elaborazione, altrimenti");
	ivjLTesto9.setText("premere \"Chiudi\".                            ");
	ivjLTesto8.setAlignment(java.awt.Label.LEFT);	
	ivjLTesto8.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
	ivjLTesto9.setAlignment(java.awt.Label.LEFT);	
	ivjLTesto9.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		
	ivjLTesto7.setText("");
	ivjLTesto10.setText("");			

	// Modal, so show() below blocks this gauge thread until one of the summary buttons or the
	// window close closes it.
	ivjDElabRicevute3.setModal(true); 	

	getDElabRicevute3().setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));

	getBOk1111().setVisible(true);
	ivjLTesto8.setText("Premere \"Dettagli\" per visualizzare l'esito dell'elaborazione, premere");
	ivjLTesto9.setText("\"OK\", invece, per visualizzare direttamente il file elaborato,");
	ivjLTesto10.setText("altrimenti premere \"Chiudi\".                            ");			
	getDElabRicevute3().show();
	// Runs only after the summary is closed; the bar is reset for the next use and this dialog is
	// disposed.
	getPCorso11().SetValue(0);
	dispose();
}

/**
* Apre un pdf con l'applicazione predefinita del sistema operativo
*
* @param     nomePDF nome del file pdf
* @return    int 0 se il comando di apertura e' stato avviato,
*				-1111 in caso di errore
*/
public int apriPDF(String nomePDF) {
	String comando = new String("");
	String stringaNomePDF = nomePDF;

	String testOS = java.lang.System.getProperty("os.name");

	// The os.name checks pick a launch command: on Windows 95, 98 and Me "start" is used with the
	// name closed in quotes; on the NT family cmd.exe runs start; on Mac OS X "open" is used.
	if (  testOS.equalsIgnoreCase( "Windows 95" ) 
		  || testOS.equalsIgnoreCase( "Windows 98" ) 
		  || testOS.equalsIgnoreCase( "Windows Me" )) {
		comando = "start \"";
		stringaNomePDF = stringaNomePDF + "\"";
	} else if ( (testOS.startsWith("Windows NT"))
		  || (testOS.equalsIgnoreCase( "Windows 2000" )) 
		  || (testOS.equalsIgnoreCase( "Windows XP" ) ) ) {
		// start treats the first quoted argument as the window title, so the empty "" keeps the
		// quoted file name from being read as the title.
		comando = "cmd.exe /C start \"\" \"";
		stringaNomePDF = stringaNomePDF + "\"";

	} else if ((java.lang.System.getProperty("os.name").toLowerCase()).regionMatches(true,0,"mac os x",0,8)) {
		comando = "open ";
	}

	// On Linux the launcher named in prog/linux.cfg opens the file; on any other system comando
	// stays empty. A return of 0 means only that exec did not throw; the process is not awaited.
	try {
		if (CostantiGlobali.SistemaOp.equals("LNX")) comando = OM.getLanciatore() + " ";
		Runtime.getRuntime().exec(comando + stringaNomePDF);

	} catch( Exception ex ) {
		ex.printStackTrace();
		return -1111;
	}

	return 0;
}

/**
 * Clears the first four lines of the summary panel.
 */
private void cancellaRighe() {
	ivjLTesto.setText("");
	ivjLTesto1.setText("");
	ivjLTesto2.setText("");
	ivjLTesto3.setText("");
}

/**
* Centra il componente passato rispetto allo schermo, riducendone l'altezza
*
* @param     d     componente da centrare
* @param     offsetX    scostamento orizzontale
* @param     offsetY    scostamento verticale
*/
private void centra(java.awt.Component d, int offsetX, int offsetY) {
	java.awt.Dimension scherm = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension dimensione;

	dimensione = d.getSize();
	// Each call shrinks the height by the fraction in CostantiGlobali.riduzione. If riduzione were
	// 0.1, a height of 290 would become 261, and a second call would shrink it again.
	dimensione.height = (int)(dimensione.height * (1 - talvalix.V9TJU000.utility.CostantiGlobali.riduzione));
	d.setSize(dimensione.width, dimensione.height);

	// Centres the window and then applies the offsets. With a 1024x768 screen and a 460x261 dialog
	// the location is x=(1024-460)/2+80=362, y=(768-261)/2+10=263.
	d.setLocation((scherm.width-dimensione.width)/2+offsetX, (scherm.height-dimensione.height)/2+offsetY);
}

/**
 * Disposes this dialog when it is closed; it runs after conn18 has already set param1 to 3.
 */
private void conn0(java.awt.event.WindowEvent arg1) {

	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

/**
 * First step of Dettagli: hides the summary before visualizzaEsito opens the report viewer.
 */
private void conn10(java.awt.event.ActionEvent arg1) {

	try {
		getDElabRicevute3().setVisible(false);
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

private void conn11(java.awt.event.ActionEvent arg1) {

	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

/**
 * Chiudi on the summary: sets param1 to 2 and notifies listeners through impostaParam.
 */
private int conn13(java.awt.event.ActionEvent arg1) {

	int retVal = 0;
	try{

		retVal = impostaParam(2);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return retVal;
}

/**
 * Closing the summary window counts the same as Chiudi.
 */
private int conn14(java.awt.event.WindowEvent arg1) {

	int retVal = 0;
	try{

		retVal = impostaParam(2);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	return retVal;
}

/**
 * Annulla on the password dialog: sets param1 to 2 before conn11 disposes the dialog.
 */
private int conn17(java.awt.event.ActionEvent arg1) {

	int retVal = 0;
	try{

		retVal = impostaParam(2);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	return retVal;
}

/**
 * Closing the password dialog reports 3, which tells the caller apart from Annulla's 2.
 */
private int conn18(java.awt.event.WindowEvent arg1) {

	int retVal = 0;
	try{

		retVal = impostaParam(3);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	return retVal;
}

private void conn19(java.awt.event.ActionEvent arg1) {

	try {
		getDElabRicevute3().dispose();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

/**
 * The password failed the length check: shows the fixed length message, clears the field and
 * returns focus to it.
 */
private void conn20(talvalix.V9TJU000.utility.LenNoEvent newEvent) {

	try {
		getDErrore1().show();
		getTextField11().setText("");
		ivjTextField11.requestFocus();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

private void conn21(java.awt.event.ActionEvent arg1) {

	try {
		help();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

private void conn22(java.awt.event.ActionEvent arg1) {

	try {
		help();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

private void conn28(java.awt.event.ActionEvent arg1) {

	try {
		visualizzaEsito();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Disposes the summary after conn14 has reported the close.
 */
private void conn30(java.awt.event.WindowEvent arg1) {

	try {
		getDElabRicevute3().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Moves or copies Percorso to SpostamentoFile. It moves when the receive folder begins with
 * Percorso's parent folder; for example Percorso "/r/in/a.rcc" has parent "/r/in", so a receive
 * folder "/r/in/" moves the file and any other folder copies it. Then it hides the summary and
 * disposes this dialog.
 */
private void conn4(java.awt.event.ActionEvent arg1) {

	try {
		String rcv = talvalix.V9TJU000.utility.Userinfo.getRicezione();

		// Sposto o copio il file elaborato
		int indice = 0;
		indice = Percorso.lastIndexOf(FS);

		// Controllo se spostare il file da elaborare o copiarlo
		if (rcv.startsWith(Percorso.substring(0, indice))) {
			//sposta il file (muovere)
			File f = new File(Percorso);
			File f1 = new File(SpostamentoFile);
			// The boolean result of renameTo is not checked, so a failed move is not reported.
			f.renameTo(f1);
		} else {
			//copia il file (non muovere)
			copiaFile(Percorso, SpostamentoFile);
		}

		getDElabRicevute3().setVisible(false);
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Starts the length check with the arguments 7 and 20; the verdict arrives asynchronously through
 * handleLenOk or handleLenNo, not as a return value.
 */
private void conn6(java.awt.event.ActionEvent arg1) {

	try {
		getControllaLen1().controllaMinoreUguale1(getTextField11().getText(), 7, 20);
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

/**
 * A valid password length leads here and starts the key check and processing in elabora.
 */
private void connEtoC2(talvalix.V9TJU000.utility.LenOkEvent newEvent) {

	try {
		elabora();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

/**
 * OK on the summary reports 1 to the caller.
 */
private int connEtoC3(java.awt.event.ActionEvent arg1) {

	int retVal = 0;
	try{

		retVal = impostaParam(1);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	return retVal;
}

/**
 * When the summary opens, focus goes to Dettagli.
 */
private void connEtoM1(java.awt.event.WindowEvent arg1) {

	try {
		getBOk111().requestFocus();
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
}

/**
* Restituisce il nome del file invariato.
*
* @param     nomeFile nome del file
* @return    nomeFile il nome ricevuto in input
*/
public String controllaNomeFile(String nomeFile) {
	return nomeFile;
}

/**
* Su sistemi Mac sostituisce il separatore di percorso con ':' e
* toglie il primo carattere; sugli altri sistemi restituisce il
* percorso invariato.
*
* @param     path {In input}  percorso da convertire
* @return    path {in Output} percorso convertito
*/
public String convertPath(String path) {

	String daConvertire = new String(path);

	// Se il sistema è MAC allora converto il percorso,
	// altrimenti lo restituisco
	if(System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3)){
		daConvertire = path.replace(FS.charAt(0), (char)58);//':'
		daConvertire = daConvertire.substring(1);
	}

	return daConvertire;
}

/**
* Copia il file percorso sorgente nel file percorso destinazione
*
* @param     sFileOrPa nome del file sorgente
* @param     dFileOrPa nome del file destinazione
* @exception java.io.IOException Errore di input/output
*/
public void copiaFile(String sFileOrPa, String dFileOrPa) throws java.io.IOException {
    byte[] BUFFER = null;
    java.io.File sourceFile = new java.io.File(sFileOrPa);
    java.io.File destFile = new java.io.File(dFileOrPa);

    // Copies in chunks of up to nSize bytes. A 100000-byte file, for example, needs at least two
    // reads, and more if read returns fewer bytes.
    int nSize = 65335;
    BUFFER = new byte[nSize];

    java.io.FileInputStream FIS = null;
    java.io.FileOutputStream FOS = null;
    // The length is read once, before the streams open, and cast to int. The loop stops when the
    // byte count reaches it, and a chunk that would push the count past that length is not
    // written.
    int tot = (int)sourceFile.length();
    int letti=0;
    int gg=0;

    try{
        FIS = new java.io.FileInputStream(sourceFile);
        FOS = new java.io.FileOutputStream(destFile);
        while(letti < tot){
            gg = FIS.read(BUFFER, 0, nSize);
            letti += gg;
            if(letti > tot){
                break;
            }
            FOS.write(BUFFER, 0, gg);
        }
    }catch(IOException e){
        if (FIS != null) FIS.close();
        if (FOS != null) FOS.close();
        throw e;
    }
    try{
        FIS.close();
        FOS.close();
    }catch(IOException ioe){
        throw ioe;
    }
}

/**
* Restituisce il nome passato invariato.
*
* @param     nomeFileInput nome del file
* @return    String il nome ricevuto in input
*/
public String creaNomeCompleto(String nomeFileInput) {

	return nomeFileInput;		
}

/**
* Cancella il file se esiste
*
* @param     tempric   nome del file
* @return    boolean   true se il file è stato cancellato o non esiste,
*            false se non è stato possibile cancellarlo
*/
private boolean del(String tempric) {

	boolean done = true;
	File f = new File(tempric);
	if(f.exists()){
		done = f.delete();
	}
	return done;
}

/**
 * Returns true only if directory s holds an entry named UTENTE.KS, compared in upper case.
 * File.list returns null when s is not a readable directory, so lista.length then throws
 * NullPointerException; elabora catches it as "medium not inserted". On Windows a directory with
 * more than 3 entries is rejected before the search, for example UTENTE.KS plus three other files.
 */
private boolean discoChiavePrivata(String s) throws java.lang.NullPointerException {
	File f = new File(s);
	
	String[] lista = f.list();
	if(CostantiGlobali.SistemaOp.equals("WIN")){
		if(lista.length > 3){
			return false;
		}
	}

	for(int i=0; i<lista.length; i++){
		if(lista[i].toUpperCase().equals("UTENTE.KS")){
			return true;
		}
	}
	
	return false;
}

/**
 * Runs on the event thread after a valid password length. Every branch sets fine to true, so the
 * loop body runs once. If the key medium is missing or lacks UTENTE.KS, it shows DErrore2,
 * re-enables the buttons and sets param1 to 9. Otherwise it hides this dialog, shows the progress
 * dialog and starts t on eseguiApri.
 */
private void elabora(){
		
	try{

		// This local fine hides the field of the same name; only the local controls the loop.
		boolean fine = false;
									
		// Removes a leftover "tempric" from the working directory before a new run.
		File f = new File("tempric");
		if(f.exists()){
			f.delete();
		}

		Password = getTextField11().getText().trim().toUpperCase();
			
		while(!fine){
			// Buttons are disabled during the check so the dialog cannot start a second run while
			// the modal error box is open.
			ivjBAnnulla11.setEnabled(false);
			ivjBOk11.setEnabled(false);
			ivjBHelp.setEnabled(false);
			try{
				if(!discoChiavePrivata(OM.getFloppyJava())){
					getDErrore2().setTitle("Errore");
					getDErrore2().cancellaRighe();
					getDErrore2().setRiga2("Il floppy inserito non contiene");
					getDErrore2().setRiga3("la chiave privata dell'utente.");
					
					getDErrore2().setSize(357, 159);
					centra(getDErrore2(),120,30);
					getDErrore2().show();
					fine = true;
					ivjBAnnulla11.setEnabled(true);
					ivjBOk11.setEnabled(true);
					ivjBHelp.setEnabled(true);
					param1 = 9;
				}else{ 
					fine = true;
					ivjBAnnulla11.setEnabled(true);
					ivjBOk11.setEnabled(true);
					ivjBHelp.setEnabled(true);
					getTextField11().setText("");
					this.setVisible(false);
					getPCorso11().setCommento2("L'elaborazione del file dipende dalla dimensione. ");
					getPCorso11().setCommento3("");
					getDElabRicevute2().setCursor(new java.awt.Cursor(Cursor.WAIT_CURSOR));
					getDElabRicevute2().setTitle(this.getTitle());
					getDElabRicevute2().show();
					// seq must be 1 before t.start, because run reads it to choose eseguiApri;
					// eseguiApri changes it to 2 afterwards for the gauge thread.
					seq=1;
					t = new Thread(this);
					t.start();
				}
			
			}catch(NullPointerException e){
				getDErrore2().setTitle("Errore");
				getDErrore2().cancellaRighe();
				getDErrore2().setRiga2("Il floppy non è inserito nel drive o non");
				getDErrore2().setRiga3("contiene  la chiave privata  dell'utente.");
				fine = true;
				this.getDErrore2().setModal(true);
				getDErrore2().setSize(357, 159);
				centra(getDErrore2(),120,30);
				getDErrore2().show();
				ivjBAnnulla11.setEnabled(true);
				ivjBOk11.setEnabled(true);
				ivjBHelp.setEnabled(true);
				param1 = 9;//per gestire floppy non inserito
			}
		}
	}catch (java.lang.Throwable ivjExc) {
		ivjExc.printStackTrace();
	}
}

/**
 * Every input goes through this header strip before verification; an IOException here marks the
 * file as not processed in eseguiApri.
 */
private void eliminaHeader() throws IOException {
	// Copia il file in tempric senza la testata
	FileCopy fc = new FileCopy(Percorso);
	fc.copyIntoGet("tempric", 10);
}

/**
 * Reads the whole file and writes everything from byte 10 onward to "tempric": a 1000-byte file
 * gives 990 bytes. A file shorter than 10 bytes gives a negative array size and throws.
 */
private void eliminaHeaderOLD() throws IOException {
	java.io.File dInput = new File(Percorso);
	RandomAccessFile dest = null;
	RandomAccessFile orig = null;

	int dimensioneDati = (int)dInput.length();
	int dimensioneDatiDaScrivere = dimensioneDati - 10;
	int i = 0;

	byte ds[] = new byte[dimensioneDati];
	byte dse[];

	//file sorgente	
	orig = new RandomAccessFile(Percorso, "r");
	
	//file destinazione
	dest = new RandomAccessFile("tempric", "rw");
	
	orig.read(ds);
	
	dse = new byte[dimensioneDatiDaScrivere];
	
	for (i = 10; i < dimensioneDati; i++) {	
		dse[i - 10] = ds[i];
	}
	
	dest.write(dse);

	orig.close();
	dest.close();
	
}

/**
 * Worker body (seq 1). It resets the counters, deletes the previous "temprel" and "elabric", and
 * starts the gauge thread. For each selected file it strips the header, verifies it and files the
 * result, appending one report block to "elabric". A file that fails is counted in fileNok and the
 * loop moves on. Verification errors stop both threads and re-enable the password dialog. Finally
 * it sets esci to 1, which lets aggiornaGauge finish.
 */
private void eseguiApri() {

	int esitoElabora = 9;	
	
	fileOk = 0;
	fileNok = 0;
	totFile = 0;	
	esci = 0;
	String fileIN = controllaNomeFile((pathMacro) + "tempric");
	String fileOUT = controllaNomeFile((pathMacro) + "temprel");
	File relFile = new File(fileOUT);
	relFile.delete();

	VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();
	
	if (listaFiles.length > 1){
	}
	// seq is shared with the worker, which has already passed run's dispatch, so the new thread
	// runs aggiornaGauge.
	seq = 2;
	gauge = new Thread(this);
	gauge.start();
	(new File("elabric")).delete();

	for (int i = 0; i < listaFiles.length; i++) {
		
		boolean fileOK = true;
		String daCopiare =  "";
		
		String inputOriginale = listaFiles[i];
		
		int start = inputOriginale.lastIndexOf(FS);

		// A path with no separator is reported as a failure but still falls through to name
		// parsing, with start at -1; fileOK stays false, so verification is skipped.
		if (start == -1) {
			daCopiare = "Il file " + inputOriginale.toUpperCase() + " non e' stato elaborato.\n";
			daCopiare = ("" + daCopiare.toUpperCase() + ("Errore appl 1.\n").toUpperCase());
			try {
				scriviFile(daCopiare);
			}catch (java.io.IOException ex) {
			}
			totFile++;
			fileNok++;
			fileOK = false;
		}
		
		String file = controllaNomeFile(inputOriginale.substring(start+1));
		// A dot at or before the last separator belongs to a folder, not to the file. "/in.d/ABC"
		// has its dot at 3 and its last separator at 5, so the whole "ABC" is used; "/in/ABC.rcc"
		// gives "ABC".
		int ultimoPunto = inputOriginale.lastIndexOf(".");
		if (ultimoPunto <= start){
			ultimoPunto = inputOriginale.length();
		}
		
		String nomeFile = inputOriginale.substring(start+1,ultimoPunto);
		// Set before verification, so getPercorso reflects the last file attempted even when it
		// failed.
		FileNomeCompleto = Userinfo.getMessaggi() + nomeFile + ".lst";
		try {
			Percorso = inputOriginale;
			eliminaHeader();
		} catch (IOException ex3) {

			daCopiare = "Il file " + file.toUpperCase() + " non e' stato elaborato.\n";
			daCopiare = ("" + daCopiare.toUpperCase() + ("Errore nella fase di controllo della testata.\n").toUpperCase());
			ex3.printStackTrace();
			try {
				scriviFile(daCopiare);
			} catch (java.io.IOException ex) {
			}
			totFile++;
			fileNok++;
			del(fileIN);
			fileOK = false;
		}
		if (fileOK){
			try {
				String root = CurrentDirectory.getRoot() + "prog"; 
				System.out.println(root);			
				String path = OM.getFloppyJava() + "UTENTE.KS";
				GF = new GestoreFirma(root);
				// Reads the key store at the medium path plus "UTENTE.KS", opens it with Password,
				// and verifies fileIN into fileOUT; esitoElabora becomes 0 only if no exception is
				// thrown.
				GF.makeVerify(path, Password, fileIN, fileOUT);
				esitoElabora = 0;
			}catch (GestoreKeyStoreException gkse){
				gkse.printStackTrace();
				getDErroreTesto1().setTesto("Attenzione!\n" + gkse.getMessaggio() + "\nErrore n. " + gkse.getErrornum());
				getDErroreTesto1().show();
				// Error number 10 is the branch that logs a wrong key store password: it resets
				// the progress, re-shows the password dialog with the same listaFiles, and ends
				// this thread.
				if(gkse.getErrornum()==10){
					System.out.println("KS_PASSWORD errata");
					getDElabRicevute2().dispose();
					getPCorso11().SetValue(0);
					ivjBOk11.setEnabled(true);
					ivjBHelp.setEnabled(true);
					ivjTextField11.setText("");
					getTextField11().requestFocus();
					gauge.stop();
					show();
					// Stops this thread; t may already hold the worker that elabora started for the
					// new password.
					Thread.currentThread().stop();
					del(fileIN);
					return;
				}else{
					getDElabRicevute2().dispose();
					getPCorso11().SetValue(0);
					ivjBOk11.setEnabled(true);
					ivjBHelp.setEnabled(true);
					ivjTextField11.setText("");
					getTextField11().requestFocus();
					gauge.stop();
					t.stop();
					del(fileIN);
					return;
				}
			}catch (GestoreFirmaException gfe){
				System.out.println("dettaglio:  " + gfe.getDettaglio());
				//se mac e 166 allora scrivi messaggio + informativo
				gfe.printStackTrace();
				// On a Mac, error 5 whose detail contains "n.166" gets an extra hint about the
				// disk name; every other case shows only the message and number.
				if(gfe.getErrornum() == 5
					&& System.getProperty("os.name").regionMatches(true, 0, "mac", 0, 3) 
					&& gfe.getDettaglio().trim().indexOf("n.166") != -1){
					getDErroreTesto1().setTesto("Attenzione!\n" + gfe.getMessaggio() + "\nErrore n. " + gfe.getErrornum()
						+ "\n\nVerificare che il nome del disco\nrigido sia \"MACINTOSH HD\", se\nrisulta diverso provare a\nrinominarlo.");
				
				}else{
					getDErroreTesto1().setTesto("Attenzione!\n" + gfe.getMessaggio() + "\nErrore n. " + gfe.getErrornum());
				}
				getDErroreTesto1().show();
				del(fileIN);
				getDElabRicevute2().dispose();
				getPCorso11().SetValue(0);
				ivjBOk11.setEnabled(true);
				ivjBHelp.setEnabled(true);
				ivjTextField11.setText("");
				getTextField11().requestFocus();
				gauge.stop();
				// Stopping t, the current thread, ends the method here, so the esitoElabora check
				// below is not reached for this file.
				t.stop();
			}catch (Exception ex){
				ex.printStackTrace();
				getDErroreTesto1().setTesto("Attenzione!\nErrore durante la fase di\nelaborazione delle ricevute.\nErrore n. ELAB-RIC-01");
                getDErroreTesto1().show();
				del(fileIN);
				getDElabRicevute2().dispose();
				getPCorso11().SetValue(0);
				ivjBOk11.setEnabled(true);
				ivjBHelp.setEnabled(true);
				ivjTextField11.setText("");
				getTextField11().requestFocus();
				gauge.stop();
				t.stop();
			}
				
			// esitoElabora starts at 9 and is set to 0 on the first successful verification; later
			// files are processed only when verification gives no exception, because a failure
			// stops this thread.
			if (esitoElabora==0) {
				try {
					ultimoPunto = file.lastIndexOf(".");
					if (ultimoPunto == -1){
						ultimoPunto = file.length();
					}
					// The output base name keeps the case of the input name: "A.RCC" gives "A.lst"
					// under the messages folder and "A.rcc" under the compressed folder.
					String nomeCompleto = creaNomeCompleto(file.substring(0, ultimoPunto));
					FileNomeCompletoNew = (Userinfo.getMessaggi() + nomeCompleto + ".lst");
					SpostamentoFile = (Userinfo.getMsgCompressi() + nomeCompleto + ".rcc");
					nomeIdentificativo = FileNomeCompletoNew;
					String cartellaRicevute = Userinfo.getMsgCompressi();
					
					java.io.File filePR = new java.io.File(fileOUT);
					java.io.File fileLST = new java.io.File(FileNomeCompletoNew);
					String sovrascritto = "creato";
					// A previous .lst with the same name is deleted first, so renameTo can take
					// its place, and the report says "sovrascritto".
					if (fileLST.exists()) {
						sovrascritto = "sovrascritto";
						fileLST.delete();
					}

					// Rinomina il file verificato nel file elaborato .lst
					if (!filePR.renameTo(fileLST)) throw new IOException("Impossibile creare " + FileNomeCompletoNew);

					java.io.File inprCompresso = new java.io.File(inputOriginale);
					java.io.File inprCompressoRinominato = new java.io.File(SpostamentoFile);
					
					java.io.File inprCompressoRinominatoRICEVUTE = new java.io.File("ricevute");
					del(fileIN);

					String stringa = Userinfo.getRicezione();
					String inputMaiuscolo = inputOriginale.toUpperCase();
					String tipoOperazioneComandata = "";
					String filerinominato = "";		
					// Computed before any move, so the report says "sovrascritto il file" when a
					// same-named compressed file already existed.
					if (inprCompressoRinominato.exists()) {
						filerinominato = "sovrascritto il file";
					} else {
						filerinominato = "rinominato in";
					}

					// When the input already is the destination (case-insensitive), it goes
					// through a temporary "ricevute" name and back, so the file ends up at
					// SpostamentoFile's spelling.
					if (inputOriginale.toUpperCase().equals(SpostamentoFile.toUpperCase())) {
						inprCompresso.renameTo(inprCompressoRinominatoRICEVUTE);
						inprCompressoRinominatoRICEVUTE.renameTo(inprCompressoRinominato);
						tipoOperazioneComandata = "sovrascritto";

					// Se il file si trova nella cartella di ricezione viene spostato, altrimenti copiato
					} else if (inputMaiuscolo.startsWith(stringa.toUpperCase())) {
						if (inprCompressoRinominato.exists()) {
							inprCompressoRinominato.delete();
						}
						inprCompresso.renameTo(inprCompressoRinominato);
						tipoOperazioneComandata = "spostato";
					} else {
						copiaFile(inputOriginale, SpostamentoFile);
						tipoOperazioneComandata = "copiato";
					}
					
					String stringa9 = "";
					fileOk++;
					String sel = "";
					if(listaFiles.length>1){
						sel =  "Sono stati selezionati ";
					}else{
						sel =  "E' stato selezionato ";
					}
					// The header block is written only while totFile is 0, that is for the first
					// file reported; if an earlier file failed, no header is written.
					if (totFile == 0) {
						stringa9 = ("                             ESITO DELL'ELABORAZIONE\n\n" +
										sel + listaFiles.length + " file dalla cartella:\n" +
										"      " +
										VLN.controllaLunghezza(inputOriginale.substring(0, start).trim().toUpperCase(),65)
										+".\n\n");
					}

					String stringa8 = "                            ----------------\n" +
													"Il file " + file.toUpperCase().trim() + " e' stato correttamente elaborato.\n";

					String nomeNuovo =
						   ("E' stato " + sovrascritto + " il file elaborato:\n" +
							"      " +
							VLN.controllaLunghezza(FileNomeCompletoNew, 65)
							+".\n");

					String nomeCompresso =
						   ("E' stato " + tipoOperazioneComandata + " il file compresso:\n" +
							"      " +
							VLN.controllaLunghezza(Percorso,65)
									+"\n");

					String nomeCompresso2 = "";
					if (tipoOperazioneComandata.equals("sovrascritto")) {
						nomeCompresso2 = "";
					} else {
						nomeCompresso2 =
							   ("nella cartella : " +
								VLN.controllaLunghezza(cartellaRicevute, 60) + "\n" +
								"ed e' stato " + filerinominato + ": \n" +
								"      "  +
								VLN.controllaLunghezza(SpostamentoFile, 60)
										+"\n");
					}

					scriviFile(stringa9 + stringa8 + nomeNuovo + nomeCompresso + nomeCompresso2);
					
					totFile++;
					// The totals block is appended when the count of reported files reaches the
					// selection size, from this success branch only.
					if(totFile == listaFiles.length){
						 String riepilogo1 = "\n-------------------------------------------------------------------------\n\n";
						 String riepilogo2 = "Totale file selezionati : " + listaFiles.length + "\n";
						 String riepilogo3 = "   - elaborati          : " + fileOk + "\n";
						 String riepilogo4 = "   - non elaborati      : " + fileNok + "\n";
						 scriviFile(riepilogo1+riepilogo2+riepilogo3+riepilogo4);
					}
					
					// Removes the temporary "ricevute" file if a rename back to the destination
					// did not consume it.
					if (inprCompressoRinominatoRICEVUTE.exists()){
						inprCompressoRinominatoRICEVUTE.delete();
					}
				} catch (IOException ex4) {
					daCopiare = "Il file " + file.toUpperCase() + " non e' stato elaborato.\n";
					daCopiare = ("" + daCopiare.toUpperCase() + ("Errore nella fase di copia.\n").toUpperCase());
					try {
						scriviFile(daCopiare);
					} catch (java.io.IOException ex) {
					}
					totFile++;
					fileNok++;
					del(fileIN);
				}
			}
		}
	}	
	// Reached only when no verification error stopped the thread; this releases aggiornaGauge.
	esci = 1;
}

/**
 * Calls each listener synchronously on the calling thread, in order of registration, and skips
 * null entries; the size is read once before the loop.
 */
protected void fireFinePerformed(java.util.EventObject arg1) {
	System.out.println("fireFinePerformed in seq elab new");
	// Nessun listener registrato
	if (aSeqElabFileListener==null) return;
	
	int flEnd = aSeqElabFileListener.size(); 
	SeqElabFileListener listener = null;
	// cicla per mandare la notifica a tutti gli aSeqElabFileListener in ascolto.
	for (int i = 0; i < flEnd; i++){
		listener = (SeqElabFileListener)aSeqElabFileListener.elementAt(i);
		if(listener!=null){
			listener.finePerformed(arg1);
		}	
	}
}

/**
 * Return the BAnnulla11 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAnnulla11() {
	if (ivjBAnnulla11 == null) {
		try {
			ivjBAnnulla11 = new java.awt.Button();
			ivjBAnnulla11.setName("BAnnulla11");
			ivjBAnnulla11.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla11;
}

/**
 * Return the BHelp property value.
 * @return java.awt.Button
 */
private java.awt.Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
			ivjBHelp.setEnabled(true);
			ivjBHelp.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}

/**
 * Return the BHelp1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBHelp1() {
	if (ivjBHelp1 == null) {
		try {
			ivjBHelp1 = new java.awt.Button();
			ivjBHelp1.setName("BHelp1");
			ivjBHelp1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
			ivjBHelp1.setEnabled(true);
			ivjBHelp1.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp1;
}

/**
 * Return the BOk11 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBOk11() {
	if (ivjBOk11 == null) {
		try {
			ivjBOk11 = new java.awt.Button();
			ivjBOk11.setName("BOk11");
			ivjBOk11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			ivjBOk11.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOk11;
}

/**
 * Return the BOk111 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBOk111() {
	if (ivjBOk111 == null) {
		try {
			ivjBOk111 = new java.awt.Button();
			ivjBOk111.setName("BOk111");
			ivjBOk111.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			ivjBOk111.setLabel("Dettagli");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOk111;
}

/**
 * Return the BOk1111 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBOk1111() {
	if (ivjBOk1111 == null) {
		try {
			ivjBOk1111 = new java.awt.Button();
			ivjBOk1111.setName("BOk1111");
			ivjBOk1111.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			ivjBOk1111.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOk1111;
}

/**
 * Return the Button11 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton11() {
	if (ivjButton11 == null) {
		try {
			ivjButton11 = new java.awt.Button();
			ivjButton11.setName("Button11");
			ivjButton11.setLabel(" Chiudi ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton11;
}

/**
 * Return the ControllaLen1 property value.
 * @return ControllaLen
 */
private talvalix.V9TJU000.utility.ControllaLen getControllaLen1() {
	if (ivjControllaLen1 == null) {
		try {
			ivjControllaLen1 = new talvalix.V9TJU000.utility.ControllaLen();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjControllaLen1;
}

/**
 * Return the DElabRicevute2 property value.
 * @return Dialog
 */
private java.awt.Dialog getDElabRicevute2() {
	// Built first with a new Frame owner; on Windows it is rebuilt owned by this dialog's parent.
	// Adding a component that already has a parent moves it, so the gauge and labels end up in
	// whichever instance the field holds at the end. The bounds set here are then changed by
	// centra.
	if (ivjDElabRicevute2 == null) {
		try {
			ivjDElabRicevute2 = new java.awt.Dialog(new java.awt.Frame());
			ivjDElabRicevute2.setName("DElabRicevute2");
			ivjDElabRicevute2.setLayout(new java.awt.BorderLayout());
			ivjDElabRicevute2.setBackground(java.awt.Color.lightGray);
			ivjDElabRicevute2.setBounds(732, 16, 482, 247);
			ivjDElabRicevute2.setTitle("");
			getDElabRicevute2().add(getPCorso11(), "North");
			getDElabRicevute2().add(getLabel1(),"South");
			getDElabRicevute2().add(getLabel2(),"Center");
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)){
				ivjDElabRicevute2 = new java.awt.Dialog((java.awt.Frame)this.getParent());
				ivjDElabRicevute2.setName("DElabRicevute2");
			}
			ivjDElabRicevute2.setLayout(new java.awt.BorderLayout());
			ivjDElabRicevute2.setBackground(java.awt.Color.lightGray);
			ivjDElabRicevute2.setBounds(732, 16, 530, 260);
			ivjDElabRicevute2.setTitle("");
			ivjDElabRicevute2.setModal(false);
			getDElabRicevute2().add("North", getPCorso11());
			getDElabRicevute2().add(getLabel1(),"South");
			getDElabRicevute2().add(getLabel2(),"Center");
			ivjDElabRicevute2.setTitle(this.getTitle());
			centra(ivjDElabRicevute2,80,10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDElabRicevute2;
}

/**
 * Return the DElabRicevute3 property value.
 * @return Dialog
 */
private java.awt.Dialog getDElabRicevute3() {
	// Same two-step construction as the progress dialog. On Windows the width is 529 and elsewhere
	// 560 before centra shrinks the height; the dialog is always modal.
	if (ivjDElabRicevute3 == null) {
		try {
			ivjDElabRicevute3 = new java.awt.Dialog(new java.awt.Frame());
			ivjDElabRicevute3.setName("DElabRicevute3");
			ivjDElabRicevute3.setLayout(new java.awt.BorderLayout());
			ivjDElabRicevute3.setBackground(java.awt.Color.lightGray);
			ivjDElabRicevute3.setBounds(66, 430, 529, 338);
			ivjDElabRicevute3.setTitle("");
			getDElabRicevute3().add(getPFirmaD12(), "South");
			getDElabRicevute3().add(getPElencoRicMessaggio(), "Center");
			getDElabRicevute3().add(getImg11(), "West");
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)){
				ivjDElabRicevute3 = new java.awt.Dialog((java.awt.Frame)this.getParent());
				ivjDElabRicevute3.setName("DElabRicevute3");
				ivjDElabRicevute3.setBounds(66, 430, 529, 338);
			}else{
				ivjDElabRicevute3.setBounds(66, 430, 560, 338);
			}

			ivjDElabRicevute3.setBackground(java.awt.Color.lightGray);
			ivjDElabRicevute3.setTitle(this.getTitle());
			centra(ivjDElabRicevute3,80,10);
			getDElabRicevute3().add(getPFirmaD12(), "South");
			getDElabRicevute3().add(getPElencoRicMessaggio(), "Center");
			getDElabRicevute3().add(getImg11(), "West");

			ivjDElabRicevute3.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDElabRicevute3;
}

/**
 * Return the DErrore1 property value.
 * @return DErrore
 */
private talvalix.V9TJU000.utility.DErrore getDErrore1() {
	// The message text says the password needs 8 to 20 characters; conn20 shows it when the length
	// check fails.
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
			ivjDErrore1.setName("DErrore1");
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)){
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((java.awt.Frame)this.getParent());
				ivjDErrore1.setName("DErrore1");
			}
			ivjDErrore1.setModal(true);
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("La password deve avere una ");
			ivjDErrore1.setRiga3("lunghezza minima di 8 caratteri");
			ivjDErrore1.setRiga4("ed una massima di 20 caratteri.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}

/**
 * Return the DErrore2 property value.
 * @return DErrore
 */
private talvalix.V9TJU000.utility.DErrore getDErrore2() {
	if (ivjDErrore2 == null) {
		try {
			ivjDErrore2 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
			ivjDErrore2.setName("DErrore2");
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)){
				ivjDErrore2 = new talvalix.V9TJU000.utility.DErrore((java.awt.Frame)this.getParent());
				ivjDErrore2.setName("DErrore2");
			}
			ivjDErrore2.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore2;
}

/**
 * On Windows or AIX the error box is owned by this dialog's parent, elsewhere by a new Frame; it
 * is modal, 357x190.
 */
private DErroreTesto getDErroreTesto1() {
	if (ivjDErroreTesto1 == null) {
		try {
			ivjDErroreTesto1 = new DErroreTesto(new java.awt.Frame());
			ivjDErroreTesto1.setName("DErroreTesto1");
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3) ||
					System.getProperty("os.name").regionMatches(true,0,"aix",0,3)){
				ivjDErroreTesto1 = new DErroreTesto((java.awt.Frame)this.getParent());
				ivjDErroreTesto1.setName("DErroreTesto1");
			}
			ivjDErroreTesto1.setModal(true); 
			ivjDErroreTesto1.setSize(357, 190);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErroreTesto1;
}

/**
 * Return the DFileGiganti1 property value.
 * @return DFileGiganti
 */
private talvalix.V9TJU000.utility.DFileGiganti getDFileGiganti1() {
	if (ivjDFileGiganti1 == null) {
		try {
			ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti(new java.awt.Frame());
			ivjDFileGiganti1.setName("DFileGiganti1");
			if (System.getProperty("os.name").regionMatches(true,0,"win",0,3)){
				ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti((java.awt.Frame)this.getParent());
				ivjDFileGiganti1.setName("DFileGiganti1");
			}
			ivjDFileGiganti1.setModal(true);			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDFileGiganti1;
}

/**
 * Return the Img11 property value.
 * @return Img
 */
private talvalix.V9TJU000.utility.Img getImg11() {
	// Loads "img/info.gif" relative to the working directory at 50x50 for the summary's left side.
	if (ivjImg11 == null) {
		try {
			ivjImg11 = new talvalix.V9TJU000.utility.Img();
			ivjImg11.setName("Img11");
			ivjImg11.setNome("img" + FS +"info.gif");
			ivjImg11.setAltezza(50);
			ivjImg11.setLarghezza(50);
			ivjImg11.inizializza();
			ivjImg11.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg11;
}

/**
 * Returns the value of the label1 property
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText(" ");
			ivjLabel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}

/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}

/**
 * Return the Label121 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel121() {
	if (ivjLabel121 == null) {
		try {
			ivjLabel121 = new java.awt.Label();
			ivjLabel121.setName("Label121");
			ivjLabel121.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel121;
}

/**
 * Returns the value of the label2 property
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText(" ");
			ivjLabel2.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}

/**
 * Return the Label211 property value.
 * @return Label
 */
private java.awt.Label getLabel211() {
	if (ivjLabel211 == null) {
		try {
			ivjLabel211 = new java.awt.Label();
			ivjLabel211.setName("Label211");
			ivjLabel211.setAlignment(java.awt.Label.CENTER);
			ivjLabel211.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLabel211.setText("Inserire  il supporto su cui  è stata  registrata  la chiave privata");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel211;
}

/**
 * Return the Label311 property value.
 * @return Label
 */
private java.awt.Label getLabel311() {
	if (ivjLabel311 == null) {
		try {
			ivjLabel311 = new java.awt.Label();
			ivjLabel311.setName("Label311");
			ivjLabel311.setAlignment(java.awt.Label.CENTER);
			ivjLabel311.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLabel311.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel311;
}

/**
 * Return the Label3111 property value.
 * @return Label
 */
private java.awt.Label getLabel3111() {
	if (ivjLabel3111 == null) {
		try {
			ivjLabel3111 = new java.awt.Label();
			ivjLabel3111.setName("Label3111");
			ivjLabel3111.setAlignment(java.awt.Label.CENTER);
			ivjLabel3111.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
			ivjLabel3111.setText("Inserisci il supporto");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3111;
}

/**
 * Return the Label411 property value.
 * @return Label
 */
private java.awt.Label getLabel411() {
	if (ivjLabel411 == null) {
		try {
			ivjLabel411 = new java.awt.Label();
			ivjLabel411.setName("Label411");
			ivjLabel411.setAlignment(java.awt.Label.CENTER);
			ivjLabel411.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLabel411.setText("e digitare la password di protezione della chiave privata.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel411;
}

/**
 * Return the Label71 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new java.awt.Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setAlignment(java.awt.Label.CENTER);
			ivjLabel71.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLabel71.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}

/**
 * Return the LTesto property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto() {
	if (ivjLTesto == null) {
		try {
			ivjLTesto = new java.awt.Label();
			ivjLTesto.setName("LTesto");
			ivjLTesto.setAlignment(java.awt.Label.LEFT);
			ivjLTesto.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto;
}

/**
 * Return the LTesto1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto1() {
	if (ivjLTesto1 == null) {
		try {
			ivjLTesto1 = new java.awt.Label();
			ivjLTesto1.setName("LTesto1");
			ivjLTesto1.setAlignment(java.awt.Label.LEFT);
			ivjLTesto1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto1;
}

/**
 * Returns the value of the LTesto10 property
 * @return java.awt.Label
 */
private java.awt.Label getLTesto10() {
	if (ivjLTesto10 == null) {
		try {
			ivjLTesto10 = new java.awt.Label();
			ivjLTesto10.setName("LTesto10");
			ivjLTesto10.setAlignment(java.awt.Label.LEFT);
			ivjLTesto10.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto10.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto10;
}

/**
 * Return the LTesto2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto2() {
	if (ivjLTesto2 == null) {
		try {
			ivjLTesto2 = new java.awt.Label();
			ivjLTesto2.setName("LTesto2");
			ivjLTesto2.setAlignment(java.awt.Label.LEFT);
			ivjLTesto2.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto2;
}

/**
 * Return the LTesto3 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto3() {
	if (ivjLTesto3 == null) {
		try {
			ivjLTesto3 = new java.awt.Label();
			ivjLTesto3.setName("LTesto3");
			ivjLTesto3.setAlignment(java.awt.Label.CENTER);
			ivjLTesto3.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLTesto3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto3;
}

/**
 * Return the LTesto4 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto4() {
	if (ivjLTesto4 == null) {
		try {
			ivjLTesto4 = new java.awt.Label();
			ivjLTesto4.setName("LTesto4");
			ivjLTesto4.setAlignment(java.awt.Label.LEFT);
			ivjLTesto4.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto4.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto4;
}

/**
 * Return the LTesto5 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto5() {
	if (ivjLTesto5 == null) {
		try {
			ivjLTesto5 = new java.awt.Label();
			ivjLTesto5.setName("LTesto5");
			ivjLTesto5.setAlignment(java.awt.Label.CENTER);
			ivjLTesto5.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLTesto5.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto5;
}

/**
 * Return the LTesto6 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto6() {
	if (ivjLTesto6 == null) {
		try {
			ivjLTesto6 = new java.awt.Label();
			ivjLTesto6.setName("LTesto6");
			ivjLTesto6.setAlignment(java.awt.Label.LEFT);
			ivjLTesto6.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto6.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto6;
}

/**
 * Returns the value of the LTesto7 property
 * @return java.awt.Label
 */
private java.awt.Label getLTesto7() {
	if (ivjLTesto7 == null) {
		try {
			ivjLTesto7 = new java.awt.Label();
			ivjLTesto7.setName("LTesto7");
			ivjLTesto7.setAlignment(java.awt.Label.LEFT);
			ivjLTesto7.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto7.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto7;
}

/**
 * Return the LTesto8 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto8() {
	if (ivjLTesto8 == null) {
		try {
			ivjLTesto8 = new java.awt.Label();
			ivjLTesto8.setName("LTesto8");
			ivjLTesto8.setAlignment(java.awt.Label.CENTER);
			ivjLTesto8.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLTesto8.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto8;
}

/**
 * Return the LTesto9 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLTesto9() {
	if (ivjLTesto9 == null) {
		try {
			ivjLTesto9 = new java.awt.Label();
			ivjLTesto9.setName("LTesto9");
			ivjLTesto9.setAlignment(java.awt.Label.CENTER);
			ivjLTesto9.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLTesto9.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto9;
}

public String getNomeIdentificativo() {
	return nomeIdentificativo;
}

/**
 * Return the Panel101 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel101() {
	if (ivjPanel101 == null) {
		try {
			ivjPanel101 = new java.awt.Panel();
			ivjPanel101.setName("Panel101");
			ivjPanel101.setLayout(getPanel101FlowLayout());
			getPanel101().add(getBHelp(), getBHelp().getName());
			getPanel101().add(getLabel12(), getLabel12().getName());
			getPanel101().add(getBOk11(), getBOk11().getName());
			getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());
			ivjPanel101.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel101;
}

/**
 * Return the Panel101FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel101FlowLayout() {
	// Returns a new layout on every call; the local variable hides the field of the same name.
	java.awt.FlowLayout ivjPanel101FlowLayout = null;
	try {
		ivjPanel101FlowLayout = new java.awt.FlowLayout();
		ivjPanel101FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel101FlowLayout;
}

/**
 * Return the Panel71 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel71() {
	if (ivjPanel71 == null) {
		try {
			ivjPanel71 = new java.awt.Panel();
			ivjPanel71.setName("Panel71");
			ivjPanel71.setLayout(getPanel71FlowLayout());
			getPanel71().add(getTextField11(), getTextField11().getName());
			ivjPanel71.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel71;
}

/**
 * Return the Panel71FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel71FlowLayout() {
	java.awt.FlowLayout ivjPanel71FlowLayout = null;
	try {
		ivjPanel71FlowLayout = new java.awt.FlowLayout();
		ivjPanel71FlowLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel71FlowLayout;
}

/**
 * Return the Panel81 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel81() {
	if (ivjPanel81 == null) {
		try {
			ivjPanel81 = new java.awt.Panel();
			ivjPanel81.setName("Panel81");
			ivjPanel81.setLayout(getPanel81GridLayout());
			getPanel81().add(getLabel3111(), getLabel3111().getName());
			getPanel81().add(getLabel311(), getLabel311().getName());
			getPanel81().add(getLabel211(), getLabel211().getName());
			getPanel81().add(getLabel411(), getLabel411().getName());
			getPanel81().add(getLabel71(), getLabel71().getName());
			ivjPanel81.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel81;
}

/**
 * Return the Panel81GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel81GridLayout() {
	java.awt.GridLayout ivjPanel81GridLayout = null;
	
	try {
		ivjPanel81GridLayout = new java.awt.GridLayout(5,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel81GridLayout;
}

/**
 * Returns the value of the param1 property
 * @return int
 */
public int getParam() {
	return param1;
}

/**
 * Return the PCorso11 property value.
 * @return PCorso
 */
private talvalix.V9TJU000.utility.PCorso getPCorso11() {
	// The later setters overwrite the earlier ones, so the gauge starts with "Elaborazione del
	// file" and "Elaborazione del file in corso...".
	if (ivjPCorso11 == null) {
		try {
			ivjPCorso11 = new talvalix.V9TJU000.utility.PCorso();
			ivjPCorso11.setName("PCorso11");
			ivjPCorso11.setCommento3("  ");
			ivjPCorso11.setRiga1("Elaborazione del file delle ricevute");
			ivjPCorso11.setCommento2("Il tempo  di elaborazione  dipende dalla  dimensione  del file.  ");
			ivjPCorso11.setCommento1("Elaborazione del file delle ricevute in corso...");
			ivjPCorso11.setRiga2("  ");
			ivjPCorso11.setBackground(java.awt.Color.lightGray);
			ivjPCorso11.setRiga1("Elaborazione del file");
			ivjPCorso11.setCommento2("Il tempo  di elaborazione  dipende dalla  dimensione  del file.  ");
			ivjPCorso11.setCommento1("Elaborazione del file in corso...");
			ivjPCorso11.setRiga2("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPCorso11;
}

/**
 * Return the PElencoRicMessaggio property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPElencoRicMessaggio() {
	if (ivjPElencoRicMessaggio == null) {
		try {
			ivjPElencoRicMessaggio = new java.awt.Panel();
			ivjPElencoRicMessaggio.setName("PElencoRicMessaggio");
			// Grid with 11 rows, one for each LTesto label, LTesto through LTesto10, in that
			// order.
			ivjPElencoRicMessaggio.setLayout(getPElencoRicMessaggioGridLayout());
			getPElencoRicMessaggio().add(getLTesto(), getLTesto().getName());
			getPElencoRicMessaggio().add(getLTesto1(), getLTesto1().getName());
			getPElencoRicMessaggio().add(getLTesto2(), getLTesto2().getName());
			getPElencoRicMessaggio().add(getLTesto3(), getLTesto3().getName());
			getPElencoRicMessaggio().add(getLTesto4(), getLTesto4().getName());
			getPElencoRicMessaggio().add(getLTesto5(), getLTesto5().getName());
			getPElencoRicMessaggio().add(getLTesto6(), getLTesto6().getName());
			getPElencoRicMessaggio().add(getLTesto7(), getLTesto7().getName());
			getPElencoRicMessaggio().add(getLTesto8(), getLTesto8().getName());
			getPElencoRicMessaggio().add(getLTesto9(), getLTesto9().getName());
			getPElencoRicMessaggio().add(getLTesto10(), getLTesto10().getName());

			ivjPElencoRicMessaggio.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPElencoRicMessaggio;
}

/**
 * Return the PElencoRicMessaggioGridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPElencoRicMessaggioGridLayout() {
	java.awt.GridLayout ivjPElencoRicMessaggioGridLayout = null;
	try {
		ivjPElencoRicMessaggioGridLayout = new java.awt.GridLayout(11,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPElencoRicMessaggioGridLayout;
}

/**
 * Metodo per dare il percorso.
 * @return java.lang.String
 */
public String getPercorso() {
	return FileNomeCompleto;
}

/**
 * Return the PFirmaD12 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPFirmaD12() {
	if (ivjPFirmaD12 == null) {
		try {
			ivjPFirmaD12 = new java.awt.Panel();
			ivjPFirmaD12.setName("PFirmaD12");
			ivjPFirmaD12.setLayout(getPFirmaD12FlowLayout());
			ivjPFirmaD12.setBackground(java.awt.Color.lightGray);
			getPFirmaD12().add(getBHelp1(), getBHelp1().getName());
			getPFirmaD12().add(getLabel121(), getLabel121().getName());
			getPFirmaD12().add(getBOk111(), getBOk111().getName());
			getPFirmaD12().add(getBOk1111(), getBOk1111().getName());
			getPFirmaD12().add(getButton11(), getButton11().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPFirmaD12;
}

/**
 * Return the PFirmaD12FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPFirmaD12FlowLayout() {
	java.awt.FlowLayout ivjPFirmaD12FlowLayout = null;
	try {
		ivjPFirmaD12FlowLayout = new java.awt.FlowLayout();
		ivjPFirmaD12FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPFirmaD12FlowLayout;
}

/**
 * Return the TextField11 property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextField11() {
	if (ivjTextField11 == null) {
		try {
			ivjTextField11 = new java.awt.TextField();
			ivjTextField11.setName("TextField11");
			ivjTextField11.setEchoChar('*');
			ivjTextField11.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 15));
			ivjTextField11.setBackground(java.awt.Color.white);
			ivjTextField11.setColumns(22);
			ivjTextField11.setText("");
			// ValidaLunghezza(20) limits typing to 20 characters; the minimum is checked only when
			// OK is pressed.
			ivjTextField11.addTextListener(new talvalix.V9TJU000.utility.ValidaLunghezza(20));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField11;
}

/**
 * Exceptions reach here from the connection and getter methods; with InternalHandler false they
 * are ignored.
 */
private void handleException(java.lang.Throwable exception) {

	if (InternalHandler) {
		exception.printStackTrace(System.out);
	}
}

/**
 * Only events from this dialog's own ControllaLen are handled.
 */
public void handleLenNo(talvalix.V9TJU000.utility.LenNoEvent newEvent) {
	if (newEvent.getSource() == getControllaLen1())
		 conn20(newEvent);
}

public void handleLenOk(talvalix.V9TJU000.utility.LenOkEvent newEvent) {
	if (newEvent.getSource() == getControllaLen1())
		 connEtoC2(newEvent);
}

/**
* Apre la finestra di help
*
*/
private void help() {
	// The help PDF is looked up under the working directory, in help/elabora.pdf.
	apriPDF(System.getProperty("user.dir") + FS + "help" + FS + "elabora.pdf");
}

/**
 * Imposta il valore di param1 con il
 * valore passato come parametro.
 * @param Par int
 */
public int impostaParam(int Par) {
	param1 = Par;

	getDElabRicevute3().dispose();
	
	fireFinePerformed(new java.util.EventObject(this));

	return param1;
}

/**
 * This dialog listens to its own window and to the summary's window, so windowClosing and
 * windowOpened branch on the event source.
 */
private void initConnections() {
	this.addWindowListener(this);
	getBAnnulla11().addActionListener(this);
	getBOk111().addActionListener(this);
	getButton11().addActionListener(this);
	getDElabRicevute3().addWindowListener(this);
	getBHelp().addActionListener(this);
	getBHelp1().addActionListener(this);
	getBOk11().addActionListener(this);
	getControllaLen1().addLenNoListener(this);
	getControllaLen1().addLenOkListener(this);
	getBOk1111().addActionListener(this);
}

/**
 * Initializes the class.
 */

private void initialize() {
	// North holds the prompt lines, Center the password field, and South the help, OK and Annulla
	// buttons.
	this.setName("SeqElaborazioneRicevute");
	this.setLayout(new java.awt.BorderLayout());
	this.setBackground(java.awt.Color.lightGray);
	this.setSize(460, 290);
	this.setTitle("");
	this.add(getPanel81(), "North");
	this.add(getPanel71(), "Center");
	this.add(getPanel101(), "South");
	initConnections();
	this.setModal(true);
	centra(this,80,10);
}

/**
 * Uses the button fields directly, so initialize must have created them through the Frame-only
 * constructor. It re-enables the buttons after an earlier run, resets the bar to 0 and param1 to
 * 0.
 */
public void inizializza() {

	getTextField11().setText("");

	ivjBAnnulla11.setEnabled(true);
	ivjBOk11.setEnabled(true);
	ivjBHelp.setEnabled(true);
	ivjButton11.setEnabled(true);
	ivjBOk111.setEnabled(true);
	ivjBHelp1.setEnabled(true);

	getPCorso11().SetValue(0);

	param1 = 0;
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		SeqElabFileNew aSeqElabFileNew;
		aSeqElabFileNew = new SeqElabFileNew(new java.awt.Frame());
		aSeqElabFileNew.setModal(true);

		// Optional hook: a window-closer class is loaded by name if present, and any failure is
		// ignored.
		try {
			Class BeanContainerClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] ctorArgClasses = new Class[] {java.awt.Window.class};
			java.lang.reflect.Constructor ivjConstructor = BeanContainerClass.getConstructor(ctorArgClasses);

			Object[] ctorArgs = new Object[1];
			ctorArgs[0] = aSeqElabFileNew;
			ivjConstructor.newInstance(ctorArgs);
		} catch (Throwable ivjExc) {
			// No action neccessary.
		}
		aSeqElabFileNew.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}

/**
 * Metodo per togliere un listener per questo evento.
 */
public void removeSeqElabFileListener (SeqElabFileListener e)
{
	if (aSeqElabFileListener!=null){
		aSeqElabFileListener.removeElement(e);
	}
}

/**
* Esegue il THREAD
*/
public void run() {
	if (seq == 1){
		eseguiApri();
	}else if(seq == 2){
		aggiornaGauge();
	}
}

/**
* Accoda la stringa passata, seguita da un ritorno a capo,
* in fondo al file elabric
*
* @param     qHead    stringa da scrivere
* @return    void
*/
private void scriviFile(String qHead) throws java.io.IOException {
	
	// Opens "elabric" in the working directory and appends at its current end. writeBytes keeps
	// only the low byte of each char. The file is closed on success and on failure.
	RandomAccessFile RAOs =
					new RandomAccessFile("elabric", "rw");
	
	long len;
	len = RAOs.length();

	try {
		RAOs.seek(len);
		RAOs.writeBytes(qHead + "\n");
		RAOs.close();

	} catch (java.io.IOException ex) {
		RAOs.close();
		throw ex;
	}
}

/**
 * Metodo che setta la lista dei files da elaborare.
 */
private void setLista(String[] s) {
	this.listaFiles = s;
}

/**
 * Entry point for callers. The size is reset before centra so that the height reduction does not
 * build up over repeated opens. It then clears the previous state and stores the list before
 * showing, because processing reads listaFiles.
 */
public void show(String[] list) {
	this.setModal(true);
	this.setSize(460, 290);
	centra(this,80,10);
	inizializza();
	setLista(list);
	super.show();
}

/**
 * Metodo per vedere i dettagli.
 */
private void visualizzaEsito() {
	// Shows the report in the modal viewer. If the viewer does not return 3, focus goes to
	// Dettagli and the summary is shown again, which blocks until it closes. "elabric" is deleted
	// in every case, so the details can be viewed once per run.
	String nomeDaDecifrare = "elabric";

	getDFileGiganti1().setNomeFile("elabric");
	getDFileGiganti1().setTitle("Visualizza dettagli");
	getDFileGiganti1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "ricevute0.html");

	getDFileGiganti1().show();

	if(getDFileGiganti1().getRitorno() != 3){
		getBOk111().requestFocus();
		getDElabRicevute3().show();
	}

	if(getDFileGiganti1().getRitorno() == 3){
		del(nomeDaDecifrare);
	}
	(new File("elabric")).delete();
}

@Override
public void windowActivated(WindowEvent e) {
}

@Override
public void windowClosed(WindowEvent e) {
	// Clears the password whenever this dialog is closed, so it does not remain in the field for
	// the next open.
	if (e.getSource() == SeqElabFileNew.this){ 
		 ivjTextField11.setText("");
	}
}

@Override
public void windowClosing(WindowEvent e) {
	// For this dialog, param1 is set to 3 before dispose; for the summary it is set to 2 and then
	// the summary is disposed.
	if (e.getSource() == SeqElabFileNew.this) {conn18(e);}
	if (e.getSource() == SeqElabFileNew.this) {conn0(e);}
	if (e.getSource() == getDElabRicevute3()) {conn14(e);}
	if (e.getSource() == getDElabRicevute3()) {conn30(e);}
}

@Override
public void windowDeactivated(WindowEvent e) {
}

@Override
public void windowDeiconified(WindowEvent e) {
}

@Override
public void windowIconified(WindowEvent e) {
}

@Override
public void windowOpened(WindowEvent e) {
	// Each time this dialog opens, the password field is cleared and focused; when the summary
	// opens, focus goes to Dettagli.
	if (e.getSource() == SeqElabFileNew.this) {
		ivjTextField11.setText("");
		ivjTextField11.requestFocus();
	}
	if (e.getSource() == getDElabRicevute3()) {connEtoM1(e);}
}

}
