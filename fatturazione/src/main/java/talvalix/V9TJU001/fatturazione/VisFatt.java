/*
 * Turns a fixed-width input file of A and B records into an invoice inside a modal AWT dialog.
 * show(String) checks the supply code of the first record and starts a loader thread. That
 * thread's avvio parses every B record into VDatiTot (plus per-model counts into VDichParzTot for
 * FTF files) and totals counts and amounts. Small totals skip the dialog and only produce a PDF
 * notice; otherwise the user fills the form, selezioneOk validates it, and creaDcm writes a .dcm
 * file of records A, B and Z, hashes it and renders the invoice PDF. Steps exchange data through
 * instance fields, so creaRecordB must run before creaRecordZ and creaPDF, and executeCommand
 * opens PDFs with the platform's launcher.
 */
package talvalix.V9TJU001.fatturazione;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DAttenzioneContinua;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.HashCodeManagerAltri2;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.ScriviPDF;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.ValidaLunghezza;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

/**
 * The class is its own listener for the buttons, the subject-type Choice and window closing, and
 * the Runnable of the loader thread that show(String) starts. Methods hand data to each other
 * through the fields below rather than through parameters, so the order in which they run decides
 * what each one sees.
 */
public class VisFatt extends Dialog
  implements ActionListener, ItemListener, WindowListener, Runnable {
  private FlowLayout ivjPanel6FlowLayout = null;
  private Panel ivjPanel6 = null;
  private String nomeFileDoc = "";
  private String primoRecord;
  private Vector riga = null;
  private Panel ivjPDati1 = null;
  private BorderLayout ivjGenRicevuteBorderLayout = null;
  /**
   * Platform path separator. It is static, so it already holds its value when the instance
   * initialiser of fieldHelp on the next line concatenates it.
   */
  private static String FS = File.separator;
  /**
   * Help PDF that help() hands to executeCommand. It sits in the prog/help directory under the
   * application root; setHelp can replace it, and getHelp turns a null value into an empty string.
   */
  private String fieldHelp = CurrentDirectory.getRoot() + "prog" + FS + "help" + FS + "compenso_intermediari.pdf";
  private Button ivjBChiudi = null;
  private Button ivjBHelp1 = null;
	//riga record A da input
  private Button ivjBCrea = null;
  private DErrore ivjDErrore1 = null;
  private Label ivjLabel2 = null;
  private TextField ivjTextField2 = null;
  private Label ivjLabel21 = null;
  private Choice ivjChoice1 = null;
  private Panel ivjPanel1 = null;
  private Label ivjLabel23 = null;
  private Choice ivjChoice12 = null;
  private Label ivjLabel24 = null;
  private Label ivjLabel241 = null;
  private Choice ivjChoice13 = null;
  private Choice ivjChoice14 = null;
  private Label ivjLabel25 = null;
  private Label ivjLList1 = null;
  private Label ivjLList2 = null;
  private Label ivjLList3 = null;
  private Panel ivjPanel11 = null;
  private Panel ivjPanel12 = null;
  private Panel ivjPanel13 = null;
  private Panel ivjPanel14 = null;
  private Panel ivjPanel15 = null;
  private Panel ivjPanel2 = null;
  private Panel ivjPanel21 = null;
  private Label ivjLabel26 = null;
  private Label ivjLabel3 = null;
  private TextField ivjTextField3 = null;
		//->	barra di separazione in base al SO
	
	//dichiaro variabile stringa per memorizzare il codice di fornitura
  private String codiceFornitura = new String();
  private String protoc = new String();
  private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
  private int seq = 0;
  private int totElementi = 0;
  private boolean errorInvoke = false;
  /**
   * Set to LOAD by show(String); run() calls avvio only when this value, upper-cased, equals LOAD.
   */
  private String phase = new String();
  /**
   * Full path of the input file, set by show(String). readFile, readFileRecordA,
   * getDataComunicazione and getCodiceFornitura each reopen the file from this path, and avvio
   * puts its last segment in the dialog title.
   */
  private String fileName = new String();
  /**
   * Loader thread created in show(String) with this object as its Runnable; run() clears it at the
   * end of the load.
   */
  private Thread t1 = null;
  private GridLayout ivjPanel4GridLayout = null;
  
  /**
   * First line of the input file, read by readFileRecordA and again by getDataComunicazione.
   * creaRecordA and creaDcm cut characters 0-37 from it and getDataComunicazione cuts 46-53, so a
   * shorter line makes those substring calls throw.
   */
  private String record_A = "";
  /**
   * Last B line seen by readFile; the full list is kept in VRecordB.
   */
  private String record_B = "";
  private Label ivjLabel251 = null;
  private Label ivjLabel2511 = null;
  private Label ivjLabel252 = null;
  private Choice ivjChoice131 = null;
  private Choice ivjChoice132 = null;
  private Label ivjLabel261 = null;
  private Label ivjLabel2611 = null;
  private Panel ivjPanel141 = null;
  private Panel ivjPanel142 = null;
  private Panel ivjPanel9 = null;
  private GridLayout ivjPanel9GridLayout = null;
  private Label ivjLabel2521 = null;
  private FlowLayout ivjPanel142FlowLayout = null;
  private FlowLayout ivjPanel11FlowLayout = null;
  private FlowLayout ivjPanel12FlowLayout = null;
  private FlowLayout ivjPanel1FlowLayout = null;
  private Label ivjLabel31 = null;
  private Label ivjLabel111 = null;
  private Label ivjLabel1111 = null;
  private FlowLayout ivjPanel13FlowLayout = null;
  private FlowLayout ivjPanel141FlowLayout = null;
  private FlowLayout ivjPanel14FlowLayout = null;
  private FlowLayout ivjPanel15FlowLayout = null;
  private Vector VHeader = null;
  private Vector VPage = null;
  /**
   * Cleared by run() at the start of each load; show_old reads it to decide whether to call avvio.
   */
  private boolean esci = false;
	//periodo corrente durante la scrittura della comunicazione
  private Vector dati;
  private Button ivjBChiudi1 = null;
  private Dialog ivjDMessaggioFatt = null;
  private Label ivjLabel1212 = null;
  private Label ivjLTesto11 = null;
  private Label ivjLTesto21 = null;
  private Label ivjLTesto31 = null;
  private Label ivjLTesto41 = null;
  private Label ivjLTesto51 = null;
  private Label ivjLTesto61 = null;
  private Panel ivjPanel4 = null;
  private Panel ivjPanel41 = null;
  private FlowLayout ivjPanel41FlowLayout = null;
  private Panel ivjPanel5 = null;
  private GridLayout ivjPanel5GridLayout = null;
  /**
   * Path of the last PDF written. visualizzaPDF opens whatever it holds, so one of the creaPDF
   * methods must have set it first.
   */
  private String nomeoutPDF = "";
  /**
   * Path of the .dcm output, built in creaDcm from Userinfo.getDocControllati(), characters 22-37
   * of the A record and the supply code.
   */
  private String nomeoutDCM = "";
  /**
   * Version strings passed to HashCodeManagerAltri2 by calcolaHash. They stay empty until
   * setDataVersione and setVersione are called.
   */
  private String dataVersioneApplicazione = "";
  private String versioneApplicazione = "";
  private Label ivjLTesto71 = null;
  private Label ivjLTesto81 = null;
  private double totale_dich = 0d;
  /**
   * Invoice amounts in euro. calcolaImporti recomputes all of them from compenso_totale and the
   * dialog choices. The get* methods format them for the PDF, and creaRecordB formats them with
   * formattaSaldo for the B records.
   */
  private double compenso = 0d;
  private double imponibile = 0d;
  private double importo_INPS = 0d;
  private double cassa = 0d;
  private double ritenuta = 0d;
  private double totaleFattura = 0d;
  private double nettoDaPagare = 0d;
  /**
   * Copy of nettoDaPagare, written into the B records as output field 15 of datiOutput.
   */
  private double saldoRecB = 0d;
  private Label ivjLTestoA = null;
  private Label ivjLTestoA1 = null;
  private Label ivjLabel253 = null;
  private Label ivjLabel2531 = null;
  private Panel ivjPanel143 = null;
  private Panel ivjPanel1431 = null;
  private FlowLayout ivjPanel1431FlowLayout = null;
  private FlowLayout ivjPanel143FlowLayout = null;
  private TextField ivjTextField31 = null;
  private TextField ivjTextField311 = null;
  private Panel ivjPanel16 = null;
  private FlowLayout ivjPanel16FlowLayout = null;
  private Button ivjBHelp11 = null;
  private Panel ivjPanel3 = null;
  private Button ivjButton11 = null;
  private Button ivjBComunicazione = null;
  /**
   * Scratch vector reassigned by estraiDatiDichParz for every record. avvio stores each result in
   * VDichParzTot, so afterwards this field points at the last record's counts.
   */
  private Vector datiDichParz;
  /**
   * Set to true when creaPDF fails and reset at its start. creaDcm then skips the success dialog,
   * and selezioneOk leaves this dialog open.
   */
  private boolean noPdf = false;
  private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
  private Checkbox ivjCheckbox1 = null;
  private Label ivjLabel25111 = null;
  private Label ivjLabel2512 = null;
  private Label ivjLabel25112 = null;
  private int flag_esci = 0;
  
  
  /**
   * Raw B lines of the input file in file order, filled by readFile. avvio parses each line into
   * VDatiTot, and creaRecordB copies slices of each line into the output records.
   */
  private Vector VRecordB;
  /**
   * One vector of 22 parsed fields per B record (see estraiDatiInput). Element 0 supplies the
   * intermediary's identity for the dialog and for every PDF, and index i matches index i of
   * VRecordB.
   */
  private Vector VDatiTot;
  /**
   * The 17 invoice fields that creaRecordB appends to every output B record, in record order.
   * creaPDF reads items 2 to 5 for the number, date, place and INPS flag.
   */
  private Vector datiOutput;
  /**
   * Per-model declaration counts, one vector of eight 10-character strings per B record. avvio
   * fills it only for FTF files, and it is read by the same index as VDatiTot.
   */
  private Vector VDichParzTot;
  /**
   * Output B records built by creaRecordB. creaRecordZ writes their count, so they must be rebuilt
   * before record Z is made.
   */
  private Vector VRecordB_dcm;
	
  /**
   * Sum of field 19 over all B records divided by 100, in euro. For example, amounts
   * 00000000001550 and 00000000000450 give 20.0. avvio compares it with the 20 and 50 euro
   * thresholds, and calcolaImporti starts from it.
   */
  private double compenso_totale = 0d;  
  /**
   * Sum of the declaration counts in field 3 over all records, printed in the invoice and notice
   * texts.
   */
  private long tot_dich = 0;
  /**
   * Becomes "1" in elaboraDatiTotali when any B record has field 18 set to 1; nothing in this
   * class sets it back to "0".
   */
  private String flag_dich_altri = "0";
  private Label ivjLabel22 = null;
  private Label ivjLabel2211 = null;
  private Panel ivjPanel111 = null;
  private FlowLayout ivjPanel111FlowLayout = null;
  private TextField ivjTextField22 = null;
  private TextField ivjTextField221 = null;
  /**
   * Three digits giving the cassa percentage as one integer digit followed by two decimals: 400
   * means 4,00% and 000 means none. Built in creaRecordB; read by calcolaImporti and creaPDF.
   */
  private String n_perc_cassa = "";
  
  /**
   * Characters 7-9 of the P.IVA of the first record, set by impostaDati and again by avvio after
   * the dialog closes. A P.IVA shorter than 10 characters makes substring throw.
   */
  private String piva_uff = null;
  
  /**
   * Date of the communication as dd/mm/yyyy, built by getDataComunicazione from the A record. The
   * field is static, so every instance shares the value loaded last. selezioneOk compares the
   * invoice date with it, and every notice prints it.
   */
  private static String data_comunic = null;
  private boolean dataOk = false;
  /**
   * Day, month and year strings cut from characters 52-53, 50-51 and 46-49 of the A record.
   */
  private String giorno_comunic = null;
  private String mese_comunic = null;
  private String anno_comunic = null;
  
  private Label ivjLabel211 = null;
  

  /**
   * Only this constructor calls initialize, which lays out the components, registers the listeners
   * and sizes the dialog.
   */
  public VisFatt(Frame owner) {
     super(owner);
     initialize();
  }
  /**
   * This constructor and the next two only pass their arguments to Dialog; none of them calls
   * initialize, so no layout, sizing or listener registration takes place.
   */
  public VisFatt(Frame owner, String title) {
     super(owner, title);
  }
  public VisFatt(Frame owner, String title, boolean modal) {
     super(owner, title, modal);
  }
  public VisFatt(Frame owner, boolean modal) {
     super(owner, modal);
  }
  

  /**
   * Routes each button by identity: Crea to selezioneOk, both ? buttons to help, Chiudi to
   * dispose, the message dialog's Chiudi to closing that dialog, its Visualizza to visualizzaPDF,
   * and Comunicazione to creaPDF_Comunicazione. Every handler goes through a conn wrapper, so any
   * throwable ends up in handleException.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    if(actionEvent.getSource() == getBCrea()) {
      conn1(actionEvent);
	   }
     if(actionEvent.getSource() == getBHelp1()) {
       connEtoC1(actionEvent);
     }
     if(actionEvent.getSource() == getBChiudi()) {
       connEtoM1(actionEvent);
     }
     if(actionEvent.getSource() == getBHelp11()) {
       connEtoC3(actionEvent);
     }
     if(actionEvent.getSource() == getButton11()) {
       connEtoM2(actionEvent);
     }
     if(actionEvent.getSource() == getBChiudi1()) {
       connEtoC4(actionEvent);
     }
     if(actionEvent.getSource() == getBComunicazione()) {
       connEtoC5(actionEvent);
     }
  }
  

  // Allinea a destra la parte intera su "lunghezza" caratteri, sostituendo gli zeri iniziali con spazi
  public String allineaImporto(String importo, int lunghezza){
	  // Example: importo 1234.56 with lunghezza 8 splits into 1234 and 56, groups to 1.234, pads
	  // to 0001.234, turns the leading zeros into three spaces and returns "   1.234,56". The text
	  // after the last dot is kept verbatim as the decimal part.
	  String parteInt = importo;
	  String parteDec = "";
	  if (importo.lastIndexOf(".") != -1 ) {
		  parteInt = importo.substring(0, importo.lastIndexOf("."));
		  parteDec = importo.substring(importo.lastIndexOf(".")+1);
	  }
	  // Grouping runs before padding, so the dots count towards lunghezza. An input without a dot
	  // gets no comma and no decimal part.
	  importo = formattaImporto(parteInt);
	  char[] appoggio = new char[lunghezza];
	  char[] appoggio1 = new char[lunghezza];
	  int flag_esito = 0;
	  
	  while (importo.length()<lunghezza) importo = "0" + importo;
	  
	  // Only the first lunghezza characters are read, so the tail of a longer grouped value is
	  // dropped. flag_esito stops the blanking at the first non-zero character, and the last
	  // position is never blanked, so a zero amount keeps a single 0.
	  for (int t=0; t < lunghezza; t++) {
		  appoggio[t] = importo.substring(t,t+1).charAt(0);
		  if (appoggio[t] == '0' && flag_esito == 0 && t < lunghezza - 1) appoggio1[t] = ' ';
		  else {
			  flag_esito = 1;
			  appoggio1[t] = appoggio[t];							
		  }			  
	  }
	  
	  importo = new String(appoggio1);
	  if (!parteDec.equals("")) importo = importo + "," + parteDec;
	  
	  return importo;
  }
  
/**
 * Loads the file and decides what to show. It parses and totals the B records, then either emits a
 * notice for small amounts or fills and opens this modal dialog. It is called from run() on the
 * loader thread.
 */
private void avvio() {
	  	
	  	// readFile returns 1 for a read error and 2 for an empty file. Both cases show the same
	  	// ERR-B message and stop the load here.
	  	if (readFile()!=0) {
	  		  getDErrore1().cancellaRighe();
			  getDErrore1().setRiga2("Errore nella lettura");
			  getDErrore1().setRiga3("del file.");
			  getDErrore1().setRiga4("Errore: ERR-B.");
			  getDErrore1().setModal(true);
			  getDErrore1().show();
			  return;
		  }
	  	
	  	// getDataComunicazione reloads record_A from fileName and sets data_comunic;
	  	// getCodiceFornitura then cuts the supply code from that record, so the two calls must
	  	// stay in this order.
	  	getDataComunicazione();
	  	getCodiceFornitura();
	  	
		  String appoggio = "";
		  // Both collections are rebuilt on every load, so a second load does not append to the
		  // first one's records.
		  VDatiTot = new Vector<Vector>();
		  VDatiTot.removeAllElements();
		  
		  VDichParzTot = new Vector<Vector>();
		  VDichParzTot.removeAllElements();
		  
		  // One parsed vector per B line, in file order, so index i of VDatiTot and of
		  // VDichParzTot refers to the same record.
		  for (int t=0; t < VRecordB.size(); t++ ) {
			  appoggio = (String)VRecordB.elementAt(t);
			  dati = estraiDatiInput(appoggio);
			  VDatiTot.addElement(dati);
			  // Only FTF records carry the per-model counts at characters 600-679. For FF files
			  // VDichParzTot stays empty, and only the FTF code paths read it.
			  if (codiceFornitura.startsWith("FTF")) {
				  datiDichParz = estraiDatiDichParz(appoggio);
				  VDichParzTot.addElement(datiDichParz);
			  }
		  }
		  compenso_totale = 0D;
		  elaboraDatiTotali();
		  
		  // Below these totals no invoice is due. An FTF total under 20 euro gets the notice from
		  // creaPDF_Comunicazione, an FF1 total under 50 gets the F24 notice, and in both cases
		  // the dialog is never shown. FF2 files always reach the dialog.
		  if (codiceFornitura.startsWith("FTF") && compenso_totale < 20D) {
		  	 creaPDF_Comunicazione();
		  	 return;
		  }
		  if (codiceFornitura.startsWith("FF1") && compenso_totale < 50D) {
		  	 creaPDF_ComunicazioneF24();
		  	 return;
		  }  
		  
	      // The title ends with the file name after the last separator.
	      setTitle("Compenso agli intermediari - " + fileName.substring(fileName.lastIndexOf(FS)+1));
		  
		  // impostaDati must run before super.show(). For a modal dialog, super.show() blocks this
		  // loader thread until the dialog is closed.
		  setModal(true);
		  impostaDati();
	      super.show();

	      // Runs only after the modal dialog has closed and repeats the value impostaDati already
	      // set.
	      piva_uff = ((String)((Vector)VDatiTot.elementAt(0)).elementAt(13)).substring(7,10);
	}
	
	/**
	 * Returns lungh - util spaces and is used to pad records to a fixed length:
	 * calcolaFiller(1897, 1890) gives 7 spaces. When util is already lungh or more, the loop does
	 * not run and the result is empty.
	 */
	private String calcolaFiller(int lungh, int util) {
		String appoggio = "";	    
	    for (int t=util; t < lungh; t++) appoggio = appoggio + " ";
	    return appoggio;
	}
	
	

	  /**
	   * Reports whether constructing HashCodeManagerAltri2 on the written .dcm file, with the
	   * version strings from setVersione and setDataVersione, completes without throwing. The
	   * object itself is not kept, and creaDcm turns false into error FTR-02.
	   */
	  private boolean calcolaHash(String nomeDocumento) {
		    
		  
		  try {
			  new HashCodeManagerAltri2(nomeDocumento, 1, 0, versioneApplicazione, dataVersioneApplicazione);
		  }
		  
		  catch(Throwable e) {
			  e.printStackTrace();
			  return false;
		  }

		return true;

	  }
	  
	 
	/**
	 * Derives every invoice amount from compenso_totale. Example with compenso 100, INPS at 4%,
	 * n_perc_cassa 400, subject type 1 and 20% withholding: INPS 4, imponibile 104, cassa 4.16,
	 * total 108.16, withholding 20.80, net 87.36. creaRecordB calls it right after setting
	 * n_perc_cassa.
	 */
	public void calcolaImporti() {
		compenso = compenso_totale;
		try {
		
			importo_INPS = 0D;
			imponibile = 0D;
			// INPS needs the Choice enabled (disabilitaContributo enables it for types 1, 2 and 5)
			// and the 4% item selected. 0% or a disabled Choice leaves it at 0.
			if (getChoice14().isEnabled() && getChoice14().getSelectedItem().trim().equals("4%")) {	
				importo_INPS = (compenso*4)/100;
				
			}
			imponibile = compenso + importo_INPS;
	
			cassa = 0D;
			double perc_cassa = 0D;
			// Cassa applies only to subject types 1, 2 and 5. n_perc_cassa holds the percentage in
			// hundredths, so 400 becomes 4 after the first division and cassa = imponibile * 4 /
			// 100. A non-numeric n_perc_cassa throws into the catch below.
			if (getChoice1().getSelectedIndex()==1 || getChoice1().getSelectedIndex()==2 || getChoice1().getSelectedIndex() == 5) {
				perc_cassa = Integer.valueOf(n_perc_cassa).intValue();
				perc_cassa = perc_cassa / 100;
				cassa = imponibile * perc_cassa / 100;		 		
			}
			
			totaleFattura = 0D;
			totaleFattura = imponibile + cassa;
	
			ritenuta = 0D;
			// Withholding needs subject type 1 to 5, the 20% item at index 1 of Choice12, and
			// Label23 enabled. disabilitaContributo disables Label23 to switch it off, for
			// instance for type 4 with a numeric codice fiscale. It is taken on imponibile, not on
			// the total that includes cassa.
			if ((getChoice1().getSelectedIndex()==2 || getChoice1().getSelectedIndex()==1 || getChoice1().getSelectedIndex()==4 
					|| getChoice1().getSelectedIndex()==3 || getChoice1().getSelectedIndex() == 5)
					) {
				if (getChoice12().getSelectedIndex() == 1) {
					if (getLabel23().isEnabled()) {
				  		ritenuta = imponibile*20/100;
					}
		  		}
			}
			
			nettoDaPagare = 0D;
			// Net is the total minus withholding; saldoRecB keeps the same value for the B
			// records.
			nettoDaPagare = totaleFattura - ritenuta;
			saldoRecB = nettoDaPagare;
		}
		catch(Exception e) {
			System.out.println(e.getMessage());
		}  
		
	}
	
	
  
  /**
   * Shrinks the component's height by the fraction CostantiGlobali.riduzione and centres it on
   * screen, shifted by x and y. Example: a 1280x1024 screen, a 600x500 component and riduzione 0.1
   * give height 450 and location (340 + x, 287 + y). The height is reduced on every call, so
   * centring the same component twice shrinks it twice.
   */
  public void centra(Component comp, int x, int y) {
	  Dimension paneSize = Toolkit.getDefaultToolkit().getScreenSize();
	  Dimension childSize = comp.getSize();
	  childSize.height =(int) (childSize.height * (1 - CostantiGlobali.riduzione));
	  comp.setSize(childSize.width, childSize.height); 
	  comp.setLocation((paneSize.width - childSize.width) / 2 + x, (paneSize.height - childSize.height) / 2 + y); 
	}
  

  /**
   * Each conn* wrapper runs one action inside a try and passes any throwable to handleException,
   * whose body is empty. A failing action therefore stops without a message, and the dialog stays
   * as it was.
   */
  private void conn0(WindowEvent windowEvent) {
  	try {
  		dispose();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  private void conn1(ActionEvent actionEvent) {
  	try {
  		selezioneOk();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  private void connEtoC1(ActionEvent actionEvent) {
  	try {
  		this.help();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  /**
   * Fired by itemStateChanged when the subject type changes; it re-derives which contribution and
   * withholding controls are enabled.
   */
  private void connEtoC2(ItemEvent itemEvent) {
	  try {
		  disabilitaContributo();
	  } catch (java.lang.Throwable ivjExc) {
		  handleException(ivjExc);
	  }
  }

  private void connEtoC3(ActionEvent actionEvent) {
 	try {
  		this.help();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  private void connEtoC4(ActionEvent actionEvent) {
 	try {
  		this.visualizzaPDF();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  private void connEtoC5(ActionEvent actionEvent) {
 	try {
  		this.creaPDF_Comunicazione();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }
  
  /**
   * Chiudi on the main dialog: disposes it without writing anything.
   */
  private void connEtoM1(ActionEvent actionEvent) {
  	try {
  		dispose();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  /**
   * Chiudi on the success dialog that creaDcm shows.
   */
  private void connEtoM2(ActionEvent actionEvent) {
  	try {
  		getDMessaggioFatt().dispose();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  /**
   * Window-close on the success dialog, routed from windowClosing.
   */
  private void connEtoM3(WindowEvent windowEvent) {
  	try {
  		getDMessaggioFatt().dispose();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }
  
  private boolean controllaCodiceFornitura() {
	  String appoggio = codiceFornitura;
	  int lung_app = appoggio.length();
	  int cont1 = 0;
	  
	  String caratt = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
	  char carattere;
	  
	  for (int t=0; t<lung_app; t++) {
		  carattere = appoggio.charAt(t);
		  cont1 = 0;
		  for (int i=0; i < caratt.length(); i++) {
			  if (carattere == caratt.charAt(i)) cont1++;  
		  }
		  if (cont1 == 0) return false;
	  }
	  return true;
  }

  /**
   * True when every character of the invoice number is an unaccented ASCII letter, a digit, or one
   * of / - _. The empty string passes, so selezioneOk rejects an empty number before calling this.
   * For example, A-12/2 passes and A.12 fails on the dot.
   */
  private boolean controllaFattura(String fatt) {
	  
	  int lung_app = fatt.length();
	  int cont1 = 0;
	  
	  String caratt = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM/-_";
	  char carattere;
	  
	  for (int t=0; t<lung_app; t++) {
		  carattere = fatt.charAt(t);
		  cont1 = 0;
		  for (int i=0; i < caratt.length(); i++) {
			  if (carattere == caratt.charAt(i)) cont1++;  
		  }
		  if (cont1 == 0) return false;
	  }
	  return true;
  }
  

  /**
   * Accepts only supply codes starting with FTF08, FF207 or FF108. readFileRecordA passes exactly
   * five characters, so in practice the code must equal one of the three.
   */
  private boolean controllaFile(String nomeFile) {
	  
	  boolean flag = false;
	  
	  if (nomeFile.startsWith("FTF08")) 
		  flag = true;
	  else if (nomeFile.startsWith("FF207")) 
		  flag = true;
	  else if (nomeFile.startsWith("FF108")) 
		  flag = true;
	  
	  
	  return flag;
  }

  // Elimina virgolette e parentesi tonde
  private String controllaStringa(String stringa) {
	  // Used on names and addresses before they go into a PDF. For example, ALFA (SRL) becomes
	  // ALFA SRL; every other punctuation mark is kept.
	  String stringa1 = "";
	  char carattere;
	  
	  int lungStringa = stringa.length();
	  
	  for (int t=0; t<lungStringa; t++) {
		  carattere = stringa.charAt(t);
		  if (carattere == 34 || carattere == 40 || carattere == 41) 
			  stringa1 = stringa1; 
		  else stringa1 = stringa1 + stringa.substring(t, t+1);
	  }
	  
	  return stringa1;
  }
	  
  // Vero se data2 (gg/mm/aaaa) e' uguale o successiva a data1
  private static boolean controlloData(String data1, String data2, String idDialog) {
	  
	  String g1 ="", m1 = "", a1 = "";
	  String g2 ="", m2 = "", a2 = "";
	  
	  Vector appoggio = new Vector<String>();
	  StringTokenizer data = new StringTokenizer(data1, "/", false);
	  StringTokenizer data3 = new StringTokenizer(data2, "/", false);
	  
	  while( data.hasMoreTokens())
	     appoggio.addElement(data.nextToken());

	  g1 = (String)appoggio.elementAt(0);
	  m1 = (String)appoggio.elementAt(1);
	  a1 = (String)appoggio.elementAt(2);
		  	  		  	  
      // Calendar months are zero-based, hence the minus one; day and year are used as written.
      GregorianCalendar date1 = new GregorianCalendar(Integer.parseInt(a1), Integer.parseInt(m1) - 1, Integer.parseInt(g1));		      

  	  GregorianCalendar date2 = null;
  	  Vector appoggio2 = new Vector<String>();
	while( data3.hasMoreTokens())
	   appoggio2.addElement(data3.nextToken());
	
	g2 = (String)appoggio2.elementAt(0);
	m2 = (String)appoggio2.elementAt(1);
	a2 = (String)appoggio2.elementAt(2);
		  	  		  	  
    date2 = new GregorianCalendar(Integer.parseInt(a2), Integer.parseInt(m2) - 1, Integer.parseInt(g2));		      
	
	// Identical text counts as valid; otherwise date2 must be strictly later. Non-numeric parts
	// throw NumberFormatException and fewer than three parts throw ArrayIndexOutOfBoundsException,
	// and neither is caught here.
	if (g1.equals(g2) && m1.equals(m2) && a1.equals(a2)) return true;
	else if (date2.after(date1)) return true; 
	else return false;
  }

/**
 * Writes the .dcm file, hashes it and, if the invoice PDF was produced, closes this dialog and
 * shows the success message. The name is the documents directory, then characters 22-37 of record
 * A trimmed and upper-cased, then _FTR, _FR1 or _FR2 plus the two trailing supply-code characters,
 * then .dcm. The else branch serves FF2 files.
 */
private void creaDcm() {
	  if (codiceFornitura.startsWith("FTF")) 
	  	nomeoutDCM = String.valueOf(Userinfo.getDocControllati()) + record_A.substring(22, 38).trim().toUpperCase()
	  										+ "_FTR" + codiceFornitura.substring(3) + ".dcm";
	  else if (codiceFornitura.startsWith("FF1")) 
		 	nomeoutDCM = String.valueOf(Userinfo.getDocControllati()) + record_A.substring(22, 38).trim().toUpperCase()
	  											+ "_FR1" + codiceFornitura.substring(3) + ".dcm";
	  else 
		  	nomeoutDCM = String.valueOf(Userinfo.getDocControllati()) + record_A.substring(22, 38).trim().toUpperCase()
		  										+ "_FR2" + codiceFornitura.substring(3) + ".dcm";

	  
	  // On a write failure the dialog is disposed before the error shows. The message quotes index
	  // 14 of dati, the record left there by the last loop.
	  if (!scriviDcm(nomeoutDCM)) {
			dispose();
			  getDErrore1().cancellaRighe();
			  getDErrore1().setRiga1("Errore nella creazione del");
			  getDErrore1().setRiga2("file contenente documenti");
			  getDErrore1().setRiga3("di tipo FTR" + ((String)dati.elementAt(14)).substring(0,2) + ".");
			  getDErrore1().setRiga4("Errore n. FTR-01.");
			  getDErrore1().show();
			  return;
		  }
		  // calcolaHash runs only after scriviDcm has written both the file and the PDF; its
		  // failure gets code FTR-02.
		  if (!calcolaHash(nomeoutDCM)) {
				dispose();
				  getDErrore1().cancellaRighe();
				  getDErrore1().setRiga1("Errore nella creazione del");
				  getDErrore1().setRiga2("file contenente documenti");
				  getDErrore1().setRiga3("di tipo FTR" + ((String)dati.elementAt(14)).substring(0,2) + ".");
				  getDErrore1().setRiga4("Errore n. FTR-02.");
				  getDErrore1().show();  
				  return;
		  }
		  
		   // Without a PDF no message appears here, and selezioneOk also keeps the main dialog
		   // open.
		   if (!noPdf) {
		   	dispose();
				  VerificaLunghezzaNome nomeVerifica = new VerificaLunghezzaNome();
				  getDMessaggioFatt().setTitle(getTitle());
				  getLTesto11().setText("  ");
				  getLTesto21().setText("E' stato correttamente creato il file");
				  // Both file paths pass through VerificaLunghezzaNome.controllaLunghezza with 65
				  // before being put on the bold labels of the success dialog.
				  getLTesto31().setText("      " + nomeVerifica.controllaLunghezza(nomeoutDCM, 65));
				  getLTesto41().setText("contenente i dati della fattura. Tale file deve essere autenticato ed");
				  getLTesto51().setText("inviato all'Agenzia delle Entrate.");
				  getLTesto61().setText("Inoltre e' stato correttamente creato, in formato PDF, il file");
				  getLTesto71().setText("      " + nomeVerifica.controllaLunghezza(nomeoutPDF, 65));
				  getLTesto81().setText("Per visualizzare la fattura premere \"Visualizza\", altrimenti premere \"Chiudi\".");
				  // centra shrinks and centres the success dialog before the modal show, which
				  // blocks until Chiudi or the window's close box disposes it.
				  this.centra(getDMessaggioFatt(), 70, 10);
				  getDMessaggioFatt().show(); 
		   }
  }

	/**
	 * Renders the invoice PDF with ScriviPDF: a sender block from dati, a fixed addressee block,
	 * place, date and number from datiOutput, and the compensation lines. It then adds one amount
	 * row per applicable item and the legal notes chosen by subject type. It needs datiOutput and
	 * the amounts set by creaRecordB, which is why scriviDcm calls it last.
	 */
	public void creaPDF()  
	{
		String codice_fornitura=this.codiceFornitura;
		// Cleared first so that a failure from an earlier attempt does not linger; the catch at
		// the end sets it again.
		noPdf=false;

		
		try
		{
			// The name uses index 14 of dati, which holds the record left by the last loop over
			// VDatiTot.
			nomeoutPDF=Userinfo.getMessaggi()+"fattura_"+((String)dati.elementAt(14))+".pdf";
			
			ScriviPDF pdf = new ScriviPDF(nomeoutPDF);			
			pdf.setFooter(false);			
			pdf.openDocument(); 
			
			String elemento="";							
			// Pool of spaces. Each amount is right-aligned in width1 characters by taking width1
			// minus its own length from this pool.
			String spaziVuoti="                                                                                                                           ";
			String lineaDoppia="____________________________________________________________________________________________________";	
			String elem="";
			String word="";
			
			// larghezza della colonna degli importi
			int width1=14;	
			
			String ld="";
			
			pdf.setInterlinea(20);

			pdf.setFont("TIMES_BOLD");
			
			// Sender name, then the first address built from fields 5 to 8 as "5, 6 - 7 (8)", with
			// quotes and brackets removed from field 5 by controllaStringa.
			pdf.inserisciRigaLeft(controllaStringa((String)dati.elementAt(4)));

			pdf.inserisciRigaLeft("Dom. fisc.: "+controllaStringa((String)dati.elementAt(5))+", "+(String)dati.elementAt(6)+" - "+(String) dati.elementAt(7)+" ("+(String) dati.elementAt(8)+")");
			
			pdf.setInterlinea(10);

			// The second address line, fields 9 to 12, is printed only when field 9 is not blank.
			if (!((String)dati.elementAt(9)).trim().equals("")){								
					pdf.inserisciRigaLeft("Sede: "+controllaStringa((String)dati.elementAt(9))+", "+(String)dati.elementAt(10)+" - "+(String) dati.elementAt(11)+" ("+(String) dati.elementAt(12)+")");		
			}
						
			pdf.inserisciRigaLeft("C. F.: "+(String)dati.elementAt(0));
			// P.IVA is printed only when field 20 of the first record is A; impostaDati shows the
			// values 0 and S as ASSENTE and CESSATA.
			if(((String)((Vector)VDatiTot.elementAt(0)).elementAt(20)).equals("A"))
				pdf.inserisciRigaLeft("P. IVA: "+(String)dati.elementAt(13));		

			pdf.setInterlinea(50);

			// inserisciSpazi(140) pushes the fixed addressee lines towards the right side of the
			// page.
			pdf.inserisciRiga(inserisciSpazi(140)+"Spett.le");
			pdf.setInterlinea(10);
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"Agenzia delle Entrate");
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"Via Cristoforo Colombo n. 426 C/D");
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"00145 Roma");						
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"C.F./P.IVA 06363391001");
			pdf.setInterlinea(40);
		
			// datiOutput[4] is the place padded to 35 characters and is trimmed here.
			// datiOutput[3] is ddMMyyyy and is cut into dd/mm/yyyy.
			pdf.inserisciRigaLeft(((String) datiOutput.elementAt(4)).trim() + ", "
			+((String) datiOutput.elementAt(3)).substring(0,2)+"/"+((String) datiOutput.elementAt(3)).substring(2,4)+"/"+((String) datiOutput.elementAt(3)).substring(4));
			pdf.setInterlinea(20);
			elemento="Fattura/Nota n. "+((String) datiOutput.elementAt(2)).trim();
			pdf.inserisciRigaLeft(elemento);
			pdf.setInterlinea(50);
			// FF files describe payment delegations and FTF files describe tax declarations;
			// tot_dich is the count summed over all periods.
			if (codice_fornitura.startsWith("FF1") || codice_fornitura.startsWith("FF2"))
			{
				elemento="Compenso per il servizio di trasmissione telematica di n. " + tot_dich+" deleghe di";
			}
			else
			{
				elemento="Compenso per il servizio di trasmissione telematica di n. " + tot_dich+" dichiarazioni fiscali";
			}
					
			pdf.inserisciRigaLeft(elemento);
			pdf.setInterlinea(10);

			String mon="";
			
			String importo=getCompenso().trim();

			// Right-aligns the amount: 1.234,56 has 8 characters, so 6 spaces follow Eu. An amount
			// longer than 14 characters makes substring throw, and the whole PDF falls into the
			// catch.
			elem=" Eu."+spaziVuoti.substring(0,width1-importo.length())+importo;

			pdf.setFont("TIMES_BOLD");
			// With several periods there is one line per period and then the total in its own row.
			// With a single period the period is named in the text and the total row follows
			// directly.
			if(VDatiTot.size() != 1) {

				pdf.setFont("TIMES_BOLD");					
				if (!(codice_fornitura.startsWith("FF1") || codice_fornitura.startsWith("FF2"))) {
						ld="(ex D.P.R. n. 322/98), di cui:";
				}
				else
				{
						pdf.inserisciRigaLeft("pagamento F24 ai sensi dell'art.6 della Convenzione F24 cumulativo on line");
						ld="di cui:";
				}
				
				pdf.inserisciRigaLeft(ld);
				
				pdf.setInterlinea(20);

				// una riga per ciascun periodo con il relativo compenso
				for(int i=0; i < VDatiTot.size(); i++)
				{
											
					// The loop reassigns dati to each record, so after it dati holds the last one.
					dati=(Vector) VDatiTot.elementAt(i);

								Integer intt = new Integer((String) ((Vector)VDatiTot.elementAt(i)).elementAt(3));
								long numdi_dichiarazioni=intt.intValue();
								String compenso_tot="";
								compenso_tot=(String) ((Vector)VDatiTot.elementAt(i)).elementAt(19);
							
								// Field 19 holds the amount in 14 digits, 12 for euro and 2 for
								// cents: 00000000012345 gives 123 and 45, printed as 123,45.
								compenso_tot=compenso_tot.substring(0,12).trim();
								String residuo=((String) ((Vector)VDatiTot.elementAt(i)).elementAt(19));
								compenso_tot=formattaNumeri(compenso_tot)+","+residuo.substring(12,14); 
								
								mon=getPeriodo(dati);
								
								if (codice_fornitura.startsWith("FF1") || codice_fornitura.startsWith("FF2"))
								elemento="- n. "+numdi_dichiarazioni+" deleghe per il periodo "+mon+" per un compenso di "+compenso_tot + " Euro";
								else
									elemento="- n. "+numdi_dichiarazioni+" dichiarazioni per il periodo "+mon+" per un compenso di "+compenso_tot + " Euro";
								
								pdf.inserisciRigaLeft(elemento);
								pdf.setInterlinea(10);
			
							}
							pdf.setInterlinea(15);
							// Total compensation row after the per-period lines: a blank bold
							// label and the amount in Courier bold.
							pdf.inserisciTabella_2COLONNE("   ",elem,"TIMES_BOLD","COURIER_BOLD","L","R");

				}
				else
			
				{
					// Single period: FF files get the delegation wording with the period of the
					// first record, other files the declaration wording with the period of dati.
					if(codice_fornitura.startsWith("FF"))
					{
	
						pdf.inserisciRigaLeft("pagamento F24 di cui all'art.6 della Convenzione F24 cumulativo on line ");
						pdf.inserisciRigaLeft("per il periodo "+getPeriodo((Vector)VDatiTot.elementAt(0)));
					}
					else
						pdf.inserisciRigaLeft("(ex D.P.R. n.322/98) per il periodo "+getPeriodo(dati));
					pdf.inserisciTabella_2COLONNE("   ",elem,"TIMES_BOLD","COURIER_BOLD","L","R");
				}
				pdf.setInterlinea(20);

				// The INPS row appears only when creaRecordB stored 4 in datiOutput[5], i.e. the
				// 4% item was chosen on an enabled Choice.
				if(((String)datiOutput.elementAt(5)).equals("4"))
				{

					word="Contributo I.N.P.S. - gestione separata"+ " (4%)";
					importo=getImporto_INPS().trim();
					elem=" Eu."+spaziVuoti.substring(0,width1-importo.length())+importo;	

					pdf.inserisciTabella_2COLONNE(word,elem,"TIMES","COURIER_BOLD","L","R");
					
				}

				String perce=" ";
				// n_perc_cassa comes from creaRecordB, where disabled cassa fields produce 000. So
				// subject types 3 and 4, and types 1 and 5 whenever their cassa fields are off,
				// never get this row.
				if (n_perc_cassa.equals("000"))
				{
				}
				else
				{
					// percentuale nel formato "NNN" -> "N,NN"
					perce= n_perc_cassa.substring(0,1);
					String perc2= n_perc_cassa.substring(1);
					word="Contributo Cassa previdenziale professionale ("+perce+","+perc2+"%)";

					importo=getCassa().trim();
					elem=" Eu."+spaziVuoti.substring(0,width1-importo.length())+importo;	
					pdf.inserisciTabella_2COLONNE(word,elem,"TIMES","COURIER_BOLD","L","R");

		
				}
			
				// VAT note for types 1, 2 and 3. FF files cite the exemption article in one
				// paragraph; FTF files get the two-paragraph article 3 wording.
				if (getChoice1().getSelectedIndex()==1|| getChoice1().getSelectedIndex()==2 || getChoice1().getSelectedIndex()==3)
				{
					if (codice_fornitura.startsWith("FF"))
					{
						ld="Il compenso è esente IVA ai sensi dell'art. 10 del D.P.R. n.633/72";
						pdf.setFont("TIMES");
						pdf.setInterlinea(30);
						pdf.inserisciParagrafo(ld);
					}	
					else
					{

						ld="Il compenso non costituisce corrispettivo agli effetti dell'imposta sul valore aggiunto ai sensi dell'art.3, comma 3-ter,";
						pdf.setFont("TIMES");
						pdf.setInterlinea(30);
						pdf.inserisciParagrafo(ld);
			
						ld="del D.P.R. n.322/98";
						pdf.setInterlinea(10);
						pdf.inserisciParagrafo(ld);
					}
					pdf.setInterlinea(20);					
				}

				// Type 4 gets the occasional-work note instead of a VAT note.
				if (getChoice1().getSelectedIndex()==4)
				{

					pdf.setInterlinea(20);					
					ld="Trattasi di prestazione occasionale ai sensi dell'art. 67 lett. L del D.P.R. n. 917/86 e fuori campo IVA ai sensi dell'art. 5 del";
					pdf.setFont("TIMES");
					pdf.inserisciParagrafo(ld);

					ld="D.P.R. n. 633/1972 e successive modificazioni";
					pdf.setInterlinea(10);
					pdf.setFont("TIMES");
					pdf.inserisciParagrafo(ld);


				}
				pdf.setInterlinea(20);

				pdf.setFont("TIMES_BOLD");
				// The bold underscore line rules off the items before the document total.
				pdf.inserisciParagrafo(lineaDoppia);
					
				word="Totale documento";
				importo=getTotaleFattura().trim();
				elem=" Eu."+spaziVuoti.substring(0,width1-importo.length())+importo;	
				pdf.inserisciTabella_2COLONNE(word,elem,"TIMES_BOLD","COURIER_BOLD","L","R");

				pdf.setInterlinea(20);

				pdf.setFont("TIMES_BOLD");
				pdf.inserisciParagrafo(lineaDoppia);
				
				// Imponibile row only with 20% withholding chosen and subject type 1, 2, 4 or 5.
				if (getChoice12().getSelectedIndex()==1) {
					if (getChoice1().getSelectedIndex()==2 ||getChoice1().getSelectedIndex()==1 ||getChoice1().getSelectedIndex()==4 || getChoice1().getSelectedIndex()==5)
					{
						word="Imponibile ";
						importo=getImponibile().trim();
						elem=" Eu."+spaziVuoti.substring(0,width1-importo.length())+importo;	
						pdf.inserisciTabella_2COLONNE(word,elem,"TIMES_BOLD","COURIER_BOLD","L","R");
						
						pdf.setFont("TIMES_BOLD");
						pdf.inserisciParagrafo(lineaDoppia);
					}
				}
			
				// The withholding block needs Label23 enabled and a non-blank Choice12. Index 1
				// prints the 20% amount; index 2 prints the not-applicable text with --- in the
				// amount column.
				if (getLabel23().isEnabled() && getChoice12().getSelectedIndex()!=0)
				{			
													
					word="- Ritenuta d'acconto (20%) ";
					if (getChoice12().getSelectedIndex()==1)
					{
						word="- Ritenuta d'acconto (20%) ";
						importo=getRitenuta().trim();
						elem=" Eu."+spaziVuoti.substring(0,width1-importo.length())+importo;	
						pdf.inserisciTabella_2COLONNE(word,elem,"TIMES","COURIER_BOLD","L","R");
					}
					if (getChoice12().getSelectedIndex()==2)
					{
						ld="- Ritenuta d'acconto non applicabile ai sensi dell'art. 13 della Legge n. 388/00";
						pdf.setFont("TIMES");
						pdf.inserisciRigaLeft(ld);
						
						ld="             (Agevolazioni per nuove iniziative produttive)";
						importo="---";
						elemento="";
						pdf.setInterlinea(10);

						elem="    "+spaziVuoti.substring(0,width1-importo.length())+importo;	

						pdf.inserisciTabella_2COLONNE(ld,elem,"TIMES","COURIER_BOLD","L","R");

					}
					pdf.setInterlinea(20);
					
					pdf.setFont("TIMES_BOLD");
					pdf.inserisciParagrafo(lineaDoppia);
					
				}
				// Net amount to be paid, followed by the closing rule line.
				word="Netto da pagare ";
				importo=getNettoDaPagare().trim();
				elem=" Eu."+spaziVuoti.substring(0,width1-importo.length())+importo;	
				pdf.inserisciTabella_2COLONNE(word,elem,"TIMES_BOLD","COURIER_BOLD","L","R");
				
				pdf.setInterlinea(20);

				pdf.setFont("TIMES_BOLD");
				pdf.inserisciParagrafo(lineaDoppia);
					
				pdf.setFont("TIMES");
				pdf.setInterlinea(30);
					
				// Type 4 with the checkbox enabled adds the 5.000-euro declaration. The year is 20
				// followed by the two trailing supply-code characters, so a code ending in nn
				// prints 20nn.
				if (getChoice1().getSelectedIndex()==4 ) {
					if (this.getCheckbox1().isEnabled())
					{
						ld="Il sottoscritto DICHIARA, ai sensi dell'art. 44 del D.L. n. 269/2003 e successive modificazioni che, alla data odierna,";
							pdf.inserisciParagrafo(ld);
							ld="NON ha superato il limite di Eu. 5.000 come redditi percepiti da prestazioni occasionali nell'anno 20"+codice_fornitura.substring(3);
							pdf.setInterlinea(10);
							pdf.inserisciParagrafo(ld);
											
					}
				}
				pdf.setInterlinea(30);
				// Type 5 adds the minimum-regime note; every invoice ends with the stamp-duty
				// note.
				if (getChoice1().getSelectedIndex()==5) {
						ld="Operazione effettuata ai sensi dell'art.1, comma 100, della L. 244/2007";
						pdf.inserisciParagrafo(ld);
				} 
			
				ld="L'imposta di bollo, ove dovuta, e' stata regolarmente assolta dal soggetto emittente ai sensi dell'art.8 del D.P.R.  n. 642/72";
				pdf.inserisciParagrafo(ld);
		
				pdf.setInterlinea(10);
				pdf.endDocument();
			}
			
			catch(Exception ex)
			{
				// Any exception marks the PDF as failed. creaDcm and selezioneOk read noPdf after
				// this method returns.
				noPdf=true;
				System.out.println(ex.getMessage());
			}
		 
	}
	/**
	 * Builds the notice for a set of periods: header, the intermediary's identity from the first
	 * record, the total, and for each period the count and the split by declaration model. Closing
	 * text depends on the total. The result is opened with visualizzaPDF even if writing failed.
	 */
	public void creaPDF_Comunicazione()
	{

		//se stiamo trattando una fattura forfettaria, il report che dovremo emettere ha un formato diverso
		//per cui questo metodo si comporta da "distributore" e passa la palla al metodo creaPDF_ComunicazioneF24
		//specifico per le fatture forfettarie.
		if(codiceFornitura.startsWith("FF"))
		{
			creaPDF_ComunicazioneF24();
		}
		
		else
		{
			try
		    {
				//nome del file pdf in cui andro' a generare il report
				nomeoutPDF=Userinfo.getMessaggi()+"comunicazione_"+(String)((Vector)VDatiTot.elementAt(0)).elementAt(14)+".pdf";
			
				// File name is comunicazione_ plus field 14 of the first record, the same name
				// creaPDF_ComunicazioneF24 builds.
				ScriviPDF pdf=new ScriviPDF(nomeoutPDF);

				String num_intermediari="";
				int flag=0;
				// The footer is enabled here, unlike in the invoice.
				pdf.setFooter(true);
				pdf.openDocument();
				//scrivo la testata relativa al report

				String intestazione1="AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL";
				String intestazione2="COMUNICAZIONE AI SENSI DELL'ART. 1, COMMA 2 DEL DECRETO 13 LUGLIO 2005";
				String intestazione3="DEL MINISTRO DELL\'ECONOMIA E DELLE FINANZE";

					
				pdf.setInterlinea(10);
				pdf.setFont("TIMES_BOLD");
				// inserisciTestata receives the three heading lines as one string, with blank
				// lines between the first and the rest.
				pdf.inserisciTestata(intestazione1+"\n\n\n"+intestazione2+"\n"+intestazione3);

			
				pdf.setFont("TIMES");
				pdf.setInterlinea(10);
					
				Vector vett_sx=new Vector();
				Vector vett_dx=new Vector();
				Vector vett_grassetto=new Vector();

	
				//cominciamo a scrivere il testo del paragrafo
				String para1="Si comunica che, ai sensi dell'art. 1, comma 2 del decreto 13 luglio 2005 del Ministro dell'Economia e delle Finanze, e' stato riconosciuto a:";
				pdf.inserisciParagrafo("\n "+para1);
			 	pdf.setInterlinea(10);
				pdf.setFont("TIMES_BOLD");
				pdf.setInterlinea(20);
				vett_grassetto.addElement(controllaStringa((String)((Vector)VDatiTot.elementAt(0)).elementAt(4)));
				pdf.inserisciTabella_1COLONNA(vett_grassetto,"TIMES_BOLD");

				// Address shown in the identity table, built from fields 5 to 8 of the first
				// record in the same shape as on the invoice.
				String indi=controllaStringa((String)((Vector)VDatiTot.elementAt(0)).elementAt(5))+", "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(6)+" - "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(7)+" ("+(String)((Vector)VDatiTot.elementAt(0)).elementAt(8)+")";
				pdf.setInterlinea(20);	
				vett_sx.addElement("Domicilio fiscale");
				pdf.setInterlinea(10);
				vett_dx.addElement(": "+indi);
				// The Sede row is added only when field 9 is not blank, so the label and value
				// vectors always grow together.
				if(!((String)((Vector)VDatiTot.elementAt(0)).elementAt(9)).trim().equals("")){
					String indiSede=controllaStringa((String)((Vector)VDatiTot.elementAt(0)).elementAt(9))+", "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(10)+" - "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(11)+" ("+(String)((Vector)VDatiTot.elementAt(0)).elementAt(12)+")";
					vett_sx.addElement("Sede");
					vett_dx.addElement(": "+indiSede);
				}
				vett_sx.addElement("Codice fiscale");
				String codfisc=(String)((Vector)VDatiTot.elementAt(0)).elementAt(0);
				vett_dx.addElement(": "+codfisc);	
				// With the optional Sede and P.IVA rows the table has two to four rows.
				if (((String)((Vector)VDatiTot.elementAt(0)).elementAt(20)).equals("A"))
				{
					vett_sx.addElement("Partita IVA");
					String piva=(String)((Vector)VDatiTot.elementAt(0)).elementAt(13);
					vett_dx.addElement(": "+piva);
				}

				pdf.inserisciTabella_2COLONNE(vett_sx,vett_dx,"TIMES_BOLD","TIMES_BOLD");
				pdf.setFont("TIMES");
				pdf.setInterlinea(20);
				// getCompenso formats compenso_totale in the Italian style, e.g. 1.234,50.
				String para2="un compenso di "+getCompenso().trim()+" Euro per la trasmissione telematica, mediante il servizio Entratel,";;
				String para3;
				pdf.setInterlinea(10);
				// A single period names the year from field 2 of the first record; several periods
				// state the total tot_dich instead.
				if(VDatiTot.size()==1)//la comunicazione riguarda un solo periodo
				{
					para3=para2+" delle dichiarazioni fiscali (ex D.P.R. n.322/98) relative all'anno "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(2)+".";
				}
				else//la comunicazione riguarda piu' di un periodo
				{
					para3=para2+" di "+tot_dich+" dichiarazioni fiscali (ex D.P.R. n.322/98).";
				}
				String para4;
				String para6="";
				String para7="";
				String para9="";
				String para10="";
				pdf.inserisciParagrafo("\n"+para3);
				for(int i=0;i<VDatiTot.size();i++)
				{
					num_intermediari="";
					dati=(Vector)VDatiTot.elementAt(i);//ogni volta ci assegno un oggetto vector che e' il periodoesimo elemento di VDatiTot
				if(((String)((Vector)VDatiTot.elementAt(0)).elementAt(18)).equals("0")){
						flag=1;
					}

					// Same split of field 19 into 12 euro digits and 2 cent digits as in creaPDF.
					String imp_compenso=(String)((Vector)VDatiTot.elementAt(i)).elementAt(19);
					String euro=imp_compenso.substring(0,12).trim();
					String cent=imp_compenso.substring(12,14);
					imp_compenso=formattaNumeri(euro)+","+cent;
					num_intermediari = (String)((Vector)VDatiTot.elementAt(i)).elementAt(3);
					
					//rimuoviamo gli eventuali 0 a sinistra
					Integer ni = Integer.valueOf(num_intermediari);
					// Integer.valueOf drops leading zeros, so 0000001234 becomes 1234, which
					// formattaImporto then prints as 1.234.
					num_intermediari=""+(ni).intValue();
					pdf.setFont("TIMES");
					// Single period: count only, because the amount is already in the paragraph
					// above. Several periods: count plus that period's amount.
					if(VDatiTot.size()==1)
					{
						// Field 18 equal to 1 adds the sentence about declarations not billable in
						// full.
						if(((String)((Vector)VDatiTot.elementAt(i)).elementAt(18)).equals("1")){
							para4="Il numero di dichiarazioni elaborate e trasmesse dall'intermediario e\' pari a "+formattaImporto(num_intermediari.trim())+", di cui alcune";
							para9 = " non fatturabili per intero in quanto trasmesse da intermediari diversi.";
							para4= para4 + para9; 
							pdf.inserisciParagrafo("\n\n"+para4);
						}
						else{
							para4="Il numero di dichiarazioni elaborate e trasmesse dall'intermediario e\' pari a "+formattaImporto(num_intermediari.trim())+".";
							pdf.inserisciParagrafo("\n\n"+para4);
						}
							
					}
					else{
						if(((String)((Vector)VDatiTot.elementAt(i)).elementAt(18)).equals("1")){
							para4="In relazione al periodo "+ getPeriodo(dati) +" il numero di dichiarazioni elaborate e trasmesse";
							para6=" dall'intermediario e\' pari a "+formattaImporto(num_intermediari.trim())+", di cui alcune non fatturabili per intero in quanto";
							para7=" trasmesse da intermediari diversi, per un compenso di "+ imp_compenso +" Euro.";
							para4=para4+para6+para7;
							pdf.inserisciParagrafo("\n\n"+para4);
						}
						else{
							para4="In relazione al periodo "+ getPeriodo(dati) +" il numero di dichiarazioni elaborate e trasmesse ";
							para10=" dall'intermediario e ' pari a "+formattaImporto(num_intermediari.trim())+" per un compenso di "+ imp_compenso+ " Euro.";
							para4=para4+para10;
							pdf.inserisciParagrafo("\n\n"+para4);
						}	
					}
					// The model breakdown follows every period paragraph as a two-column table,
					// Times labels with Courier counts.
					pdf.inserisciRiga("Le dichiarazioni sono cosi' suddivise : ");
					Vector colonna1 = new Vector();
					Vector colonna2 = new Vector();

					colonna1.addElement("- Modello Unico P.F.");
					// VDichParzTot is read with the same i as VDatiTot. The stored order of the
					// eight counts differs from the printed order: 3 PF, 0 SP, 1 SC, 2 SE, 6 for
					// 730, 5 for 770, 4 for simplified 770, 7 for VAT.
					int mod_un_pf = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(3)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_un_pf));
			
					colonna1.addElement("- Modello Unico S.P.");
					int mod_un_sp = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(0)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_un_sp));

					colonna1.addElement("- Modello Unico S.C.");
					int mod_un_sc = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(1)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_un_sc));					

					colonna1.addElement("- Modello Unico S.E.");
					int mod_un_se = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(2)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_un_se));					

					colonna1.addElement("- Modello 730        ");
					int mod_730 = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(6)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_730));

					colonna1.addElement("- Modello 770        ");
					int mod_770_ord = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(5)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_770_ord));

					colonna1.addElement("- Modello 770 Sempl.");
					int mod_770_simpl = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(4)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_770_simpl));

					colonna1.addElement("- Modello IVA        ");
					int mod_iva = Integer.valueOf((String)((Vector)VDichParzTot.elementAt(i)).elementAt(7)).intValue();
					colonna2.addElement(" : "+formattaDichParz(mod_iva));					

					pdf.inserisciTabella_2COLONNE(colonna1,colonna2,"TIMES","COURIER");
				
				}//fine ciclo for 
				pdf.setFont("TIMES");
				// Totals above 20 get the instruction to issue the invoice; any other total gets
				// the text saying nothing is paid and the amount carries over.
				if (compenso_totale > 20)
				{
					String para11="L'intermediario e' tenuto, entro l'ultimo giorno del mese successivo a quello di ricevimento";
					String para12=" della presente comunicazione, ad emettere fattura nei confronti dell'Agenzia delle Entrate";
					String para13=" ed a trasmetterla via Entratel secondo le modalita' descritte sul sito WEB del medesimo servizio.";
					String para14=para11+para12+para13;
					pdf.inserisciParagrafo("\n"+para14);
				}
				else
				{
					String para11="Poiche' l'ammontare riconosciuto risulta inferiore a 20 Euro, esso non sara' corrisposto";
					String para12=" all'intermediario che, pertanto, non deve emettere, ne' trasmettere via Entratel la fattura";
					String para13 = " di cui all'art .1, comma 3, del predetto decreto ministeriale.";
					String para14 = "\n\n L'Agenzia delle Entrate provvedera' a cumulare detto importo con quello delle successive";
					String para15_3 = " comunicazioni.";
					para11=para11+para12+para13+para14+para15_3;
					pdf.inserisciParagrafo("\n"+para11);
				}
				// Closing place and date use data_comunic from the A record.
				pdf.inserisciRiga("\n\nROMA, "+data_comunic);	
				
				pdf.endDocument();
			
		    }catch (Exception e)
		    {
		    	// A failure is logged and printed, and the code below still tries to open
		    	// nomeoutPDF.
		    	LogError.getLogError().debug( " * * * * * * * Eccezione Exception * * * * * * * * * * " +e.toString());
		    	System.out.println(e.getMessage());
		    }
			
			//mostro il PDF appena creato
			try
			{
				// Opens whatever nomeoutPDF names through executeCommand.
				visualizzaPDF();
			}
			catch(Throwable t)
			{
				LogError.getLogError().debug( " * * * * * * * Eccezione Throwable * * * * * * * * * * " +t.toString());
		   		handleException(t);
			}
		}
	}

	
			   
	
    /**
     * Produces the notice as a text script of commands for a PDF tool. $file with readpdf loads a
     * template; $font, $page and $fontsize set state; $x and $y place the pen; $text with drawtext
     * draws a line; $file with writepdf names the output. Coordinates are absolute: y starts at
     * 820 and falls by 10 per line and by 15 to 30 between blocks.
     */
    public void creaPDF_Comunicazione_old()
    {
    	System.out.println("creaPDF 1");
    	if (codiceFornitura.startsWith("FF")){
    		creaPDF_ComunicazioneF24();
    		return;
    	}
    	// Template ftf00.pdf from the prog directory under the application root.
    	String filetemplate=CurrentDirectory.getRoot() + "prog" + FS + "ftf00.pdf";

		String compenso = "";
		String compenso_interi="";
		String compenso_decimali="";

		try
		{
				//Dichiara il Writer per il Buffer
				 StringBuffer buf = new StringBuffer();    // rimaneggiare programma per utilizzare localmente il nome del file .pdf solo in un punto!
				 nomeoutPDF =  Userinfo.getMessaggi() + "comunicazione_" + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(14)) +".pdf";

				int YRiga=0;
				int pagina=0;
								
			    buf.append("$file " + filetemplate);
			    buf.append("\nreadpdf");
			    buf.append("\n$font TimesNewRoman,Bold");
			    
			    pagina=1;
			    YRiga=820;
			    
			    buf.append("\n$page " + pagina);
			    buf.append("\n$fontsize 10");
			    buf.append("\n$x " + 130);
			    buf.append("\n$y " + YRiga);
			    // YRiga is lowered after each placement, so the next command draws below the
			    // previous one.
			    YRiga=YRiga-30;
    		    buf.append("\n$text AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL");
                buf.append("\ndrawtext");
			    buf.append("\n$x " + 95);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text COMUNICAZIONE AI SENSI DELL'ART. 1, COMMA 2 DEL DECRETO 13 LUGLIO 2005");
                buf.append("\ndrawtext");
			    YRiga=YRiga-15;
			    buf.append("\n$x " + 160);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text DEL MINISTRO DELL'ECONOMIA E DELLE FINANZE");     
                buf.append("\ndrawtext");
			    YRiga=YRiga-30;
			    buf.append("\n$x " + 105);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$font TimesNewRoman");
			    buf.append("\n$text Si comunica che, ai sensi dell'art. 1, comma 2 del decreto 13 luglio 2005 del Ministro");
                buf.append("\ndrawtext");
			    YRiga=YRiga-10;
			    buf.append("\n$x " + 105);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text dell'Economia e delle Finanze, e' stato riconosciuto a:");
			    buf.append("\ndrawtext");
			    YRiga=YRiga-20;
			   
			    buf.append("\n$font TimesNewRoman,Bold");
			   
			    buf.append("\n$x " + 120);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text " + controllaStringa(((String) ((Vector) VDatiTot.elementAt(0)).elementAt(4))));
	            buf.append("\ndrawtext");
			    YRiga=YRiga-20;
			    // Labels sit at x 120 and values at x 193.
			    int dati_rif=120;
			    int spazio_sinistro = 193;
			    String domicilio=controllaStringa(((String) ((Vector) VDatiTot.elementAt(0)).elementAt(5)))+ ", " + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(6))+" - "+((String) ((Vector) VDatiTot.elementAt(0)).elementAt(7)) +" (" + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(8)) + ")";
	      		buf.append("\n$x " + dati_rif);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text Domicilio fiscale");	
			    buf.append("\ndrawtext");
			    if (domicilio.length()>50){
			    	buf.append("\n$x " + spazio_sinistro);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text :  " + controllaStringa(((String) ((Vector) VDatiTot.elementAt(0)).elementAt(5))));	
				    buf.append("\ndrawtext");
				    YRiga=YRiga-10;
				    buf.append("\n$x " + (spazio_sinistro +10));
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text    "+((String) ((Vector) VDatiTot.elementAt(0)).elementAt(6))+" - "+((String) ((Vector) VDatiTot.elementAt(0)).elementAt(7)) +" (" + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(8)) + ")");	
                	buf.append("\ndrawtext");
			    }
			    else{
				    buf.append("\n$x " + spazio_sinistro);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text :  " + domicilio);	
				    buf.append("\ndrawtext");
            	}
	    		// stampa anche la sede se valorizzata
	    		
			    if (!((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9)).trim().equals("")){
			    	
			    	YRiga=YRiga-10;
					String sede=controllaStringa(((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9)))+ ", " + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(10))+" - "+((String) ((Vector) VDatiTot.elementAt(0)).elementAt(11)) +" (" + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(12)) + ")";
		      		buf.append("\n$x " + dati_rif);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text Sede");	
				    buf.append("\ndrawtext");
				    if (sede.length()>50){
				    	buf.append("\n$x " + spazio_sinistro);
					    buf.append("\n$y " + YRiga);
					    buf.append("\n$text :  " + controllaStringa(((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9))));	
					    buf.append("\ndrawtext");
					    YRiga=YRiga-10;
					    buf.append("\n$x " + (spazio_sinistro +10));
					    buf.append("\n$y " + YRiga);
					    buf.append("\n$text    "+((String) ((Vector) VDatiTot.elementAt(0)).elementAt(10))+" - "+((String) ((Vector) VDatiTot.elementAt(0)).elementAt(11)) +" (" + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(12)) + ")");	
	                	buf.append("\ndrawtext");
				    }
				    else{
					    buf.append("\n$x " + spazio_sinistro);
					    buf.append("\n$y " + YRiga);
					    buf.append("\n$text :  " + sede);	
					    buf.append("\ndrawtext");
	            	}			    	
			    	
			    }
			    YRiga=YRiga-10;
			    
			    buf.append("\n$x " + dati_rif);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text Codice fiscale");
			    buf.append("\ndrawtext");
			    
			    buf.append("\n$x " + spazio_sinistro);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text :  " + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(0)));
			    buf.append("\ndrawtext");
			    
			    YRiga=YRiga-10;
			    
			    if (((String) ((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("A")){
				    buf.append("\n$x " + dati_rif);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text Partita IVA");
				    buf.append("\ndrawtext");
				    
				    buf.append("\n$x " + spazio_sinistro);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text :  " + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(13)));
				    buf.append("\ndrawtext");
				    
				    
			    }
			    
			    YRiga=YRiga-25;
			    buf.append("\n$x " + 105);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$font TimesNewRoman");
			    
			    buf.append("\n$text un compenso di " + getCompenso().trim() + " Euro per la trasmissione telematica, mediante il servizio Entratel,");
	            buf.append("\ndrawtext");
	            YRiga=YRiga-10;
	            buf.append("\n$x " + 105);
			    buf.append("\n$y " + YRiga);
			    if (VDatiTot.size()==1)
			        buf.append("\n$text delle dichiarazioni fiscali (ex D.P.R. n.322/98) relative all\'anno "+  ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(2)) +".");        
			    else
			    	buf.append("\n$text di " + tot_dich + " dichiarazioni fiscali (ex D.P.R. n.322/98)" +".");
                buf.append("\ndrawtext");
			    
			    
			    
			    String periodo="";
			    for (int k=0;k<VDatiTot.size(); k++){
    		    
   			    	int inc_x=105;
				    YRiga=YRiga-20;
				    String compensoUlt="";
				    dati = (Vector) VDatiTot.elementAt(k);
	    		    if (((String) ((Vector) VDatiTot.elementAt(0)).elementAt(18)).equals("0")){
			    	}

					compenso=(((String) ((Vector) VDatiTot.elementAt(k)).elementAt(19)));
					compenso_interi=(compenso.substring(0,12)).trim();
					compenso_decimali=(compenso.substring(12,14));
					compensoUlt=formattaNumeri(compenso_interi) + "," + compenso_decimali;
				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    
					Integer ndich= Integer.valueOf((String) ((Vector) VDatiTot.elementAt(k)).elementAt(3));
					String sndich =ndich.intValue() + "";
				    
				    // Same single-period versus multi-period wording as creaPDF_Comunicazione,
				    // drawn as fixed lines.
				    if (VDatiTot.size()==1){
				    	//########### SINGOLO PERIODO
		   			    if (((String) ((Vector) VDatiTot.elementAt(k)).elementAt(18)).equals("1")){
				    	
				    	buf.append("\n$text Il numero di dichiarazioni elaborate e trasmesse dall\'intermediario e\' pari a " + formattaImporto(sndich.trim()) + ", di cui alcune");
				        buf.append("\ndrawtext");
				        YRiga=YRiga-10;
				        buf.append("\n$x " + inc_x);
				        buf.append("\n$y " + YRiga);
					    buf.append("\n$text  non fatturabili per intero in quanto trasmesse da intermediari diversi.");	
					    buf.append("\ndrawtext");
	    		    }
	    		    else{
	      			    buf.append("\n$text Il numero di dichiarazioni elaborate e trasmesse dall\'intermediario e\' pari a " + formattaImporto(sndich.trim()) + ".");	
	      			  	buf.append("\ndrawtext");
	    		    	
	    		    }
				    }
				    else{
					    //########### PIU' PERIODI
			      		periodo=getPeriodo(dati);
	    		    if (((String) ((Vector) VDatiTot.elementAt(k)).elementAt(18)).equals("1")){
					    buf.append("\n$text In relazione al periodo " + periodo + " il numero di dichiarazioni elaborate e trasmesse ");
					    buf.append("\ndrawtext");
					    YRiga=YRiga-10;
					    buf.append("\n$x " + inc_x);
					    buf.append("\n$y " + YRiga);
					    buf.append("\n$text dall\'intermediario e\' pari a " + formattaImporto(sndich.trim()) + ", di cui alcune non fatturabili per intero in quanto");
				    	buf.append("\ndrawtext");
					    YRiga=YRiga-10;
					    buf.append("\n$x " + inc_x);
					    buf.append("\n$y " + YRiga);
					    buf.append("\n$text trasmesse da intermediari diversi, per un compenso di " + compensoUlt +" Euro. ");
					    buf.append("\ndrawtext");
	    		    }
	    		    else{
					    buf.append("\n$text In relazione al periodo " + periodo + " il numero di dichiarazioni elaborate e trasmesse ");
					    buf.append("\ndrawtext");
					    YRiga=YRiga-10;
					    buf.append("\n$x " + inc_x);
					    buf.append("\n$y " + YRiga);
					    buf.append("\n$text dall\'intermediario e\' pari a " + formattaImporto(sndich.trim()) + " per un compenso di " + compensoUlt +" Euro.");
				    	buf.append("\ndrawtext");
                    }
				
				    }  // fine scelta
				    YRiga=YRiga-10;  // preparo ad accogliere modello interessato 
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text Le dichiarazioni sono cosi\' suddivise:");
				    buf.append("\ndrawtext");
				    // Model labels at x 120 in Times, counts at x 210 in Courier; each label and
				    // its count share one y.
				    inc_x = 120;
				    int rif_dati = 210;
				    
				    //Modelli parziali per partecipate come socio
				    
				    		    
				    YRiga=YRiga-20;				
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello Unico P.F.");
				    buf.append("\ndrawtext");
				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
				    
				    // Same mapping from VDichParzTot indices to models as in
				    // creaPDF_Comunicazione.
				    int mod_un_pf = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(3)).intValue();
				    buf.append("\n$text :  " + formattaDichParz(mod_un_pf)); 
					buf.append("\ndrawtext");
				    YRiga=YRiga-10;
				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello Unico S.P.");	
				    buf.append("\ndrawtext");
				    
				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
				    
				    int mod_un_sp = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(0)).intValue();
				    buf.append("\n$text :  " + formattaDichParz(mod_un_sp)); 
					buf.append("\ndrawtext");
				    YRiga=YRiga-10;

				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello Unico S.C.");	
				    buf.append("\ndrawtext");
				    
				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
				    
				    int mod_un_sc = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(1)).intValue();		    	    	
				    buf.append("\n$text :  "  + formattaDichParz(mod_un_sc)); 
					buf.append("\ndrawtext");
				    YRiga=YRiga-10;

				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello Unico S.E.");	
				    buf.append("\ndrawtext");
				    
				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
				    int mod_un_se = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(2)).intValue();
				    buf.append("\n$text :  "  + formattaDichParz(mod_un_se)); 
					buf.append("\ndrawtext");
				    
					
					YRiga=YRiga-10;
				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello 730");	
				    buf.append("\ndrawtext");

				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
					    
				    int mod_730 = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(6)).intValue();    	
				    buf.append("\n$text :  " + formattaDichParz(mod_730));
					buf.append("\ndrawtext");
					    
					YRiga=YRiga-10;
				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello 770");	
				    buf.append("\ndrawtext");

				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
					    
				    int mod_770_ord = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(5)).intValue();    	
				    buf.append("\n$text :  " + formattaDichParz(mod_770_ord));
					buf.append("\ndrawtext");

					YRiga=YRiga-10;
				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello 770 Sempl.");	
				    buf.append("\ndrawtext");

				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
		
				    int mod_770_simpl = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(4)).intValue();   	
				    buf.append("\n$text :  " + formattaDichParz(mod_770_simpl));
					buf.append("\ndrawtext");

					YRiga=YRiga-10;
				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello IVA");	
				    buf.append("\ndrawtext");
				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
					    
				    int mod_iva = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(7)).intValue();
				    buf.append("\n$text :  " + formattaDichParz(mod_iva));
					buf.append("\ndrawtext");
					
								    
			    }
			    
			    // il testo finale dipende dal superamento dei 20 euro di compenso
			    
			    int x_start_final = 105;
			    // The closing text branches on compenso_totale above 20, as in
			    // creaPDF_Comunicazione.
			    if (compenso_totale>20){
			    	
			    	buf.append("\n$font TimesNewRoman");
			    	YRiga=YRiga-25;
			    	buf.append("\n$x " + x_start_final);
			    	buf.append("\n$y " + YRiga);
			    	buf.append("\n$text L\'intermediario e\' tenuto, entro l\'ultimo giorno del mese successivo a quello di ricevimento");
				    buf.append("\ndrawtext");
			    	YRiga=YRiga-10;
			    	buf.append("\n$x " + x_start_final);
			    	buf.append("\n$y " + YRiga);
			    	buf.append("\n$text della presente comunicazione, ad emettere fattura nei confronti dell\'Agenzia delle Entrate");
				    buf.append("\ndrawtext");
				    YRiga=YRiga-10;
				    buf.append("\n$x " + x_start_final);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text ed a trasmetterla via Entratel secondo le modalita\' descritte sul sito WEB del medesimo servizio.");
				    buf.append("\ndrawtext");
			    }
			    else{
			    	
			    	int x_start = 105;
			    	buf.append("\n$font TimesNewRoman");
			    	YRiga=YRiga-25;
			    	
			    	buf.append("\n$x " + x_start);
			    	buf.append("\n$y " + YRiga);
			    	buf.append("\n$text Poiche\' l\'ammontare riconosciuto risulta inferiore a  20 Euro, esso non sara\' corrisposto");
				    buf.append("\ndrawtext");
			    	YRiga=YRiga-10;
			    	
			    	buf.append("\n$x " + x_start);
			    	buf.append("\n$y " + YRiga);
			    	buf.append("\n$text all\'intermediario che, pertanto, non deve emettere, ne\' trasmettere via Entratel la fattura");
				    buf.append("\ndrawtext");
				    YRiga=YRiga-10;
				    
				    buf.append("\n$x " + x_start);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text di cui all\'art.1, comma 3, del predetto decreto ministeriale.");
				    buf.append("\ndrawtext");
				    

				    YRiga=YRiga-30;
				    buf.append("\n$x " + x_start);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text L\'Agenzia delle Entrate provvedera\' a cumulare detto importo con quello delle successive");
				    buf.append("\ndrawtext");
				    YRiga=YRiga-10;
				    buf.append("\n$x " + x_start);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text comunicazioni.");	
				    buf.append("\ndrawtext");
			    
			    	
			    }
			    YRiga=YRiga-20;
			    String sdata= "10/04/2007";
			    buf.append("\n$x " + x_start_final);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text ROMA, " + sdata);
			    buf.append("\ndrawtext");

					// The last commands name the output file and write it.
					buf.append("\n$file " + nomeoutPDF);
				    buf.append("\nwritepdf");
				//Dichiara uno stream di lettura
				StringReader stringreader = new StringReader(buf.toString());
				//Dichiara un oggetto BufferedReader con il reader sopra dichiarato
				BufferedReader bufferedreader = new BufferedReader(stringreader);
			
		}
		catch (Exception e) {
		    LogError.getLogError().debug("*******Eccezione Exception **********"+e.toString());
		    System.out.println(e.getMessage());
		}
		try{
			this.visualizzaPDF();
		}
		catch (java.lang.Throwable exc){
			 LogError.getLogError().debug("*******Eccezione Throwable **********"+exc.toString());
	          handleException(exc);
	          
		}
    }

    /**
     * Builds the F24 variant of the notice with ScriviPDF: five heading lines, the intermediary's
     * identity, one paragraph per period with count and amount, then the invoice-or-carry-over
     * text, place and date. It is reached from avvio for small FF1 totals and from
     * creaPDF_Comunicazione for every FF file.
     */
    public void creaPDF_ComunicazioneF24() {

        // Reloads record_A and data_comunic from fileName before they are printed.
        getDataComunicazione();


        try {

            nomeoutPDF = "" + Userinfo.getMessaggi()
                    + "comunicazione_"
                    + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(14)
                    + ".pdf";
            ScriviPDF pdf = new ScriviPDF(nomeoutPDF);
            pdf.setFooter(true);
            pdf.openDocument();
            // Prints the output path to standard output.
            System.out.println("nomeoutPDF in F24: <" + nomeoutPDF + ">");
            String riga1 = "AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL";
            String riga2 = "COMUNICAZIONE AI SENSI DELLA CONVENZIONE STIPULATA TRA L'AGENZIA DELLE ENTRATE";
            String riga3 = "E  GLI INTERMEDIARI  ABILITATI DI CUI  ALL'ART. 3, COMMA 3,  DEL D.P.R. N. 322 DEL 1998,";
            String riga4 = "AL SERVIZIO DI PAGAMENTO CON MODALITA' TELEMATICHE, IN NOME E PER CONTO DEL";
            String riga5 = "CONTRIBUENTE (CONVENZIONE F24 CUMULATIVO ON LINE).";
            pdf.setInterlinea(10);
            pdf.setFont("TIMES_BOLD");
            // The five heading lines are passed as one newline-separated string, with blank lines
            // after the first.
            pdf.inserisciTestata(riga1 + "\n\n\n" + riga2 + "\n" + riga3 + "\n" + riga4 + "\n" + riga5);
            pdf.setFont("TIMES");
            pdf.setInterlinea(10);
            Vector etichette = new Vector();
            Vector valori = new Vector();
            Vector intestatario = new Vector();
            pdf.setInterlinea(30);
            pdf.inserisciParagrafo("\n " + "Si comunica che, ai sensi dell'art. 6 della suddetta Convenzione, l'intermediario");
            pdf.setFont("TIMES_BOLD");
            pdf.setInterlinea(10);
            // Name of the intermediary from field 4 of the first record, without quotes or
            // brackets.
            intestatario.addElement(controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(4)));
            pdf.inserisciTabella_1COLONNA(intestatario, "TIMES_BOLD");
            String indirizzo = controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(5)) + ", " + 
				               (String) ((Vector) VDatiTot.elementAt(0)).elementAt(6) + 
				               " - " + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(7) + 
				           " (" + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(8) + ")";
            pdf.setInterlinea(20);
            etichette.addElement("Domicilio fiscale");
            pdf.setInterlinea(10);
            valori.addElement(": " + indirizzo);
            // Sede row only when field 9 is not blank.
            if (!((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9)).trim().equals("")) {
                String sede =  controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9)) + ", " + 
					(String) ((Vector) VDatiTot.elementAt(0)).elementAt(10) + 
           			" - " + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(11) + 
           			" (" + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(12) + ")";
                etichette.addElement("Sede");
                valori.addElement(": " + sede);
            }
            etichette.addElement("Codice fiscale");
            String codiceFiscale = (String) ((Vector) VDatiTot.elementAt(0)).elementAt(0);
            valori.addElement(": " + codiceFiscale);
            // P.IVA row only when field 20 of the first record is A.
            if (((String) ((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("A")) {
                etichette.addElement("Partita IVA");
                String partitaIva = (String) ((Vector) VDatiTot.elementAt(0)).elementAt(13);
                valori.addElement(": " + partitaIva);
            }
            pdf.inserisciTabella_2COLONNE(etichette, valori, "TIMES_BOLD", "TIMES_BOLD");
            pdf.setFont("TIMES");
            pdf.setInterlinea(10);
            // Lead-in sentence ending in a colon; the first period paragraph continues it.
            pdf.inserisciParagrafo("\n " + "ha trasmesso mediante il servizio Entratel:");
            pdf.setInterlinea(10);
            for (int i = 0; i < VDatiTot.size(); i++) {
                        dati = (Vector) VDatiTot.elementAt(i);
                        String inputStr = "";
                        String preStr = "in";
                        inputStr = (String) dati.elementAt(19);
                        // importo: 12 cifre per la parte intera seguite da 2 per i decimali
                        final String ammontareDelegheInt = inputStr.substring(0, 12).trim();
                        // Field 19 split into 12 euro digits and 2 cent digits: 00000000567890
                        // gives 5.678,90.
                        final String ammontareDelegheDecimali = inputStr.substring(12, 14);
                        final String ammontareDelegheToPrintRichST = formattaNumeri(ammontareDelegheInt) + "," + ammontareDelegheDecimali;
                        LogError.getLogError().debug("Dopo la valorizzazione del vettore dati...");
                        // The first paragraph starts with lower-case "in" so that it reads on from
                        // the colon; later paragraphs start with "In".
                        if (i > 0){
                            preStr = "In";
                        }
                        // Field 3 goes through formattaNumeri, so 0000001234 prints as 1.234;
                        // getPeriodo gives the first and last day of the period.
                        final String ammontareTotaleForPrint = "" + preStr + " relazione al periodo " + getPeriodo(dati) + ", nr. " + formattaNumeri((String) dati.elementAt(3)) + " deleghe remunerabili per un importo pari ad euro " + ammontareDelegheToPrintRichST + "." ;
                        LogError.getLogError().debug("Dopo la get periodo...");
                        pdf.inserisciParagrafo("\n " + ammontareTotaleForPrint);
            }
            String msg;
            // && binds tighter than ||, so FF2 files always get the invoice text and FF1 files
            // only above 50 euro; every other case is told the amount is carried over.
            if (codiceFornitura.startsWith("FF1") && compenso_totale > 50.00 || codiceFornitura.startsWith("FF2")) {
                msg = "L'intermediario emettera' fattura, entro l'ultimo giorno del secondo mese successivo a quello di ricevimento";
                msg += " della presente comunicazione, nei confronti dell'Agenzia delle Entrate e la trasmettera' via Entratel secondo";
                msg += " le modalita' descritte sul sito WEB del medesimo servizio.";
            }else{
                msg = "Come disposto dall'art. 6, comma 3, della Convenzione, poiche' l'ammontare riconosciuto risulta inferiore";
                msg += " ai 50,00 Euro esso non sara' corrisposto all'intermediario, che pertanto non deve emettere, ne' trasmettere";
                msg += " via Entratel, alcuna fattura.";
                msg += " L'Agenzia delle Entrate provvedera' a cumulare detto importo con quello delle successive comunicazioni.";
            }
            pdf.inserisciParagrafo("\n " + msg);
            //chiusura documento
            pdf.inserisciRiga("\n\nROMA, " + data_comunic);
            // endDocument writes the file after the closing place and date.
            pdf.endDocument();
            
        } catch (Exception e) {
            LogError.getLogError().debug("*******Eccezione Exception **********" + e.toString());
            System.out.println(e.getMessage());
        }

        try {
            // Opens the notice whether or not the try above finished.
            visualizzaPDF();
        } catch (Throwable ioe) {
            LogError.getLogError().debug("*******Eccezione Throwable **********" + ioe.toString());
            handleException(ioe);
        }
    }

    /**
     * Same F24 notice as a command script for the PDF tool, with the heading starting at y 800 and
     * every line placed explicitly.
     */
    public void creaPDF_ComunicazioneF24_old() {

        getDataComunicazione();

        final String nomeFileBaseF24 = "ftf00.pdf";
        final String comuFatt = CurrentDirectory.getRoot() + "prog" + FS;
        final String nomePDFinputF24  = comuFatt + nomeFileBaseF24;

        try {

            String nomePDF = nomePDFinputF24;
            // script di comandi per il motore PDF: posizione, testo e disegno riga per riga
            StringBuffer bufIO = new StringBuffer();

            nomeoutPDF = "" + Userinfo.getMessaggi()
                    + "comunicazione_"
                    + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(14) 
                    + ".pdf";


            // Column positions: xValues for the first heading line, xStartStamp for the other
            // heading lines, xIn for body text, xEtichette for labels, xColonnaForRates for
            // values, and xColumNewLine for the extra indent of a wrapped address.
            int yID = 0;
            int xID = 0;
            int xValues = 130;
            int xStartStamp = 80;
            final int xIn = 105;
            final int xEtichette = 120;
            final int xColonnaForRates = 193;
            final int xColumNewLine = 10;

            yID = 800;
            bufIO.append("$file " + nomePDF);
            bufIO.append("\nreadpdf");
            bufIO.append("\n$font TimesNewRoman,Bold");
            bufIO.append("\n$page 1");
            bufIO.append("\n$fontsize 10");
            xID = xValues;
            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL");
            bufIO.append("\ndrawtext");
          
            yID = yID - 30;
            xID = xStartStamp;
            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text COMUNICAZIONE AI SENSI DELLA CONVENZIONE STIPULATA TRA L'AGENZIA DELLE ENTRATE");
            bufIO.append("\ndrawtext");

            yID = yID - 15;
            xID = xStartStamp;
            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text E  GLI INTERMEDIARI  ABILITATI DI CUI  ALL'ART. 3, COMMA 3,  DEL D.P.R. N. 322 DEL 1998, ");
            bufIO.append("\ndrawtext");

            yID = yID - 15;
            xID = xStartStamp;
            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text AL SERVIZIO DI PAGAMENTO CON MODALITA' TELEMATICHE, IN NOME E PER CONTO DEL ");
            bufIO.append("\ndrawtext");

            yID = yID - 15;
            xID = xStartStamp;
            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text CONTRIBUENTE (CONVENZIONE F24 CUMULATIVO ON LINE).");
            bufIO.append("\ndrawtext");

            yID = yID - 40;
            xID = xIn;
            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$font TimesNewRoman");

            bufIO.append("\n$text Si comunica che, ai sensi dell'art. 6 della suddetta Convenzione, l'intermediario");
            bufIO.append("\ndrawtext");
            yID = yID - 30;
            xID = xEtichette;
            bufIO.append("\n$font TimesNewRoman,Bold");

            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text " + controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(4)));
            bufIO.append("\ndrawtext");
            yID = yID - 20;
            final int xLastLine = xColonnaForRates;
            final String indirizzo = controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(5)) + ", " + 
				               (String) ((Vector) VDatiTot.elementAt(0)).elementAt(6) + 
				               " - " + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(7) + 
				           " (" + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(8) + ")";
            
            bufIO.append("\n$x " + xEtichette);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text Domicilio fiscale");
            bufIO.append("\ndrawtext");

            // An address over 50 characters wraps as in creaPDF_Comunicazione_old: street on one
            // line, the remaining parts 10 lower.
            if(indirizzo.length() > 50){ 
            	bufIO.append("\n$x " + xLastLine);
            	bufIO.append("\n$y " + yID);
            	bufIO.append("\n$text :  " + controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(5)));
            	bufIO.append("\ndrawtext");
            	yID = yID - 10;
            	bufIO.append("\n$x " + (xLastLine+xColumNewLine));
            	bufIO.append("\n$y " + yID);
            	bufIO.append("\n$text    " +  (String) ((Vector) VDatiTot.elementAt(0)).elementAt(6) +
            			   " - " + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(7) +
            			   " (" + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(8) + ")"); 
            	bufIO.append("\ndrawtext");
            }else{
            	bufIO.append("\n$x " + xLastLine);
            	bufIO.append("\n$y " + yID);
            	bufIO.append("\n$text :  " + indirizzo );
            	bufIO.append("\ndrawtext");
            }
            
            // The Sede line, when present, moves everything below it down by 10, or by 20 if it
            // wraps.
            if (!((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9)).trim().equals("")) {
                yID = yID - 10;
                String sede =  controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9)) + ", " + 
							(String) ((Vector) VDatiTot.elementAt(0)).elementAt(10) + 
           			" - " + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(11) + 
           			" (" + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(12) + ")";


                bufIO.append("\n$x " + xEtichette);
                bufIO.append("\n$y " + yID);
                bufIO.append("\n$text Sede");
                bufIO.append("\ndrawtext");

                if(sede.length() > 50){ 
                	bufIO.append("\n$x " + xLastLine);
                	bufIO.append("\n$y " + yID);
                	bufIO.append("\n$text :  " + controllaStringa((String) ((Vector) VDatiTot.elementAt(0)).elementAt(9)));
                	bufIO.append("\ndrawtext");
                	yID = yID - 10;
                	bufIO.append("\n$x " + (xLastLine+xColumNewLine));
                	bufIO.append("\n$y " + yID);
                	bufIO.append("\n$text    " +  (String) ((Vector) VDatiTot.elementAt(0)).elementAt(10) +
                			   " - " + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(11) +
                			   " (" + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(12) + ")"); 
                	bufIO.append("\ndrawtext");
                }else{
                	bufIO.append("\n$x " + xLastLine);
                	bufIO.append("\n$y " + yID);
                	bufIO.append("\n$text :  " + sede);
                	bufIO.append("\ndrawtext");
                }
            }
            
            yID = yID - 10;
            bufIO.append("\n$x " + xEtichette);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text Codice fiscale");
            bufIO.append("\ndrawtext");
            bufIO.append("\n$x " + xLastLine);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$text :  " + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(0));
            bufIO.append("\ndrawtext");
            yID = yID - 10;
            if (((String) ((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("A")) {
                bufIO.append("\n$x " + xEtichette);
                bufIO.append("\n$y " + yID);
                bufIO.append("\n$text Partita IVA");
                bufIO.append("\ndrawtext");
                bufIO.append("\n$x " + xLastLine);
                bufIO.append("\n$y " + yID);
                bufIO.append("\n$text :  " +  (String) ((Vector) VDatiTot.elementAt(0)).elementAt(13));
                bufIO.append("\ndrawtext");
            }
            yID = yID - 30;
            xID = xIn;
            bufIO.append("\n$x " + xID);
            bufIO.append("\n$y " + yID);
            bufIO.append("\n$font TimesNewRoman");
            bufIO.append("\n$text ha trasmesso mediante il servizio Entratel:");
            bufIO.append("\ndrawtext");
            yID = yID - 10;
            for (int i = 0; i < VDatiTot.size(); i++) {
                        dati = (Vector) VDatiTot.elementAt(i);
                        String inputStr = "";
                        String preStr = "in";
                        inputStr = (String) dati.elementAt(19);
                        // importo: 12 cifre per la parte intera seguite da 2 per i decimali
                        final String ammontareDelegheInt = inputStr.substring(0, 12).trim();
                        final String ammontareDelegheDecimali = inputStr.substring(12, 14);
                        final String ammontareDelegheToPrintRichST = formattaNumeri(ammontareDelegheInt) + "," + ammontareDelegheDecimali;
                       LogError.getLogError().debug("Dopo la valorizzazione del vettore dati...");
                        // Each period moves down 10, and periods after the first move another 10
                        // to leave a gap.
                        yID = yID - 10;
                        if (i > 0){
                            preStr = "In";
                            yID = yID - 10;
                        }
                        final String ammontareTotaleForPrint = "" + preStr + " relazione al periodo " + getPeriodo(dati) + ", nr. " + formattaNumeri((String) dati.elementAt(3)) + " deleghe remunerabili per un importo pari ad euro " + ammontareDelegheToPrintRichST + "." ;
                        LogError.getLogError().debug("Dopo la get periodo...");
                        bufIO.append("\n$x " + xIn);
                        bufIO.append("\n$y " + yID);
                        bufIO.append("\n$text " + ammontareTotaleForPrint);
                        bufIO.append("\ndrawtext");
                     // The closing text is written inside the loop at the last period, so with no
                     // records it never appears; the condition matches creaPDF_ComunicazioneF24.
                     if (i == VDatiTot.size() -1){
                            bufIO.append("\n$font TimesNewRoman");
                            yID = yID - 30;
                            String msg = "";
                            if (codiceFornitura.startsWith("FF1") && compenso_totale > 50.00 || codiceFornitura.startsWith("FF2")) {
                            
                                msg = "L'intermediario emettera' fattura, entro l'ultimo giorno del secondo mese successivo a quello di ricevimento";
                                bufIO.append("\n$x " + xIn);
                                bufIO.append("\n$y " + yID);
                                bufIO.append("\n$text " + msg);
                                bufIO.append("\ndrawtext");
                                yID = yID - 10;
                                msg = "della presente comunicazione, nei confronti dell'Agenzia delle Entrate e la trasmettera' via Entratel secondo";
                                bufIO.append("\n$x " + xIn);
                                bufIO.append("\n$y " + yID);
                                bufIO.append("\n$text " + msg);
                                bufIO.append("\ndrawtext");
                                yID = yID - 10;
                                msg = "le modalita' descritte sul sito WEB del medesimo servizio.";
                                bufIO.append("\n$x " + xIn);
                                bufIO.append("\n$y " + yID);
                                bufIO.append("\n$text " + msg);
                                bufIO.append("\ndrawtext");



                            }else{
                                msg = "Come disposto dall'art. 6, comma 3, della Convenzione, poiche' l'ammontare riconosciuto risulta inferiore";
                                bufIO.append("\n$x " + xIn);
                                bufIO.append("\n$y " + yID);
                                bufIO.append("\n$text " + msg);
                                bufIO.append("\ndrawtext");
                                yID = yID - 10;
                                msg = "ai 50,00 Euro esso non sara' corrisposto all'intermediario, che pertanto non deve emettere, ne' trasmettere";                              
                                bufIO.append("\n$x " + xIn);
                                bufIO.append("\n$y " + yID);
                                bufIO.append("\n$text " + msg);
                                bufIO.append("\ndrawtext");
                                msg ="via Entratel, alcuna fattura.";

                                yID = yID - 10;
                                bufIO.append("\n$x " + xIn);
                                bufIO.append("\n$y " + yID);
                                bufIO.append("\n$text " + msg);
                                bufIO.append("\ndrawtext");

                                msg ="L'Agenzia delle Entrate provvedera' a cumulare detto importo con quello delle successive comunicazioni.";
                                yID = yID - 30;
                                bufIO.append("\n$x " + xIn);
                                bufIO.append("\n$y " + yID);
                                bufIO.append("\n$text " + msg);
                                bufIO.append("\ndrawtext");

                            }
                    }
                }
                //chiusura documento
                yID = yID - 40;
                // Place and date sit 40 below the last line, followed by the output-file command.
                bufIO.append("\n$x " + xIn);
                bufIO.append("\n$y " + yID);
                bufIO.append("\n$text ROMA, " + data_comunic);
                bufIO.append("\ndrawtext");
                bufIO.append("\n$file " + nomeoutPDF);
                bufIO.append("\nwritepdf");




        } catch (Exception e) {
            LogError.getLogError().debug("*******Eccezione Exception **********" + e.toString());
            System.out.println(e.getMessage());
        }

        try {
              visualizzaPDF();
        } catch (Throwable ioe) {
            LogError.getLogError().debug("*******Eccezione Throwable **********" + ioe.toString());
            handleException(ioe);
        }
    }


    /**
     * Produces the invoice as a command script for the PDF tool over the ftf00.pdf template.
     * Content and conditions follow creaPDF, laid out at fixed coordinates: text at x 57, amounts
     * in Courier-Bold at x 400, y falling from 780.
     */
    public void creaPDF_old() {
        String cod_fornitura=codiceFornitura;
        noPdf = false;

        String fileBig = "";
        fileBig = CurrentDirectory.getRoot() + "prog" + FS + "ftf00.pdf";


        try {
            StringBuffer sb = new StringBuffer();

            // Same file name as creaPDF: fattura_ plus field 14 of dati.
            nomeoutPDF = Userinfo.getMessaggi() + "fattura_" +
                                 (String) dati.elementAt(14) + ".pdf";

            /**
             * variabili per la decodifica dei campi
             */
            String strlen = "";
            String stampa_imponibile = "";
            String spazi = "";
            String spazi2 = "                                                                                                                           ";
            String LineaPointChar = "_____________________________________________________________________________________________";
            // LenTotF is the width of right-aligned amounts; spazio is the x of the amount column.
            int LenTotF = 14;
            int spazio = 400;
            int y = 0;
            sb.append("$file " + fileBig);
            sb.append("\nreadpdf");

            sb.append("\n$font TimesNewRoman,Bold");
            sb.append("\n$page 1");
            sb.append("\n$fontsize 10");
            sb.append("\n$x " + 57);
            sb.append("\n$y " + 780);
            /**
             ** stampo la denominazione
             */
            sb.append("\n$text " + controllaStringa( (String) dati.elementAt(4)));
            sb.append("\ndrawtext");
            /**
             ** indirizzo del cliente
             */
            y = 780 - 20;
            // The first address line is 20 below the name; each optional line below it moves y
            // down by 10.
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            sb.append("\n$text Dom. fisc.: " + controllaStringa( (String) dati.elementAt(5)) + ", " +
                      (String) dati.elementAt(6) + " - " +
                      (String) dati.elementAt(7) + " (" +
                      (String) dati.elementAt(8) + ")");
            sb.append("\ndrawtext");
            if (!( (String) dati.elementAt(9)).trim().equals("")) { //indirizzo sede

                y = y - 10;
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);
                sb.append("\n$text Sede: " + controllaStringa( (String) dati.elementAt(9)) + ", " +
                          (String) dati.elementAt(10) + " - " +
                          (String) dati.elementAt(11) + " (" +
                          (String) dati.elementAt(12) + ")");
                sb.append("\ndrawtext");
            }
            y = y - 10;
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            sb.append("\n$text C. F.: " + (String) dati.elementAt(0));
            sb.append("\ndrawtext");
            /**
             ** P. IVA
             */
            y = y - 10;
            if ( ( (String) ( (Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("A")) {
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);
                sb.append("\n$text P. IVA: " + (String) dati.elementAt(13));
                sb.append("\ndrawtext");
            }
            /**
             ** in alto a destra - destinatario
             */
            sb.append("\n$x " + 380);
            // Addressee block at x 380, one line every 10 from y 690 down to 650.
            sb.append("\n$y " + 690);

            sb.append("\n$text Spett.le");
            sb.append("\ndrawtext");

            sb.append("\n$x " + 380);
            sb.append("\n$y " + 680);
            sb.append("\n$text Agenzia delle Entrate");

            sb.append("\ndrawtext");

            sb.append("\n$x " + 380);
            sb.append("\n$y " + 670);
            sb.append("\n$text Via Cristoforo Colombo n. 426 C/D");
            sb.append("\ndrawtext");

            sb.append("\n$x " + 380);
            sb.append("\n$y " + 660);
            sb.append("\n$text 00145 Roma");
            sb.append("\ndrawtext");

            sb.append("\n$x " + 380);
            sb.append("\n$y " + 650);
            sb.append("\n$text C.F./P.IVA 06363391001");
            sb.append("\ndrawtext");

            /**
             ** data fattura - numero fattura
             */
            sb.append("\n$font TimesNewRoman,Bold");
            // Place and date at y 600, number at y 580.
            sb.append("\n$x " + 57);
            sb.append("\n$y " + 600);
            sb.append("\n$text " + ( (String) datiOutput.elementAt(4)).trim() + ", " +
                      ( (String) (datiOutput.elementAt(3))).substring(0, 2) + "/" +
                      ( (String) (datiOutput.elementAt(3))).substring(2, 4) + "/" +
                      ( (String) (datiOutput.elementAt(3))).substring(4));
            sb.append("\ndrawtext");
            sb.append("\n$x " + 57);
            sb.append("\n$y " + 580);
            sb.append("\n$text Fattura/Nota n. " + ( (String) datiOutput.elementAt(2)).trim());
            sb.append("\ndrawtext");

            /**
             ** corpo della fattura - 1:iniz
             */
            sb.append("\n$x " + 57);
            // Body text starts at y 530, whatever the height of the sender block.
            sb.append("\n$y " + 530);
            if (cod_fornitura.startsWith("FF1") || cod_fornitura.startsWith("FF2")) {
              sb.append("\n$text Compenso per il servizio di trasmissione telematica di n. " + tot_dich + " deleghe di");
            }
            else {
                sb.append("\n$text Compenso per il servizio di trasmissione telematica di n. " + tot_dich + " dichiarazioni fiscali");
            }
            sb.append("\ndrawtext");

            /**
             ** -- corpo della fattura - 2:iniz
             */
            y = 530 - 10;
            // The total compensation is right-aligned in LenTotF characters after Eu., ready for
            // the amount column.
            stampa_imponibile = getCompenso().trim();
            strlen = spazi2.substring(0, LenTotF - stampa_imponibile.length());
            spazi = " Eu." + strlen;
            stampa_imponibile = spazi + stampa_imponibile;

            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);

            String tex = "";
            String dtx = "";

            /**
             ** -- corpo della fattura - 1:iniz
             */
            if (VDatiTot.size() != 1) {
                // Several periods: a heading, one line per period 10 apart, then the total 20
                // lower.
                sb.append("\n$font TimesNewRoman,Bold");
                if (cod_fornitura.startsWith("FF1") || cod_fornitura.startsWith("FF2")) {
                  sb.append("\n$text " +"pagamento F24 ai sensi dell'art.6 della Convenzione F24 cumulativo on line");
                  sb.append("\ndrawtext ");
                  y = y - 10;
                  sb.append("\n$x " + 57);
                  sb.append("\n$y " + y);
                  sb.append("\n$text "+ "di cui:");
                  }
                  else {
                  sb.append("\n$text " + "(ex D.P.R. n. 322/98), di cui:");
                  }
                  sb.append("\ndrawtext ");
                  y = y - 10;

                // una riga per ogni fornitura
                for (int i1 = 0; i1 < VDatiTot.size(); i1++) {
                    dati = (Vector) this.VDatiTot.elementAt(i1);

                    long totdich = Integer.valueOf( (String) ( (Vector) VDatiTot.elementAt(i1)).elementAt(3)).intValue();
                    String docetx = (String) ( (Vector) VDatiTot.elementAt(i1)).elementAt(19);
                    String compentx=docetx.substring(0, 12).trim();
                    String cendecimali =docetx.substring(12, 14);
                    // Same split of field 19 into euro and cents as in creaPDF.
                    String compe=formattaNumeri(compentx)+","+cendecimali;

                    if (cod_fornitura.startsWith("FF1") || cod_fornitura.startsWith("FF2")) {
                      tex = "- n. " + totdich + " deleghe per il periodo " + getPeriodo(dati) + " per un compenso di " + compe + " Euro";
                    }
                    else {
                      tex = "- n. " + totdich + " dichiarazioni per il periodo " + getPeriodo(dati) + " per un compenso di " + compe + " Euro";
                    }
                    y = y - 10;
                    sb.append("\n$x " + 57);
                    sb.append("\n$y " + y);
                    sb.append("\n$text " + tex);
                    sb.append("\ndrawtext ");
                }
                //stampo il totale del compenso
                y = y - 20;
                sb.append("\n$font Courier-Bold");
                sb.append("\n$x " + spazio);
                sb.append("\n$y " + y);
                sb.append("\n$text " + stampa_imponibile);
                sb.append("\ndrawtext ");

            }
            else {
                sb.append("\n$font TimesNewRoman,Bold");
                /**
                  ** string della fattura
                  */
                if (cod_fornitura.startsWith("FF")) {
                  sb.append("\n$text " +"pagamento F24 di cui all'art.6 della Convenzione F24 cumulativo on line ");
                  sb.append("\ndrawtext ");
                  y = y - 10;
                  sb.append("\n$x " + 57);
                  sb.append("\n$y " + y);
                  sb.append("\n$text "+"per il periodo " + getPeriodo( (Vector) VDatiTot.elementAt(0)));
                  }
                  else {
                  sb.append("\n$text " +"(ex D.P.R. n.322/98) per il periodo " + getPeriodo(dati));
                  }
                  sb.append("\ndrawtext ");
                /**
                 ** -- stampo il totale del compenso
                 */
                sb.append("\n$font Courier-Bold");
                sb.append("\n$x " + spazio);
                sb.append("\n$y " + y);
                sb.append("\n$text " + stampa_imponibile);
                sb.append("\ndrawtext ");
            }

            /**
             ** string del contributo INPS
             */
            if ( ( (String) this.datiOutput.elementAt(5)).equals("4")) {
                // INPS row 20 lower when datiOutput[5] is 4.
                y = y - 20;
                sb.append("\n$font TimesNewRoman");
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);
                String ContributoInps = "Contributo I.N.P.S. - gestione separata (4%)";
                dtx = getImporto_INPS().trim();
                strlen = spazi2.substring(0, LenTotF - dtx.length());
                spazi = " Eu." + strlen;
                dtx = spazi + dtx;
                // string del contributo INPS
                sb.append("\n$text " + ContributoInps);
                sb.append("\ndrawtext ");
                //string dell' importo contributo INPS
                sb.append("\n$font Courier-Bold");
                sb.append("\n$x " + spazio);
                sb.append("\n$y " + y);
                sb.append("\n$text " + dtx);
                sb.append("\ndrawtext ");
            }

            /**
             ** STRING  Contributo Cassa previdenziale
             */
            // A comma is inserted after the first character, so "040" prints as "0,40%". "000"
            // skips the line. An empty n_perc_cassa throws at substring.
            if (!n_perc_cassa.equals("000")) {
                y = y - 30;
                String appo = n_perc_cassa.substring(0, 1) + "," +
                    n_perc_cassa.substring(1);
                sb.append("\n$font TimesNewRoman");
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);
                String ContributoCassa =
                    "Contributo Cassa previdenziale professionale (" + appo +
                    "%)";
                // The cassa amount is padded to LenTotF like every other amount.
                dtx = getCassa().trim();
                strlen = spazi2.substring(0, LenTotF - dtx.length());
                spazi = " Eu." + strlen;
                dtx = spazi + dtx;
                sb.append("\n$text " + ContributoCassa);
                sb.append("\ndrawtext ");

                //string dell' importo contributo Cassa
                sb.append("\n$font Courier-Bold");
                sb.append("\n$x " + spazio);
                sb.append("\n$y " + y);
                sb.append("\n$text " + dtx);
                sb.append("\ndrawtext ");
            }

            // compenso non soggetto a IVA
            if (getChoice1().getSelectedIndex() == 1 ||
                getChoice1().getSelectedIndex() == 2 ||
                getChoice1().getSelectedIndex() == 3) {
                // VAT note for types 1 to 3. The first line is shared, and only the article on the
                // second line differs between FF and FTF.
                y = y - 30;
                sb.append("\n$font TimesNewRoman");
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);
                sb.append("\n$text "+
                "Il compenso non costituisce corrispettivo agli effetti dell'imposta sul valore aggiunto");
                sb.append("\ndrawtext ");
                y = y - 10;
                sb.append("\n$x "+57);
                sb.append("\n$y " + y);
                String rigad;
                if (cod_fornitura.startsWith("FF")) {
                rigad="ai sensi dell'art.10, n.5, del D.P.R. n.633/1972";
                }
                else {
                rigad="ai sensi dell'art.3, comma 3-ter, del D.P.R. n.322/98";
                }
                sb.append("\n$text "+rigad);
                sb.append("\ndrawtext ");
            }

            // prestazione occasionale
            if (getChoice1().getSelectedIndex() == 4) {
                // Occasional-work note for type 4.
                y = y - 30;
                sb.append("\n$font TimesNewRoman");
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);

                sb.append("\n$text "+
                "Trattasi di prestazione occasionale ai sensi dell'art. 67 lett. L del D.P.R. n. 917/86 e ");
                sb.append("\ndrawtext ");

                y = y - 10;
                sb.append("\n$x " + 57);
                sb.append("\n$y "+y);
                sb.append("\n$text "+"fuori campo IVA ai sensi dell'art. 5 del D.P.R. n. 633/1972 e successive modificazioni");

                sb.append("\ndrawtext ");
            }

            y = y - 20;
            sb.append("\n$font TimesNewRoman,Bold");
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            // **** STAMPO RIGA SOTTILE
            sb.append("\n$text " + LineaPointChar);
            sb.append("\ndrawtext ");

            // **** TOTALE DOCUMENTO
            y = y - 20;
            sb.append("\n$font TimesNewRoman,Bold");
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            String text1 = "Totale documento";
            String total = getTotaleFattura().trim();
            // The document total is right-aligned in the same 14 characters after Eu.
            strlen = spazi2.substring(0, LenTotF - total.length());
            total = " Eu." + strlen + total;

            sb.append("\n$text " + text1);
            sb.append("\ndrawtext ");

            sb.append("\n$font Courier-Bold");
            sb.append("\n$x " + spazio);
            sb.append("\n$y " + y);
            sb.append("\n$text " + total);
            sb.append("\ndrawtext ");

            // STAMPO RIGA SOTTILE sotto il totale documento
            y = y - 10;
            sb.append("\n$font TimesNewRoman,Bold");
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            sb.append("\n$text " + LineaPointChar);
            sb.append("\ndrawtext ");

            /**
              ** Se non inserisco l'imponibile non lo stampo
              */
            if ( (getChoice12().getSelectedIndex() == 1) &&
                (getChoice1().getSelectedIndex() == 2 ||
                 getChoice1().getSelectedIndex() == 1 ||
                 getChoice1().getSelectedIndex() == 4)) {
                // Imponibile row for types 1, 2 and 4 with 20% withholding.
                y = y - 20;
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);

                String lIliq = "Imponibile ";
                String Iliq2 = getImponibile().trim();
                strlen = spazi2.substring(0, LenTotF - Iliq2.length());
                Iliq2 = " Eu." + strlen + Iliq2;

                sb.append("\n$text " + lIliq);
                sb.append("\ndrawtext ");

                sb.append("\n$font Courier-Bold");
                sb.append("\n$x " + spazio);
                sb.append("\n$y " + y);
                sb.append("\n$text " + Iliq2);
                sb.append("\ndrawtext ");

                // **** STAMPO RIGA LINEA SOTTILE SOTTO L'IMPONIBILE
                y = y - 10;

                sb.append("\n$font TimesNewRoman,Bold");
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);
                sb.append("\n$text " + LineaPointChar);
                sb.append("\ndrawtext ");
            }
            /**
             ** -- STAMPO LA RITENUTA ( Label Ritenuta )
             */

            if (getLabel23().isEnabled() && getChoice12().getSelectedIndex() != 0) {


              // The withholding block uses the same condition as creaPDF: Label23 enabled and
              // Choice12 not blank.
              y = y - 30;

                sb.append("\n$font TimesNewRoman");
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);


                text1 = "- Ritenuta d'acconto (20%) ";

                if (getChoice12().getSelectedIndex() == 1) {
                  text1 = "- Ritenuta d'acconto (20%) ";
                  String stampa_ritenuta = getRitenuta().trim();
                  strlen = spazi2.substring(0, LenTotF - stampa_ritenuta.length());
                  spazi = " Eu." + strlen;
                  stampa_ritenuta = spazi + stampa_ritenuta;
                  sb.append("\n$text " + text1);
                  sb.append("\ndrawtext ");

                  sb.append("\n$font Courier-Bold");
                  sb.append("\n$x " + spazio);
                  sb.append("\n$y " + y);
                  sb.append("\n$text " + stampa_ritenuta);
                  sb.append("\ndrawtext ");
                }

                if (getChoice12().getSelectedIndex() == 2) {

                  String testoage1="- Ritenuta d'acconto non applicabile ai sensi dell'art. 13 della Legge n. 388/00";
                  // The exemption line carries --- at its end, padded with spaces, in place of an
                  // amount.
                  String testoage2 = "(Agevolazioni per nuove iniziative produttive)                                                                    ---";
                  sb.append("\n$text " + testoage1);
                  sb.append("\ndrawtext");

                  y = y - 10;
                  sb.append("\n$x " + 200);
                  sb.append("\n$y " + y);
                  sb.append("\n$text " + testoage2);
                  sb.append("\ndrawtext");
                }

                // **** STAMPO RIGA SOTTILE
                y = y - 10;

                sb.append("\n$font TimesNewRoman,Bold");
                sb.append("\n$x " + 57);
                sb.append("\n$y " + y);
                sb.append("\n$text " + LineaPointChar);
                sb.append("\ndrawtext");
            }
            // FINE label ritenuta

            // ************* NETTO DA PAGARE
            y = y - 20;

            sb.append("\n$font TimesNewRoman,Bold");
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            text1 = "Netto da pagare";
            // Net amount right-aligned like the others, drawn in Courier-Bold at x 400.
            String nettodp = getNettoDaPagare().trim();
            strlen = spazi2.substring(0, LenTotF - nettodp.length());
            nettodp = " Eu." + strlen + nettodp;

            sb.append("\n$text " + text1);
            sb.append("\ndrawtext");

            sb.append("\n$font Courier-Bold");
            sb.append("\n$x " + spazio);
            sb.append("\n$y " + y);
            sb.append("\n$text " + nettodp);
            sb.append("\ndrawtext");

            // **** STAMPO RIGA SOTTILE
            y = y - 10;

            sb.append("\n$font TimesNewRoman,Bold");
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            sb.append("\n$text " + LineaPointChar);

            sb.append("\ndrawtext");
                // STRINGHE NORMATIVE DI FINE FATTURA
               if (getChoice1().getSelectedIndex()==4 && getCheckbox1().isEnabled())
               {
                 // Type 4 declaration line and type 5 note, then the stamp-duty note, each block
                 // 30 below the previous one.
                 y = y - 30;
                 sb.append("\n$font TimesNewRoman");
                 sb.append("\n$x "+57);
                 sb.append("\n$y "+y);
                 sb.append("\n$text "+"Il sottoscritto DICHIARA, ai sensi dell'art. 44 del D.L. n. 269/2003 e successive modificazioni che, alla data");
                 sb.append("\ndrawtext ");
                 y = y - 10;
                 sb.append("\n$font TimesNewRoman");
                 sb.append("\n$x "+57);
                 sb.append("\n$y "+y);
                 sb.append("\n$text "+"odierna, NON ha superato il limite di Eu. 5.000 come redditi percepiti da prestazioni occasionali nell'anno 20"+codiceFornitura.substring(3));
                 sb.append("\ndrawtext ");
               }
               /**
                 *  STRINGHE NORMATIVE DI FINE FATTURA
                 */
               if (getChoice1().getSelectedIndex()==5)
               {
                 y = y - 30;

                 sb.append("\n$font TimesNewRoman");
                 sb.append("\n$x "+57);
                 sb.append("\n$y "+y);
                 sb.append("\n$text "+"Operazione effettuata ai sensi dell'art.1, comma 100, della L. 244/2007");
                 sb.append("\ndrawtext ");

               }

                y = y - 30;

                sb.append("\n$font TimesNewRoman");
                sb.append("\n$x "+57);
                sb.append("\n$y "+y);

                sb.append("\n$text "+"L'imposta di bollo, ove dovuta, e' stata regolarmente assolta dal soggetto emittente ai sensi dell'art.8 del ");
                sb.append("\ndrawtext ");
                y = y - 10;

                sb.append("\n$font TimesNewRoman");
                sb.append("\n$x "+57);
                sb.append("\n$y "+y);
                sb.append("\n$text "+"D.P.R.  n. 642/72");
                sb.append("\ndrawtext ");




                // The output-file and write commands end the script.
                sb.append("\n$file " + nomeoutPDF);
                sb.append("\nwritepdf"); // scrivo PDF
                BufferedReader br = null;
                StringReader sr = new StringReader(sb.toString());
                br = new BufferedReader(sr);
        }
        catch (Exception ex) {
            noPdf = true;
            System.out.println(ex.getMessage());
        }
    }

	public void creaPDF2(){
	}


    //costruisce record Z e lo ritorna, contando quanti record b ho generato
	private String creaRecordZ(){
        String record = "";
		String filler = "000000000000000000000000000";
        String num = new StringBuffer().append(VRecordB_dcm.size()).append("").toString();
        // Left-pads the count to nine digits with zeros: 3 records give 000000003, so the record
        // starts Z000000003. VRecordB_dcm must already hold the records of this run, so
        // creaRecordB has to be called first.
        num = new StringBuffer(filler.substring(0,9 - num.length())).append(num).toString();
        record = new StringBuffer("Z").append(num).toString();
		//costruisci filler
		String filler_r = calcolaFiller(1897, record.length());
		// Spaces up to index 1896, then A at index 1897 and CRLF: the same 1898-character frame as
		// records A and B.
		record = new StringBuffer(record).append(filler_r).append("A").toString();
		record = new StringBuffer(record).append("\r\n").toString();
		return record;
	}

	private String creaRecordA(){

        String record = "";
		// Keeps characters 0-14 of the input A record, writes FTR, FR1 or FR2 plus the two
		// trailing supply-code characters at 15-19, two spaces at 20-21, and copies 22-37; supply
		// code FF108 becomes FR108. Only the first 38 input characters are reused.
		if (codiceFornitura.startsWith("FTF")){
			//sostituisci valore 2cifre id_flusso con FTR
			record = new StringBuffer(record_A.substring(0,15)).append("FTR").append(codiceFornitura.substring(3)).append("  ").append(record_A.substring(22,38)).toString();
		} else if (codiceFornitura.startsWith("FF1")){
			//sostituisci valore 2cifre id_flusso con FR1
			record = new StringBuffer(record_A.substring(0,15)).append("FR1").append(codiceFornitura.substring(3)).append("  ").append(record_A.substring(22,38)).toString();
		} else if (codiceFornitura.startsWith("FF2")){
			//sostituisci valore 2cifre id_flusso con FR2
			record = new StringBuffer(record_A.substring(0,15)).append("FR2").append(codiceFornitura.substring(3)).append("  ").append(record_A.substring(22,38)).toString();
		}
		//costruisci filler
		String filler = calcolaFiller(1673, record.length());
		// Spaces up to index 1672, a 0 at index 1673, more spaces up to 1896, and A at index 1897
		// before CRLF.
		record = new StringBuffer(record).append(filler).append("0").toString();
		filler = calcolaFiller(1897, record.length());
		record = new StringBuffer(record).append(filler).append("A").toString();
		record = new StringBuffer(record).append("\r\n").toString();
		return record;
	}

	//costruisce i record B a partire da quelli di input e dai dati della fattura
	private Vector creaRecordB(){
		// Pools of spaces and zeros; each pad takes a prefix of the needed length, so a value
		// longer than its slot makes substring throw.
		String blank = "                                                                                          ";
		String filler = "00000000000000000000000000000000000000000000000000";
		//prelevo le informazioni e le inserisco nel vettore, gia' formattate
		String tipo_fatt = "0";
		// tipo_fatt is 1 only when the 5.000-euro checkbox is both ticked and enabled, which
		// disabilitaContributo allows only for subject type 4.
		if (getCheckbox1().getState() && getCheckbox1().isEnabled()){ //fattura con operazioni straordinarie
			tipo_fatt = "1";
		}
		// Subject type stored as its Choice index, one digit from 0 to 5.
		String cod_fatt = new StringBuffer("").append(getChoice1().getSelectedIndex()).toString();
		String num_fattura = getTextField2().getText().trim();
		// Invoice number right-aligned in 20 characters: A/12 becomes 16 spaces followed by A/12.
		num_fattura = new StringBuffer(blank.substring(0,20 - num_fattura.length())).append(num_fattura).toString();
        // Date as ddMMyyyy from the day, month and year Choices; selezioneOk has already ensured
        // none of them is blank.
        String data_fattura = new StringBuffer(String.valueOf(getChoice13().getSelectedItem())).append(getChoice131().getSelectedItem()).append(getChoice132().getSelectedItem()).toString();
        String luogo = getTextField3().getText().trim();
		// luogo and telefono are left-aligned, padded on the right to 35 and 15 characters.
		luogo = new StringBuffer(String.valueOf(luogo)).append(blank.substring(0,35 - luogo.length())).toString();
        String telefono = getTextField31().getText().trim();
		telefono = new StringBuffer(String.valueOf(telefono)).append(blank.substring(0,15 - telefono.length())).toString();
        String mail = getTextField311().getText().trim();
		String mail_pec1 = blank.substring(0,60);
		String mail_pec2 = blank.substring(0,60);
		if (!mail.equals("")){
			String mailbox = mail.substring(0,mail.indexOf("@"));
			String domain = mail.substring(mail.indexOf("@")+1);
			mail_pec1 = new StringBuffer(String.valueOf(mailbox)).append(blank.substring(0,60-mailbox.length())).toString();
			mail_pec2 = new StringBuffer(String.valueOf(domain)).append(blank.substring(0,60-domain.length())).toString();
		}
		String contrib_INPS = "0";
        // INPS flag is 4 only for the enabled 4% choice, otherwise 0, matching the test in
        // calcolaImporti.
        if (getChoice14().isEnabled() && getChoice14().getSelectedItem().trim().equals("4%")){
			contrib_INPS = "4";
		}

		n_perc_cassa ="";
        String perc_cassa = "0";
        String decimali_cassa = "00";

		// With the cassa fields enabled, the integer digit and the decimals, padded on the right
		// with zeros to two, are joined: 2 and 5 give 250, 4 and empty give 400. Disabled fields
		// give 000.
		if (getTextField22().isEnabled()){
            perc_cassa = new StringBuffer("").append(getTextField22().getText().trim()).toString();
            decimali_cassa = new StringBuffer("").append(getTextField221().getText().trim()).append(filler.substring(0,2-getTextField221().getText().trim().length())).toString();
        }
		n_perc_cassa =new StringBuffer(String.valueOf(perc_cassa)).append(decimali_cassa).toString();

        // Withholding stored as the Choice12 index: 0 blank, 1 for 20%, 2 for not applicable.
        String ritenuta = new StringBuffer("").append(getChoice12().getSelectedIndex()).toString();

		// The order of these additions is the order of the fields in each B record, indices 0 to
		// 16.
		datiOutput = new Vector();
		datiOutput.removeAllElements();
		datiOutput.addElement(tipo_fatt);
		datiOutput.addElement(cod_fatt.toUpperCase());
		datiOutput.addElement(num_fattura.toUpperCase());
		datiOutput.addElement(data_fattura);
		datiOutput.addElement(luogo.toUpperCase());
		datiOutput.addElement(contrib_INPS);
		datiOutput.addElement(ritenuta);
		datiOutput.addElement(telefono);
		datiOutput.addElement(mail_pec1);
		datiOutput.addElement(mail_pec2);


					LogError.getLogError().debug("inizio ----------------- ");
					LogError.getLogError().debug(new StringBuffer("tipo fattura: ").append(cod_fatt.toUpperCase()).toString());
					LogError.getLogError().debug(new StringBuffer("ritenuta: ").append(ritenuta).toString());
					LogError.getLogError().debug(new StringBuffer("contrib_INPS: ").append(contrib_INPS).toString());
					LogError.getLogError().debug(new StringBuffer("compenso: ").append(compenso_totale).toString());
					LogError.getLogError().debug("fine ----------------- ");

		// calcolaImporti reads n_perc_cassa, so it must come after the assignment above.
		calcolaImporti();

		datiOutput.addElement(formattaSaldo(importo_INPS));
		// Imponibile and withholding amounts are written only with 20% withholding; otherwise zero
		// is written, which formattaSaldo renders as 000 right-aligned in 14 characters.
		if (getChoice12().getSelectedIndex() == 1){
			datiOutput.addElement(formattaSaldo(imponibile));
		}
		else{
			datiOutput.addElement(formattaSaldo(0));
		}
		datiOutput.addElement(formattaSaldo(cassa));
		if (getChoice12().getSelectedIndex() == 1){
			datiOutput.addElement(formattaSaldo(this.ritenuta));
		}
		else{
			datiOutput.addElement(formattaSaldo(0));
		}
		datiOutput.addElement(formattaSaldo(totaleFattura));
		datiOutput.addElement(formattaSaldo(saldoRecB));
		// When every field has its expected width the 17 fields take 289 characters, so they fill
		// positions 311-599 of the output record.
		datiOutput.addElement(n_perc_cassa);
		String recordB = "";
		//compongo il nuovo vettore di record B
		VRecordB_dcm = new Vector();
		VRecordB_dcm.removeAllElements();
		for(int i=0; i<VRecordB.size();i++){
			// The first 311 characters of each input B record are kept unchanged.
			recordB = new StringBuffer(((String)VRecordB.elementAt(i)).substring(0,311)).append("").toString();
			//inserisco i dati presi dal modello della fattura, da quelli calcolo i valori
			for(int j=0; j<17; j++){ //vettore delle informazioni caratteristiche della fattura
				recordB = new StringBuffer(recordB).append((String)datiOutput.elementAt(j)).toString();
			}
			//questa parte non riguarda le notule
			if (codiceFornitura.startsWith("FTF")){
				// FTF records then append the first seven of the eight 10-character counts, taken
				// from characters 600-669 of the input, in stored order.
				for(int j=0; j<7; j++){
					recordB = new StringBuffer(recordB).append((String)((Vector)VDichParzTot.elementAt(i)).elementAt(j)).toString();
				}
			}
			// Characters 680-683 of the input, the period read by getPeriodo, follow; then padding
			// to 1897, A and CRLF as in the other records.
			recordB = new StringBuffer(recordB).append(((String)VRecordB.elementAt(i)).substring(680,684)).toString();
			//costruisco il filler del record
			String filler_r = calcolaFiller(1897, recordB.length());

			recordB = new StringBuffer(recordB).append(filler_r).append("A").toString();
			recordB = new StringBuffer(recordB).append("\r\n").toString();
		    // VRecordB_dcm is rebuilt on every call and returned; creaRecordZ counts its elements.
		    VRecordB_dcm.addElement(recordB);
		}
		return VRecordB_dcm;
	}

	/**
	 * Re-derives the contribution and withholding controls whenever the subject type changes.
	 * Everything is disabled and cleared first, then each type enables its own controls, and index
	 * 0 leaves all disabled. Label23's enabled state doubles as the withholding switch read by
	 * calcolaImporti and creaPDF.
	 */
	private void disabilitaContributo(){
		int flag_cf_numerico = 0;
		// A codice fiscale made only of digits, as tested by isNumeric, turns withholding off for
		// type 4.
		if (isNumeric(((String)dati.elementAt(0)).trim())){
			flag_cf_numerico = 1;
		}
		getChoice12().setEnabled(false);
		getLabel2211().setEnabled(false);
		getLabel22().setEnabled(false);
		getLabel23().setEnabled(false);
        getChoice14().setEnabled(false);
		getLabel24().setEnabled(false);
        getCheckbox1().setEnabled(false);
        getChoice12().select(0);
        getChoice14().select(0);
        getTextField22().setText("");
        getTextField221().setText("");
        String cod_tipo="";

		// Types 1 and 5: withholding, INPS and cassa all become editable, with cassa preset to 0
		// and 00.
		if (getChoice1().getSelectedIndex() ==1 || getChoice1().getSelectedIndex() ==5 ){

            getCheckbox1().setState(false);
            getCheckbox1().setEnabled(false);
            getChoice12().setEnabled(true);
            getLabel22().setEnabled(true);
			getLabel23().setEnabled(true);
            getChoice14().setEnabled(true);
			getLabel24().setEnabled(true);
			getLabel2211().setEnabled(true);
            getTextField22().setEnabled(true);
            getTextField221().setEnabled(true);
            getLabel2211().setEnabled(true);
            getTextField22().setText("0");
            getTextField221().setText("00");
		}

		cod_tipo = ((String)((Vector)VDatiTot.elementAt(0)).elementAt(1));
		// Types 1 and 5 with type code A10 or A20 in field 1 of the first record lose the cassa
		// fields again, except in FF files, where they return preset to 0,00.
		if ((getChoice1().getSelectedIndex() ==1 || getChoice1().getSelectedIndex() ==5 ) && (cod_tipo.equals("A10") || cod_tipo.equals("A20"))){

            getCheckbox1().setState(false);
            getCheckbox1().setEnabled(false);
			getLabel22().setEnabled(false);
			getTextField22().setEnabled(false);
            getTextField221().setEnabled(false);
            getLabel2211().setEnabled(false);
			getTextField22().setText("");
            getTextField221().setText("");

			if (codiceFornitura.startsWith("FF")){
                getTextField22().setEnabled(true);
                getTextField221().setEnabled(true);
                getLabel22().setEnabled(true);
                getLabel2211().setEnabled(true);
                getTextField22().setText("0");
                getTextField221().setText("00");
            }
		}
        // Type 2: INPS and cassa editable, withholding forced to 20% and locked.
        if (getChoice1().getSelectedIndex() ==2){

            getCheckbox1().setState(false);
            getCheckbox1().setEnabled(false);
            getLabel22().setEnabled(true);
            getLabel23().setEnabled(true);
            getChoice14().setEnabled(true);
            getLabel24().setEnabled(true);
            getLabel2211().setEnabled(true);
            getLabel2211().setEnabled(true);
            getTextField22().setEnabled(true);
            getTextField221().setEnabled(true);
            getChoice12().setEnabled(false);
            getChoice12().select(1);
            getTextField22().setText("0");
            getTextField221().setText("00");
            getChoice12().setEnabled(false);
        }
		// Type 3: nothing is editable and Label23 stays disabled, so no withholding applies.
		if (getChoice1().getSelectedIndex() ==3){
            getCheckbox1().setState(false);
            getCheckbox1().setEnabled(false);
			getLabel22().setEnabled(false);
            getChoice12().setEnabled(false);
			getLabel23().setEnabled(false);
            getChoice14().setEnabled(false);
			getLabel24().setEnabled(false);
			getLabel2211().setEnabled(false);
			getTextField22().setEnabled(false);
            getTextField221().setEnabled(false);
            getLabel2211().setEnabled(false);
        }
		// Type 4: only the checkbox is editable. Withholding defaults to 20% but is reset to blank
		// and switched off for a numeric codice fiscale or a total under 25.82 euro.
		if (getChoice1().getSelectedIndex() ==4){
            getCheckbox1().setEnabled(true);
            getLabel23().setEnabled(true);
			getLabel24().setEnabled(false);
            getChoice14().setEnabled(false);
            getChoice12().setEnabled(false);
            getChoice12().select(1);
			if (flag_cf_numerico ==1){
				getChoice12().select(0); //=NO
				getLabel23().setEnabled(false);
			}
			if (compenso_totale < 25.82){
				getChoice12().select(0); //=NO
				getLabel23().setEnabled(false);
			}

			getLabel2211().setEnabled(false);
			getLabel22().setEnabled(false);
			getTextField22().setEnabled(false);
            getTextField221().setEnabled(false);
            getLabel2211().setEnabled(false);
        }
	}

	/**
	 * Delegates to Dialog.dispose; the conn wrappers, creaDcm and selezioneOk all close the dialog
	 * through it.
	 */
	public void dispose(){
		super.dispose();
	}


	/**
	 * Sums the declaration count in field 3 and the amount in cents in field 19 over all records.
	 * Example: counts 0000000010 and 0000000005 with amounts 00000000001550 and 00000000000450
	 * give tot_dich 15 and compenso_totale 20.0.
	 */
	private void elaboraDatiTotali(){
		tot_dich = 0;
		compenso_totale = 0;
		String flag_compenso="";
		double compenso;
		for(int i=0; i<VDatiTot.size();i++){

			flag_compenso = (String)((Vector)VDatiTot.elementAt(i)).elementAt(18);
				if (flag_compenso.equals("1")){
					flag_dich_altri = "1";
				}

			String tot_dich_temp	=(String)((Vector)VDatiTot.elementAt(i)).elementAt(3);
			// Integer.valueOf throws on blanks or non-digits, and the exception propagates out of
			// avvio.
			long int_tot_dich_temp = Integer.valueOf(tot_dich_temp).intValue();
			tot_dich = tot_dich + int_tot_dich_temp;
			// Field 19 is parsed as an int in cents; a value beyond the int range throws
			// NumberFormatException.
			compenso = (Integer.valueOf((String)((Vector)VDatiTot.elementAt(i)).elementAt(19)).intValue());
			compenso_totale = compenso_totale + compenso;
		}
		// One division at the end converts the summed cents to euro.
		compenso_totale = compenso_totale / 100;

	}

	private Vector estraiDatiDichParz(String record){
		// Cuts eight 10-character counts from characters 600-679 of a B record, kept as text with
		// leading zeros. The PDFs parse them with Integer.valueOf, and creaRecordB copies the
		// first seven.
		datiDichParz = new Vector();
		datiDichParz.addElement(record.substring(600,610));
		datiDichParz.addElement(record.substring(610,620));
		datiDichParz.addElement(record.substring(620,630));
		datiDichParz.addElement(record.substring(630,640));
		datiDichParz.addElement(record.substring(640,650));
		datiDichParz.addElement(record.substring(650,660));
		datiDichParz.addElement(record.substring(660,670));
		datiDichParz.addElement(record.substring(670,680));
		return datiDichParz;
	}

	private Vector estraiDatiInput(String record){
		// Splits a B record into 22 fields, skipping the type letter at 0. Indices: 0 codice
		// fiscale (1-16), 1 type code (17-19), 2 year (20-23), 3 count (24-33), 4 name (34-93),
		// 5-8 first address, 9-12 second address, 13 P.IVA (248-258), 14 the value used in output
		// names (259-275), 18 partial-billing flag (294), 19 cents (295-308), 20 P.IVA state
		// (309), 21 period (680-683).
		dati = new Vector();
		// A line shorter than 684 characters makes the last substring throw.
		dati.addElement(record.substring(1,17).trim().toUpperCase());
		dati.addElement(record.substring(17,20).trim().toUpperCase());
		dati.addElement(record.substring(20,24));
		dati.addElement(record.substring(24,34));

		dati.addElement(record.substring(34,94).trim().toUpperCase());
		dati.addElement(record.substring(94,129).trim().toUpperCase());
		dati.addElement(record.substring(129,134).trim().toUpperCase());
		dati.addElement(record.substring(134,169).trim());
		dati.addElement(record.substring(169,171).trim().toUpperCase());
		dati.addElement(record.substring(171,206).trim().toUpperCase());
		dati.addElement(record.substring(206,211).trim().toUpperCase());
		dati.addElement(record.substring(211,246).trim());
		dati.addElement(record.substring(246,248).trim().toUpperCase());
		dati.addElement(record.substring(248,259).trim());
		dati.addElement(record.substring(259,276).trim());
		dati.addElement(record.substring(276,277).trim());
		dati.addElement(record.substring(277,293).trim().toUpperCase());
		dati.addElement(record.substring(293,294).trim());
		dati.addElement(record.substring(294,295).trim());
		dati.addElement(record.substring(295,309).trim());

		dati.addElement(record.substring(309,310).trim());
		dati.addElement(record.substring(680,684).trim());
		return dati;
	}

	/**
	 * Executes a native command.
	 */
	public int executeCommand(String command) {

		// Launches a file or command with the platform's opener and returns 0 once a process has
		// started, or -1111 when none could start. It does not wait for the process, so 0 does not
		// show that the file actually opened.
		String call = new String("");
		String cmd = command;
		String os = java.lang.System.getProperty("os.name");
		int result ;
		// Windows 95, 98 and Me use start with the path in quotes.
		if (os.equalsIgnoreCase("Windows 95") || os.equalsIgnoreCase("Windows 98") || os.equalsIgnoreCase("Windows Me")) {
			call = "start \"";
			cmd = new StringBuffer(cmd).append("\"").toString();
		} else if (os.equalsIgnoreCase("Windows NT") || os.equalsIgnoreCase("Windows 2000") || os.equalsIgnoreCase("Windows 2003") || os.equalsIgnoreCase("Windows XP")) {
			// NT-family Windows uses cmd.exe /C start with an empty quoted title, so the quoted
			// path is not taken as the window title.
			call = "cmd.exe /C start \"\" \"";
			cmd = new StringBuffer(cmd).append("\"").toString();
		} else if ( os.startsWith("Windows NT") && java.lang.System.getProperty("os.version").equals("6.0") || os.startsWith("Windows Vista") ) {
			// Names reporting NT version 6.0, or starting with Windows Vista, get the same cmd.exe
			// form.
			call = "cmd.exe /C start \"\" \"";
			cmd = new StringBuffer(cmd).append("\"").toString();
		} else if ( System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8) ) {
			// Mac OS X uses open followed by the unquoted path.
			call = "open ";
		} else if (os.equalsIgnoreCase("Linux")) {
			// Linux reads prog/linux.cfg, where each line holds a launcher between @ and *; a line
			// x@viewer* yields viewer.
			File file = new File(new StringBuffer(String.valueOf(CurrentDirectory.getRoot())).append("prog").append(FS).append("linux.cfg").toString());
	        boolean last = false;
	        String line = "";
        	BufferedReader bufferedreader = null;
	        try {
	        	//leggi il file di configurazione del linux
        		bufferedreader = new BufferedReader(new FileReader(file));
	    	    line = bufferedreader.readLine();
	    	    call = line.substring(line.indexOf("@")+1, line.indexOf("*"));
	    	    // Tries each configured launcher in file order and returns 0 after the first one
	    	    // whose exec does not throw.
	    	    while(line!=null && !last) {
		    	    try {
		    	    	Runtime.getRuntime().exec( new StringBuffer(call).append(" ").append(cmd).toString() );
						last = true;
		    	    	bufferedreader.close();
		    	    	return 0;
		    	    } catch(Exception newex) {
		    	    	// On failure the next line is read. At end of file the line is null, the
		    	    	// substring throws out of this catch, and the outer catch returns -1111.
		    	    	line = bufferedreader.readLine();
		    	    	call = line.substring(line.indexOf("@")+1, line.indexOf("*"));
		    	    }
	    	    }
	    	    bufferedreader.close();
				bufferedreader=null;
	        } catch(Exception ex) {
	            try {
        			bufferedreader.close();
					bufferedreader=null;
	        	} catch(Exception err) {
	        	}
	        	// Returns -1111 after closing the reader when no launcher started.
	        	if (!last)
		        	return ( -1111 );
	        }
		}
		try {
            // For any other OS name call is empty, so the command runs as given.
            Runtime.getRuntime().exec( new StringBuffer(call).append(cmd).toString() );
        } catch(Exception ex) {
            ex.printStackTrace();
            return ( -1111 );
        }
        result = 0;
        return result;
    }

	public String formattaDichParz(double numero){
		String formato = "###,##0";
		String blank = "                              ";  //dalle 13 cifre vado a sottrarre il blank
		DecimalFormat df = (DecimalFormat)NumberFormat.getInstance(Locale.ITALIAN);
		df.applyPattern(formato);
		String imp = df.format(numero);
		imp = new StringBuffer(blank.substring(0,13-imp.length())).append(imp).toString();
		return imp;
	}

	public String formattaImporto(String numero){
		// Inserts a dot every three digits from the right without parsing. 1234567 has remainder
		// 1, so it gives 1, then .234 and .567, i.e. 1.234.567; 123456 has remainder 0 and becomes
		// 123.456. Three characters or fewer come back trimmed but unchanged, and leading zeros
		// are kept.
		String newformat = "";
		String val;
		int resto;
		val = numero.trim();
		int len = val.length();
		if (len > 3){
			resto = len % 3;
			if (resto > 0){
				newformat = val.substring(0,resto);
			}
			int ciclo = len / 3;
			int end = resto;
			for (int i=0; i<ciclo; i++){
				// The dot before the first group is skipped only when the length is a multiple of
				// three.
				if (resto==0 && i==0){
					newformat = new StringBuffer(newformat).append(val.substring(end, end+3)).toString();
				}
				else{
					newformat = new StringBuffer(newformat).append('.').append(val.substring(end, end+3)).toString();
				}
				end+=3;
			}
    	}
    	else{
    		newformat = val;
    	}
		return newformat;
	}

	/**
	 * Metodo che effettua la conversione da double ad una stringa formattata.
	 */
	public String formattaInDouble(double d) {
		//formattazione del numero
		String nf = "###,##0.00";
		// Italian pattern with grouping and two decimals: 1234.5 gives 1.234,50.
		DecimalFormat df = (DecimalFormat)NumberFormat.getInstance(Locale.ITALIAN);
		df.applyPattern(nf);
		return df.format(d);
	}

	/*
	 * Formatta la stringa passatagli in numero col punto ogni tre cifre
     */
	private String formattaNumeri(String numero){
	  	String newformat = "";
		String val;
		int resto;
		// Parses as int first, which strips leading zeros and throws on blanks, non-digits or
		// values above 2147483647. It then groups like formattaImporto, so 000001234567 gives
		// 1.234.567.
		val = new StringBuffer("").append(Integer.valueOf(numero).intValue()).toString();
		val = val.trim();
		int len = val.length();
		if (len > 3){
			resto = len % 3;
			if (resto > 0){
				newformat = val.substring(0,resto);
			}
			int ciclo = len / 3;
			int end = resto;
			for (int i=0; i<ciclo; i++){
				if (resto==0 && i==0){
					newformat = new StringBuffer(newformat).append(val.substring(end, end+3)).toString();
				}
				else{
					newformat = new StringBuffer(newformat).append('.').append(val.substring(end, end+3)).toString();
				}
				end+=3;
			}
		}
		else{
    		newformat = val;
    	}
    	return newformat;
	}

	public String formattaNumero(double d) {
		//formattazione del numero
		String nf = "###,##0.00";
		DecimalFormat df = (DecimalFormat)NumberFormat.getInstance(Locale.ITALIAN);
		df.applyPattern(nf);
		return df.format(d);
	}

	public String formattaSaldo(double d) {
		//formattazione del numero
		String nf = "#####0.00";
		// Formats an amount for the B records: two decimals, no grouping, the decimal comma
		// removed, and the digits right-aligned in 14 characters. 87.36 gives 87,36, then 8736
		// after 10 spaces; 0 gives 000 after 11 spaces.
		String imp = "";
		String blank = "                                   ";  //dalle 14 cifre vado a sottrarre il blank
		DecimalFormat df = (DecimalFormat)NumberFormat.getInstance(Locale.ITALIAN);
		df.applyPattern(nf);
		imp = df.format(d);
		// Drops the character three from the end, which is the comma, and keeps the two cent
		// digits.
		imp = new StringBuffer(imp.substring(0,imp.length()-3)).append(imp.substring(imp.length()-2)).toString();
		// An amount needing more than 14 digits makes substring throw.
		imp = new StringBuffer(blank.substring(0,14-imp.length())).append(imp).toString();
		return imp;
	}

	private Button getBChiudi() {
		if (ivjBChiudi == null) {
			try {
				ivjBChiudi = new java.awt.Button();
				ivjBChiudi.setName("BChiudi");
				ivjBChiudi.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjBChiudi.setActionCommand("Annulla");
				ivjBChiudi.setLabel(" Chiudi ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi;
	}

	/**
	 * Labelled Visualizza; actionPerformed routes it to visualizzaPDF.
	 */
	private Button getBChiudi1() {
		if (ivjBChiudi1 == null) {
			try {
				ivjBChiudi1 = new java.awt.Button();
				ivjBChiudi1.setName("BChiudi1");
				ivjBChiudi1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjBChiudi1.setLabel("Visualizza");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi1;
	}

	/**
	 * Placed under the summary lines; builds and opens the notice on demand through
	 * creaPDF_Comunicazione.
	 */
	private Button getBComunicazione() {
		if (ivjBComunicazione == null) {
			try {
				ivjBComunicazione = new java.awt.Button();
				ivjBComunicazione.setName("BComunicazione");
				ivjBComunicazione.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
				ivjBComunicazione.setActionCommand("Comunicazione");
				ivjBComunicazione.setLabel(" Comunicazione ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBComunicazione;
	}
	/**
	 * Crea fattura/nota starts selezioneOk, which validates the form and writes the documents.
	 */
	private Button getBCrea() {
		if (ivjBCrea == null) {
			try {
				ivjBCrea = new java.awt.Button();
				ivjBCrea.setName("BCrea");
				ivjBCrea.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjBCrea.setActionCommand("Annulla");
				ivjBCrea.setLabel("Crea fattura/nota");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBCrea;
	}

	private Button getBHelp1() {
		if (ivjBHelp1 == null) {
			try {
				ivjBHelp1 = new java.awt.Button();
				ivjBHelp1.setName("BHelp1");
				ivjBHelp1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
				ivjBHelp1.setLabel("?");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp1;
	}

	private Button getBHelp11() {
		if (ivjBHelp11 == null) {
			try {
				ivjBHelp11 = new java.awt.Button();
				ivjBHelp11.setName("BHelp11");
				ivjBHelp11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
				ivjBHelp11.setLabel("?");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp11;
	}

	private Button getButton11() {
		if (ivjButton11 == null) {
			try {
				ivjButton11 = new java.awt.Button();
				ivjButton11.setName("Button11");
				ivjButton11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjButton11.setLabel("  Chiudi   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton11;
	}

	public String getCassa() {
		return formattaNumero(cassa);
	}

	/**
	 * Its state is required by selezioneOk for subject type 4 with a non-numeric codice fiscale,
	 * and it sets tipo_fatt to 1 in creaRecordB. Only disabilitaContributo enables it, and only
	 * for type 4.
	 */
	private java.awt.Checkbox getCheckbox1() {
		if (ivjCheckbox1 == null) {
			try {
				ivjCheckbox1 = new java.awt.Checkbox();
				ivjCheckbox1.setName("Checkbox1");
				ivjCheckbox1.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjCheckbox1.setLabel("  dichiara di non aver superato il limite di 5.000 Eu. "
				+ "di compenso");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckbox1;
	}

	/**
	 * impostaDati adds the items: 0 blank, 1 individual self-employed, 2 associated self-employed,
	 * 3 business income, 4 no P.IVA, 5 minimum-taxpayer regime. Every index test in the class
	 * relies on this order.
	 */
	private Choice getChoice1() {
		if (ivjChoice1 == null) {
			try {
				ivjChoice1 = new Choice();
				ivjChoice1.setName("Choice1");
				ivjChoice1.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				System.out.println("dimensione prima" + ivjChoice1.getSize());
				ivjChoice1.setSize(5, 400);
				System.out.println("dimensione dopo" + ivjChoice1.getSize());
				if (((System.getProperty("os.name")).toLowerCase()).regionMatches (
					true, 0, "mac os x", 0, 8)) {
					ivjChoice1.setBackground(Color.lightGray);
					ivjChoice1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice1;
	}

	/**
	 * Withholding items: 0 blank, 1 for 20%, 2 for not applicable under the cited law.
	 */
	private Choice getChoice12() {
		if (ivjChoice12 == null) {
			try {
				ivjChoice12 = new Choice();
				ivjChoice12.setName("Choice12");
				ivjChoice12.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				if (((System.getProperty("os.name")).toLowerCase ()).regionMatches (
					true, 0, "mac os x", 0, 8))  {
					ivjChoice12.setBackground(Color.lightGray);
					ivjChoice12.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice12;
	}

	/**
	 * Day Choice; getChoice131 holds the month and getChoice132 the year. impostaDataFattura fills
	 * all three with a blank first item.
	 */
	private Choice getChoice13() {
		if (ivjChoice13 == null) {
			try {
				ivjChoice13 = new Choice();
				ivjChoice13.setName("Choice13");
				ivjChoice13.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				if (((System.getProperty("os.name")).toLowerCase ()).regionMatches (
					true, 0, "mac os x", 0, 8)) {
					ivjChoice13.setBackground(Color.lightGray);
					ivjChoice13.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice13;
	}

	private Choice getChoice131() {
		if (ivjChoice131 == null) {
			try {
				ivjChoice131 = new Choice();
				ivjChoice131.setName("Choice131");
				ivjChoice131.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				if (((System.getProperty("os.name")).toLowerCase().regionMatches (
					true, 0, "mac os x", 0, 8))) {
					ivjChoice131.setBackground(Color.lightGray);
					ivjChoice131.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice131;
	}

	private Choice getChoice132() {
		if (ivjChoice132 == null) {
			try {
				ivjChoice132 = new Choice();
				ivjChoice132.setName("Choice132");
				ivjChoice132.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				if (((System.getProperty("os.name")).toLowerCase().regionMatches (
					true, 0, "mac os x", 0, 8))) {
					ivjChoice132.setBackground(Color.lightGray);
					ivjChoice132.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice132;
	}

	/**
	 * INPS items are blank, 0% and 4%; only the text 4% is ever tested.
	 */
	private Choice getChoice14() {
		if (ivjChoice14 == null) {
			try {
				ivjChoice14 = new Choice();
				ivjChoice14.setName("Choice14");
				ivjChoice14.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice14;
	}

	/** estrae il codice fornitura dal record_A gia' caricato */
	private void getCodiceFornitura() {
		// Takes characters 15-19 of record_A as the supply code. If record_A is null or too short,
		// the exception is printed and codiceFornitura keeps its previous value.
		java.io.BufferedReader in = null;
		try {
			in = new java.io.BufferedReader(new java.io.FileReader(fileName));
			String codFornitura = record_A.substring(15, 20);
			in.close();
			codiceFornitura = codFornitura;
		} catch (Throwable t) {
			t.printStackTrace();
			try {
				in.close();
			} catch (Throwable tt) { }
		}
	}

	/**
	 * serve per recuperare il compenso totale del file scelto
	 */

	public String getCompenso() {
		return formattaNumero(compenso_totale);
	}

	/** serve per caricare in memoria il record_A dal file scelto
	  * inoltre scompone la data di comunicazione del file scelto in
	  * giorno, mese ed anno
	  */
	private void getDataComunicazione() {
		// Reads the first line into record_A and, if present, builds data_comunic as dd/mm/yyyy
		// from its characters 46-53 (year, month, day). A missing first line leaves record_A null
		// and the date unchanged; a short line throws and is printed.
		java.io.BufferedReader in = null;
		try {
			in = new java.io.BufferedReader(new java.io.FileReader(fileName));
			record_A = in.readLine();
			if (record_A != null) {
				giorno_comunic = record_A.substring(52, 54);
				mese_comunic = record_A.substring(50, 52);
				anno_comunic = record_A.substring(46, 50);
				data_comunic = giorno_comunic + "/" + mese_comunic + "/" + anno_comunic;
			}
			in.close();
		} catch (Throwable t) {
			t.printStackTrace();
			try {
				in.close();
			} catch (Throwable tt) { }
		}
	}

	/**
	 * Restituisce il riferimento al dialog "DAttenzioneContinua" 
	 * @return talvalix.V9TJU000.utility.DAttenzioneContinua
	 */
	private DAttenzioneContinua getDAttenzioneContinua1() {
		// Created once. The first instance gets a new Frame as owner; on systems whose os.name
		// starts with win it is replaced by one owned by this dialog's parent. selezioneOk reads
		// getRitorno after its modal show.
		if (ivjDAttenzioneContinua1 == null) {
			try {
				ivjDAttenzioneContinua1 = new talvalix.V9TJU000.utility.DAttenzioneContinua(new java.awt.Frame());
				ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
				if ((System.getProperty("os.name")).regionMatches (true, 0, "win", 0, 3)) {
					ivjDAttenzioneContinua1 = new talvalix.V9TJU000.utility.DAttenzioneContinua((Frame) getParent());
					ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
				}
				ivjDAttenzioneContinua1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDAttenzioneContinua1;
	}

	/**
	 * Restituisce il riferimento al dialog "DElaborazioneInCorso" 
	 */
	private DElaborazioneInCorso getDElaborazioneInCorso1() {
		// Progress dialog. run() disposes it and clears the field, so the next call creates a
		// fresh one.
		if (ivjDElaborazioneInCorso1 == null) {
			try {
				ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso(new java.awt.Frame());
				ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDElaborazioneInCorso1;
	}

	/** Controlla se e' stato creato il dialog di segnalazione di errore. Se
	* non e' stato creato, il dialog viene creato e ne viene restituito il
	* riferimento; se, invece, il dialog e' gia' stato realizzato, viene
	* restituito il riferimento al dialog di segnalazione di errore "DErrore"
	*/

	public DErrore getDErrore1() {
		// Cached and reused for every error message, which is why each caller starts with
		// cancellaRighe before setting its lines. Ownership follows the same os.name rule as the
		// confirmation dialog.
		if (ivjDErrore1 == null) {
			try {
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
				ivjDErrore1.setName("DErrore1");
				if ((System.getProperty("os.name")).regionMatches (true, 0, "win", 0, 3)) {
					ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((Frame) getParent());
					ivjDErrore1.setName("DErrore1");
				}
				ivjDErrore1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErrore1;
	}

	private Dialog getDMessaggioFatt() {
		// Builds the success dialog. The field is already assigned when the inner
		// getDMessaggioFatt() calls run, so they return it instead of recursing. The second
		// construction replaces the first and is the one returned, owned by the parent frame and
		// sized by CostantiGlobali.SistemaOp.
		if (ivjDMessaggioFatt == null) {
			try {
				ivjDMessaggioFatt = new java.awt.Dialog(new java.awt.Frame());
				ivjDMessaggioFatt.setName("DMessaggioFatt");
				ivjDMessaggioFatt.setLayout(new BorderLayout());
				ivjDMessaggioFatt.setBackground(Color.lightGray);
				ivjDMessaggioFatt.setBounds(273, 580, 581, 271);
				ivjDMessaggioFatt.setModal(true);
				ivjDMessaggioFatt.setTitle("");
				getDMessaggioFatt().add(getPanel41(), "South");
				getDMessaggioFatt().add(getPanel5(), "Center");
				getDMessaggioFatt().add(getPanel2(), "East");
				getDMessaggioFatt().add(getPanel21(), "West");
				ivjDMessaggioFatt = new java.awt.Dialog((Frame)getParent());
				ivjDMessaggioFatt.setName("DMessaggioFatt");
				ivjDMessaggioFatt.setLayout(new BorderLayout());
				ivjDMessaggioFatt.setBackground(Color.lightGray);
				if (CostantiGlobali.SistemaOp.equals("MAC") ||
					CostantiGlobali.SistemaOp.equals("AIX"))
					ivjDMessaggioFatt.setBounds(350, 200, 590, 350);
				else
					ivjDMessaggioFatt.setBounds(300, 250, 590, 350);
  				ivjDMessaggioFatt.setTitle("");
  				getDMessaggioFatt().add(getPanel41(), "South");
  				getDMessaggioFatt().add(getPanel5(), "Center");
  				getDMessaggioFatt().add(getPanel2(), "East");
  				getDMessaggioFatt().add(getPanel21(), "West");
  				ivjDMessaggioFatt.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDMessaggioFatt;
	}

	private java.awt.BorderLayout getGenRicevuteBorderLayout()  {
		java.awt.BorderLayout ivjGenRicevuteBorderLayout = null;
		try {
			ivjGenRicevuteBorderLayout = new java.awt.BorderLayout();
			ivjGenRicevuteBorderLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjGenRicevuteBorderLayout;
	}

	public String getHelp() {
		// A null help path becomes an empty string, which is then passed to executeCommand as is.
		if (fieldHelp == null) {
			try {
				fieldHelp = new String();
			} catch (Throwable t) {
				System.err.println("Exception creating help property.");
			}
		}
		return fieldHelp;
	}

	public String getImponibile() {
		// Imponibile formatted by formattaNumero, e.g. 104 gives 104,00, for the Imponibile row of
		// the invoice.
		return formattaNumero(imponibile);
	}

	/**
	 * Restituisce l'importo del contributo INPS
	 */

	public String getImporto_INPS() {
		return formattaNumero(importo_INPS);
	}

	private Label getLabel111() {
		if (ivjLabel111 == null) {
			try {
				ivjLabel111 = new java.awt.Label();
				ivjLabel111.setName("Label111");
				ivjLabel111.setText("");
				ivjLabel111.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel111;
	}

	private Label getLabel1111() {
		if (ivjLabel1111 == null) {
			try {
				ivjLabel1111 = new java.awt.Label();
				ivjLabel1111.setName("Label1111");
				ivjLabel1111.setText("   ");
				ivjLabel1111.setBackground(Color.lightGray);
				ivjLabel1111.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1111;
	}

	private Label getLabel1212() {
		if (ivjLabel1212 == null) {
			try {
				ivjLabel1212 = new java.awt.Label();
				ivjLabel1212.setName("Label1212");
				ivjLabel1212.setText("   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1212;
	}

	private Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel2.setText("Tipologia soggetto");
				ivjLabel2.setBackground(Color.lightGray);
				ivjLabel2.setText("Tipologia soggetto  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	/**
	 * Restituisce il riferimento all'etichetta "Label21".
	 * @return java.awt.Label
	 */
	private Label getLabel21() {
		if (ivjLabel21 == null) {
			try {
				ivjLabel21 = new java.awt.Label();
				ivjLabel21.setName("Label21");
				ivjLabel21.setText("");
				ivjLabel21.setBackground(Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel21;
	}

	private Label getLabel211() {
		if (ivjLabel211 == null) {
			try {
				ivjLabel211 = new java.awt.Label();
				ivjLabel211.setName("Label211");
				ivjLabel211.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel211;
	}

	private Label getLabel22() {
		if (ivjLabel22 == null) {
			try {
				ivjLabel22 = new java.awt.Label();
				ivjLabel22.setName("Label22");
				ivjLabel22.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel22.setText("Contributo cassa previdenziale");
				ivjLabel22.setText("Contributo cassa previdenziale (0-4%)");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel22;
	}

	/**
	 * Comma shown between the integer field and the decimal field of the cassa percentage; it is
	 * enabled together with them.
	 */
	private Label getLabel2211() {
		if (ivjLabel2211 == null) {
			try {
				ivjLabel2211 = new java.awt.Label();
				ivjLabel2211.setName("Label2211");
				ivjLabel2211.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel2211.setAlignment(java.awt.Label.CENTER);
				ivjLabel2211.setText(",");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2211;
	}

	/**
	 * Besides labelling the row, its enabled state is the switch for withholding: calcolaImporti
	 * and creaPDF apply the 20% only while it is enabled.
	 */
	private Label getLabel23() {
		if (ivjLabel23 == null) {
			try {
				ivjLabel23 = new java.awt.Label();
				ivjLabel23.setName("Label23");
				ivjLabel23.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel23.setText("Ritenuta d'acconto");
				ivjLabel23.setText("Ritenuta d'acconto  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel23;
	}

	private Label getLabel24() {
		if (ivjLabel24 == null) {
			try {
				ivjLabel24 = new java.awt.Label();
				ivjLabel24.setName("Label24");
				ivjLabel24.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel24.setText("Contributo I.N.P.S.");
				ivjLabel24.setBackground(Color.lightGray);
				ivjLabel24.setText("Contributo I.N.P.S. (0-4%)");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel24;
	}

	private Label getLabel241() {
		if (ivjLabel241 == null) {
			try {
				ivjLabel241 = new java.awt.Label();
				ivjLabel241.setName("Label241");
				ivjLabel241.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel241.setText("Fattura/Nota n. ");
				ivjLabel241.setText("Fattura/Nota n.     ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel241;
	}

	private Label getLabel25() {
		if (ivjLabel25 == null) {
			try {
				ivjLabel25 = new java.awt.Label();
				ivjLabel25.setName("Label25");
				ivjLabel25.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel25.setText("Luogo di emissione");
				ivjLabel25.setText("Luogo di emissione  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel25;
	}

	private Label getLabel251() {
		if (ivjLabel251 == null) {
			try {
				ivjLabel251 = new java.awt.Label();
				ivjLabel251.setName("Label251");
				ivjLabel251.setFont(new java.awt.Font("monospaced", java.awt.Font.BOLD, 12));
				ivjLabel251.setText("CODICE FISCALE    ");
				ivjLabel251.setText("CODICE FISCALE     ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel251;
	}

	private Label getLabel2511() {
		if (ivjLabel2511 == null) {
			try {
				ivjLabel2511 = new java.awt.Label();
				ivjLabel2511.setName("Label2511");
				ivjLabel2511.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjLabel2511.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2511;
	}

	/**
	 * Filled by impostaDati with the P.IVA, or with ASSENTE or CESSATA.
	 */
	private Label getLabel25111() {
		if (ivjLabel25111 == null) {
			try {
				ivjLabel25111 = new java.awt.Label();
				ivjLabel25111.setName("Label25111");
				ivjLabel25111.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjLabel25111.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel25111;
	}

	private Label getLabel25112() {
		if (ivjLabel25112 == null) {
			try {
				ivjLabel25112 = new java.awt.Label();
				ivjLabel25112.setName("Label25112");
				ivjLabel25112.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjLabel25112.setText("                                  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel25112;
	}

	private Label getLabel2512() {
		if (ivjLabel2512 == null) {
			try {
				ivjLabel2512 = new java.awt.Label();
				ivjLabel2512.setName("Label2512");
				ivjLabel2512.setFont(new java.awt.Font("monospaced", java.awt.Font.BOLD, 12));
				ivjLabel2512.setText("PARTITA IVA");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2512;
	}

	/**
	 * Receives the intermediary's name in impostaDati.
	 */
	private Label getLabel252() {
		if (ivjLabel252 == null) {
			try {
				ivjLabel252 = new java.awt.Label();
				ivjLabel252.setName("Label252");
				ivjLabel252.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel252.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel252;
	}

	private Label getLabel2521() {
		if (ivjLabel2521 == null) {
			try {
				ivjLabel2521 = new java.awt.Label();
				ivjLabel2521.setName("Label2521");
				ivjLabel2521.setFont(new java.awt.Font("monospaced", java.awt.Font.BOLD, 12));
				ivjLabel2521.setText("SOGGETTO EMITTENTE");
				ivjLabel2521.setText("SOGGETTO EMITTENTE ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2521;
	}

	private Label getLabel253() {
		if (ivjLabel253 == null) {
			try {
				ivjLabel253 = new java.awt.Label();
				ivjLabel253.setName("Label253");
				ivjLabel253.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel253.setText("N. telefono");
				ivjLabel253.setBackground(Color.lightGray);
				ivjLabel253.setText("N. telefono         ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel253;
	}

	private Label getLabel2531() {
		if (ivjLabel2531 == null) {
			try {
				ivjLabel2531 = new java.awt.Label();
				ivjLabel2531.setName("Label2531");
				ivjLabel2531.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
				ivjLabel2531.setText("Indirizzo E-mail");
				ivjLabel2531.setBackground(Color.lightGray);
				ivjLabel2531.setText("Indirizzo E-mail    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2531;
	}

private Label getLabel26() {
	if(ivjLabel26 == null) {
		try {
			ivjLabel26 = new java.awt.Label();
			ivjLabel26.setName("Label26");
			ivjLabel26.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));
			ivjLabel26.setText("Data ");
			ivjLabel26.setText("Data                ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel26;
}

private Label getLabel261() {
	if (ivjLabel261 == null) {
		try {
			ivjLabel261 = new java.awt.Label();
			ivjLabel261.setName("Label261");
			ivjLabel261.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLabel261.setAlignment(java.awt.Label.CENTER);
			ivjLabel261.setText("-");
			// on Mac OS X the separator gets a trailing space
			if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8)) {
				ivjLabel261.setText("- ");
			}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel261;
}

private Label getLabel2611() {
	if (ivjLabel2611 == null) {
		try {
			ivjLabel2611 = new java.awt.Label();
			ivjLabel2611.setName("Label2611");
			ivjLabel2611.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLabel2611.setAlignment(java.awt.Label.CENTER);
			ivjLabel2611.setText("-");
			// on Mac OS X the separator gets a trailing space
			if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8)) {
			       ivjLabel2611.setText("- ");
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2611;
}


private Label getLabel3() {
	if(ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setAlignment(java.awt.Label.CENTER);
			ivjLabel3.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLabel3.setText("* * *");
			ivjLabel3.setText("*  *  *");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}

private Label getLabel31() {
	if(ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setAlignment(java.awt.Label.CENTER);
			ivjLabel31.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLabel31.setText("*  *  *");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}

private Label getLList1() {
	if (ivjLList1 == null) {
		try {
			ivjLList1 = new java.awt.Label();
			ivjLList1.setName("LList1");
			ivjLList1.setAlignment(java.awt.Label.CENTER);
			ivjLList1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
			ivjLList1.setText("Inserisci i dati");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList1;
}

/**
 * Summary of total compensation and count, set by impostaDati; getLList3 carries the second
 * summary line.
 */
private Label getLList2() {
	if(ivjLList2 == null) {
		try {
			ivjLList2 = new java.awt.Label();
			ivjLList2.setName("LList2");
			ivjLList2.setAlignment(java.awt.Label.CENTER);
			ivjLList2.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 15));
			ivjLList2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList2;
}

private Label getLList3() {
	if(ivjLList3 == null) {
		try {
			ivjLList3 = new java.awt.Label();
			ivjLList3.setName("LList3");
			ivjLList3.setAlignment(java.awt.Label.CENTER);
			ivjLList3.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 15));
			ivjLList3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList3;
}

private Label getLTesto11() {
	if(ivjLTesto11 == null) {
		try {
			ivjLTesto11 = new java.awt.Label();
			ivjLTesto11.setName("LTesto11");
			// Among the LTesto labels, only LTesto31 and LTesto71 use bold.
			ivjLTesto11.setAlignment(java.awt.Label.LEFT);
			ivjLTesto11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto11.setText("");
			ivjLTesto11.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto11;
}

/**
 * LTesto11 to LTesto81 are the eight lines of the success dialog, filled by creaDcm.
 */
private Label getLTesto21() {
	if(ivjLTesto21 == null) {
		try {
			ivjLTesto21 = new java.awt.Label();
			ivjLTesto21.setName("LTesto21");
			ivjLTesto21.setAlignment(java.awt.Label.LEFT);
			ivjLTesto21.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto21.setText("");
			ivjLTesto21.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto21;
}

private Label getLTesto31() {
	if(ivjLTesto31 == null) {
		try {
			ivjLTesto31 = new java.awt.Label();
			ivjLTesto31.setName("LTesto31");
			ivjLTesto31.setAlignment(java.awt.Label.LEFT);
			// Bold, unlike the plain LTesto labels beside it.
			ivjLTesto31.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLTesto31.setText("");
			ivjLTesto31.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto31;
}

private Label getLTesto41() {
	if(ivjLTesto41 == null) {
		try {
			ivjLTesto41 = new java.awt.Label();
			ivjLTesto41.setName("LTesto41");
			ivjLTesto41.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto41.setAlignment(java.awt.Label.LEFT);
			ivjLTesto41.setText("");
			ivjLTesto41.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto41;
}

private Label getLTesto51() {
	if(ivjLTesto51 == null) {
		try {
			ivjLTesto51 = new java.awt.Label();
			ivjLTesto51.setName("LTesto51");
			ivjLTesto51.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto51.setAlignment(java.awt.Label.LEFT);
			ivjLTesto51.setText("");
			ivjLTesto51.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto51;
}

private Label getLTesto61() {
	if(ivjLTesto61 == null) {
		try {
			ivjLTesto61 = new java.awt.Label();
			ivjLTesto61.setName("LTesto61");
			ivjLTesto61.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto61.setAlignment(java.awt.Label.LEFT);
			ivjLTesto61.setText("");
			ivjLTesto61.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto61;
}

private Label getLTesto71() {
	if(ivjLTesto71 == null) {
		try {
			ivjLTesto71 = new java.awt.Label();
			ivjLTesto71.setName("LTesto71");
			ivjLTesto71.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLTesto71.setAlignment(java.awt.Label.LEFT);
			ivjLTesto71.setText("");
			ivjLTesto71.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto71;
}

private Label getLTesto81() {
	if(ivjLTesto81 == null) {
		try {
			ivjLTesto81 = new java.awt.Label();
			ivjLTesto81.setName("LTesto81");
			ivjLTesto81.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTesto81.setAlignment(java.awt.Label.LEFT);
			ivjLTesto81.setText("");
			ivjLTesto81.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto81;
}

private Label getLTestoA() {
	if (ivjLTestoA == null) {
		try {
			ivjLTestoA = new java.awt.Label();
			ivjLTestoA.setName("LTestoA");
			ivjLTestoA.setAlignment(java.awt.Label.LEFT);
			ivjLTestoA.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTestoA.setText("   ");
			ivjLTestoA.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTestoA;
}

private Label getLTestoA1() {
	if (ivjLTestoA1 == null) {
		try {
			ivjLTestoA1 = new java.awt.Label();
			ivjLTestoA1.setName("LTestoA1");
			ivjLTestoA1.setAlignment(java.awt.Label.LEFT);
			ivjLTestoA1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLTestoA1.setText("   ");
			ivjLTestoA1.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTestoA1;
}

public String getNettoDaPagare()
{
  return formattaNumero(nettoDaPagare);
}

/**
 * Subject-type row: label and Choice1.
 */
private Panel getPanel1() {
	if(ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1FlowLayout());
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getChoice1(), getChoice1().getName());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}

/**
 * Row holding only the 5.000-euro checkbox.
 */
private Panel getPanel11() {
	if(ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			ivjPanel11.setLayout(getPanel11FlowLayout());
			getPanel11().add(getCheckbox1(), getCheckbox1().getName());
			ivjPanel11.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel11;
}

/**
 * Cassa row: label, integer digit, comma, two decimals.
 */
private Panel getPanel111() {
	if (ivjPanel111 == null) {
		try {
			ivjPanel111 = new java.awt.Panel();
			ivjPanel111.setName("Panel111");
			ivjPanel111.setLayout(getPanel111FlowLayout());
			getPanel111().add(getLabel22(), getLabel22().getName());
			getPanel111().add(getTextField22(), getTextField22().getName());
			getPanel111().add(getLabel2211(), getLabel2211().getName());
			getPanel111().add(getTextField221(), getTextField221().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	return ivjPanel111;
}

/**
 * Unlike the component getters, the FlowLayout getters are not cached. Each call returns a new
 * layout, so calling one twice gives two separate objects. Zero
 * gaps place the children flush against each other and against the panel edges.
 */
private java.awt.FlowLayout getPanel111FlowLayout() {
	java.awt.FlowLayout ivjPanel11FlowLayout = null;
	try {
		ivjPanel11FlowLayout = new java.awt.FlowLayout();
		ivjPanel11FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel11FlowLayout.setVgap(0);
		ivjPanel11FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel11FlowLayout;
}

private java.awt.FlowLayout getPanel11FlowLayout() {
	java.awt.FlowLayout ivjPanel11FlowLayout = null;
	try {
		ivjPanel11FlowLayout = new java.awt.FlowLayout();
		ivjPanel11FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel11FlowLayout.setVgap(0);
		ivjPanel11FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel11FlowLayout;
}

/**
 * Withholding row: Label23 and Choice12.
 */
private Panel getPanel12() {
	if(ivjPanel12 == null) {
		try {
			ivjPanel12 = new java.awt.Panel();
			ivjPanel12.setName("Panel12");
			ivjPanel12.setLayout(getPanel12FlowLayout());
			getPanel12().add(getLabel23(), getLabel23().getName());
			getPanel12().add(getChoice12(), getChoice12().getName());
			ivjPanel12.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel12;
}

private java.awt.FlowLayout getPanel12FlowLayout() {
	java.awt.FlowLayout ivjPanel12FlowLayout = null;
	try {
		ivjPanel12FlowLayout = new java.awt.FlowLayout();
		ivjPanel12FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel12FlowLayout.setVgap(0);
		ivjPanel12FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel12FlowLayout;
}

/**
 * Invoice number row.
 */
private Panel getPanel13() {
	if (ivjPanel13 == null) {
		try {
			ivjPanel13 = new java.awt.Panel();
			ivjPanel13.setName("Panel13");
			ivjPanel13.setLayout(getPanel13FlowLayout());
			getPanel13().add(getLabel241(), getLabel241().getName());
			getPanel13().add(getTextField2(), getTextField2().getName());
			ivjPanel13.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel13;
}

private java.awt.FlowLayout getPanel13FlowLayout() {
	java.awt.FlowLayout ivjPanel13FlowLayout = null;
	try {
		ivjPanel13FlowLayout = new java.awt.FlowLayout();
		ivjPanel13FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel13FlowLayout.setVgap(0);
		ivjPanel13FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel13FlowLayout;
}

/**
 * Place-of-issue row.
 */
private Panel getPanel14() {
	if (ivjPanel14 == null) {
		try {
			ivjPanel14 = new java.awt.Panel();
			ivjPanel14.setName("Panel14");
			ivjPanel14.setLayout(getPanel14FlowLayout());
			getPanel14().add(getLabel25(), getLabel25().getName());
			getPanel14().add(getTextField3(), getTextField3().getName());
			ivjPanel14.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel14;
}

/**
 * Codice fiscale and P.IVA row, with a blank label between them as spacing.
 */
private Panel getPanel141() {
	if (ivjPanel141 == null) {
		try {
			ivjPanel141 = new java.awt.Panel();
			ivjPanel141.setName("Panel141");
			ivjPanel141.setLayout(getPanel141FlowLayout());
			getPanel141().add(getLabel251(), getLabel251().getName());
			getPanel141().add(getLabel2511(), getLabel2511().getName());
			getPanel141().add(getLabel25112(), getLabel25112().getName());
			getPanel141().add(getLabel2512(), getLabel2512().getName());
			getPanel141().add(getLabel25111(), getLabel25111().getName());
			ivjPanel141.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

	}
	return ivjPanel141;
}

private java.awt.FlowLayout getPanel141FlowLayout() {
	java.awt.FlowLayout ivjPanel141FlowLayout = null;
	try {
		ivjPanel141FlowLayout = new java.awt.FlowLayout();
		ivjPanel141FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel141FlowLayout.setVgap(0);
		ivjPanel141FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel141FlowLayout;
}

/**
 * Issuer name row.
 */
private Panel getPanel142() {
	if (ivjPanel142 == null) {
		try {
			ivjPanel142 = new java.awt.Panel();
			ivjPanel142.setName("Panel142");
			ivjPanel142.setLayout(getPanel142FlowLayout());
			getPanel142().add(getLabel2521(), getLabel2521().getName());
			getPanel142().add(getLabel252(), getLabel252().getName());
			ivjPanel142.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel142;
}

private java.awt.FlowLayout getPanel142FlowLayout() {
	java.awt.FlowLayout ivjPanel142FlowLayout = null;
	try {
		ivjPanel142FlowLayout = new java.awt.FlowLayout();
		ivjPanel142FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel142FlowLayout.setVgap(0);
		ivjPanel142FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel142FlowLayout;
}

/**
 * Telephone row; getPanel1431 builds the e-mail row the same way.
 */
private Panel getPanel143() {
	if (ivjPanel143 == null) {
		try {
			ivjPanel143 = new java.awt.Panel();
			ivjPanel143.setName("Panel143");
			ivjPanel143.setLayout(getPanel143FlowLayout());
			getPanel143().add(getLabel253(), getLabel253().getName());
			getPanel143().add(getTextField31(), getTextField31().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel143;
}

private Panel getPanel1431() {
	if (ivjPanel1431 == null) {
		try {
			ivjPanel1431 = new java.awt.Panel();
			ivjPanel1431.setName("Panel1431");
			ivjPanel1431.setLayout(getPanel1431FlowLayout());
			getPanel1431().add(getLabel2531(), getLabel2531().getName());
			getPanel1431().add(getTextField311(), getTextField311().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1431;
}

private java.awt.FlowLayout getPanel1431FlowLayout() {
	java.awt.FlowLayout ivjPanel1431FlowLayout = null;
	try {
		ivjPanel1431FlowLayout = new java.awt.FlowLayout();
		ivjPanel1431FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel1431FlowLayout.setVgap(0);
		ivjPanel1431FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1431FlowLayout;
}

private java.awt.FlowLayout getPanel143FlowLayout() {
	java.awt.FlowLayout ivjPanel143FlowLayout = null;
	try {
		ivjPanel143FlowLayout = new java.awt.FlowLayout();
		ivjPanel143FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel143FlowLayout.setVgap(0);
		ivjPanel143FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel143FlowLayout;
}

private java.awt.FlowLayout getPanel14FlowLayout() {
	java.awt.FlowLayout ivjPanel14FlowLayout = null;
	try {
		ivjPanel14FlowLayout = new java.awt.FlowLayout();
		ivjPanel14FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel14FlowLayout.setVgap(0);
		ivjPanel14FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel14FlowLayout;
}

/**
 * Date row: day, dash, month, dash, year.
 */
private Panel getPanel15() {
	if(ivjPanel15 == null) {
		try {
			ivjPanel15 = new java.awt.Panel();
			ivjPanel15.setName("Panel15");
			ivjPanel15.setLayout(getPanel15FlowLayout());
			getPanel15().add(getLabel26(), getLabel26().getName());
			getPanel15().add(getChoice13(), getChoice13().getName());
			getPanel15().add(getLabel261(), getLabel261().getName());
			getPanel15().add(getChoice131(), getChoice131().getName());
			getPanel15().add(getLabel2611(), getLabel2611().getName());
			getPanel15().add(getChoice132(), getChoice132().getName());
			ivjPanel15.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel15;
}

private java.awt.FlowLayout getPanel15FlowLayout() {
	java.awt.FlowLayout ivjPanel15FlowLayout = null;
	try {
		ivjPanel15FlowLayout = new java.awt.FlowLayout();
		ivjPanel15FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel15FlowLayout.setVgap(0);
		ivjPanel15FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel15FlowLayout;
}

/**
 * INPS row: Label24 and Choice14.
 */
private Panel getPanel16() {
	if (ivjPanel16 == null) {
		try {
			ivjPanel16 = new java.awt.Panel();
			ivjPanel16.setName("Panel16");
			ivjPanel16.setLayout(getPanel16FlowLayout());
			getPanel16().add(getLabel24(), getLabel24().getName());
			getPanel16().add(getChoice14(), getChoice14().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel16;
}

private java.awt.FlowLayout getPanel16FlowLayout() {
	java.awt.FlowLayout ivjPanel16FlowLayout = null;
	try {
		ivjPanel16FlowLayout = new java.awt.FlowLayout();
		ivjPanel16FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel16FlowLayout.setVgap(0);
		ivjPanel16FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel16FlowLayout;
}

private java.awt.FlowLayout getPanel1FlowLayout() {
	java.awt.FlowLayout ivjPanel1FlowLayout = null;
	try {
		ivjPanel1FlowLayout = new java.awt.FlowLayout();
		ivjPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel1FlowLayout.setVgap(0);
		ivjPanel1FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1FlowLayout;
}

/**
 * Side fillers of the success dialog, east and west of its text panel.
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(new java.awt.FlowLayout());
			getPanel2().add(getLTestoA(), getLTestoA().getName());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}

private Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(new java.awt.FlowLayout());
			getPanel21().add(getLTestoA1(), getLTestoA1().getName());
			ivjPanel21.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel21;
}

/**
 * Holds the Comunicazione button as the third row of the summary panel.
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.FlowLayout());
			getPanel3().add(getBComunicazione(), getBComunicazione().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

	}
	return ivjPanel3;
}

/**
 * Centre form: 14 components added in display order, one per row of the grid from
 * getPanel4GridLayout.
 */
private Panel getPanel4() {
     if (ivjPanel4 == null) {
         try {
             ivjPanel4 = new java.awt.Panel();
             ivjPanel4.setName("Panel4");
             ivjPanel4.setLayout(getPanel4GridLayout());
             getPanel4().add(getPanel142(), getPanel142().getName());
             getPanel4().add(getPanel141(), getPanel141().getName());
             getPanel4().add(getPanel143(), getPanel143().getName());
             getPanel4().add(getPanel1431(), getPanel1431().getName());
             getPanel4().add(getLabel31(), getLabel31().getName());
             getPanel4().add(getPanel1(), getPanel1().getName());
             getPanel4().add(getPanel11(), getPanel11().getName());
             getPanel4().add(getPanel16(), getPanel16().getName());
             getPanel4().add(getPanel111(), getPanel111().getName());
             getPanel4().add(getPanel12(), getPanel12().getName());
             getPanel4().add(getLabel3(), getLabel3().getName());
             getPanel4().add(getPanel13(), getPanel13().getName());
             getPanel4().add(getPanel14(), getPanel14().getName());
             getPanel4().add(getPanel15(), getPanel15().getName());
             ivjPanel4.setBackground(java.awt.Color.lightGray);
         } catch (java.lang.Throwable ivjExc) {
             handleException(ivjExc);
         }
     }
     return ivjPanel4;
}
/**
 * Summary panel: the two summary lines and the Comunicazione button, one per grid row.
 */
private Panel getPanel9() {
     if (ivjPanel9 == null) {
         try {
             ivjPanel9 = new java.awt.Panel();
             ivjPanel9.setName("Panel9");
             ivjPanel9.setLayout(getPanel9GridLayout());
             getPanel9().add(getLList2(), getLList2().getName());
             getPanel9().add(getLList3(), getLList3().getName());
             getPanel9().add(getPanel3(), getPanel3().getName());
             ivjPanel9.setBackground(java.awt.Color.lightGray);
         } catch (java.lang.Throwable ivjExc) {
             handleException(ivjExc);
         }
     }
     return ivjPanel9;
}

/**
 * Button row of the success dialog, right-aligned: ?, spacer, Visualizza, Chiudi.
 */
private Panel getPanel41() {
     if (ivjPanel41 == null) {
         try {
             ivjPanel41 = new java.awt.Panel();
             ivjPanel41.setName("Panel41");
             ivjPanel41.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
             ivjPanel41.setLayout(getPanel41FlowLayout());
             ivjPanel41.setBackground(java.awt.Color.lightGray);
             getPanel41().add(getBHelp11(), getBHelp11().getName());
             getPanel41().add(getLabel1212(), getLabel1212().getName());
             getPanel41().add(getBChiudi1(), getBChiudi1().getName());
             getPanel41().add(getButton11(), getButton11().getName());
         } catch (java.lang.Throwable ivjExc) {
             handleException(ivjExc);
         }
     }
     return ivjPanel41;
}

private java.awt.FlowLayout getPanel41FlowLayout() {
    java.awt.FlowLayout ivjPanel41FlowLayout = null;
    try {
        ivjPanel41FlowLayout = new java.awt.FlowLayout();
        ivjPanel41FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
        ivjPanel41FlowLayout.setVgap(5);
        ivjPanel41FlowLayout.setHgap(5);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    return ivjPanel41FlowLayout;
};

/**
 * 14 rows with 0 columns, so GridLayout stacks all children in a single column.
 */
private java.awt.GridLayout getPanel4GridLayout() {
     java.awt.GridLayout ivjPanel4GridLayout = null;
     try {
         ivjPanel4GridLayout = new java.awt.GridLayout();
         ivjPanel4GridLayout.setRows(14);
     } catch (java.lang.Throwable ivjExc) {
         handleException(ivjExc);
     }
     return ivjPanel4GridLayout;
};

/**
 * The eight message lines of the success dialog, in order.
 */
private Panel getPanel5() {
     if (ivjPanel5 == null) {
         try {
             ivjPanel5 = new java.awt.Panel();
             ivjPanel5.setName("Panel5");
             ivjPanel5.setLayout(getPanel5GridLayout());
             getPanel5().add(getLTesto11(), getLTesto11().getName());
             getPanel5().add(getLTesto21(), getLTesto21().getName());
             getPanel5().add(getLTesto31(), getLTesto31().getName());
             getPanel5().add(getLTesto41(), getLTesto41().getName());
             getPanel5().add(getLTesto51(), getLTesto51().getName());
             getPanel5().add(getLTesto61(), getLTesto61().getName());
             getPanel5().add(getLTesto71(), getLTesto71().getName());
             getPanel5().add(getLTesto81(), getLTesto81().getName());
             ivjPanel5.setBackground(java.awt.Color.lightGray);
         } catch (java.lang.Throwable ivjExc) {
             handleException(ivjExc);
         }
     }
     return ivjPanel5;
}

private java.awt.GridLayout getPanel5GridLayout() {
      java.awt.GridLayout ivjPanel5GridLayout = null;
     
     try {
         // Eight rows and one column, one per LTesto label.
         ivjPanel5GridLayout = new java.awt.GridLayout(8,1);
     } catch (java.lang.Throwable ivjExc) {
         handleException(ivjExc);
     }
     return ivjPanel5GridLayout;
     
};

/**
 * Main button row, right-aligned: ?, spacer, Crea fattura/nota, spacer, Chiudi.
 */
private Panel getPanel6() {
     if (ivjPanel6 == null) {
         try {
             ivjPanel6 = new java.awt.Panel();
             ivjPanel6.setName("Panel6");
             ivjPanel6.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
             ivjPanel6.setLayout(getPanel6FlowLayout());
             getPanel6().add(getBHelp1(), getBHelp1().getName());
             getPanel6().add(getLabel21(), getLabel21().getName());
             getPanel6().add(getBCrea(), getBCrea().getName());
             getPanel6().add(getLabel211(), getLabel211().getName());
             getPanel6().add(getBChiudi(), getBChiudi().getName());
             ivjPanel6.setBackground(java.awt.Color.lightGray);
         } catch (java.lang.Throwable ivjExc) {
             handleException(ivjExc);
         }
     }
     return ivjPanel6;
}

private java.awt.FlowLayout getPanel6FlowLayout() {
    java.awt.FlowLayout ivjPanel6FlowLayout = null;
    try {
        ivjPanel6FlowLayout = new java.awt.FlowLayout();
        ivjPanel6FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    return ivjPanel6FlowLayout;
};

private java.awt.GridLayout getPanel9GridLayout() {
    java.awt.GridLayout ivjPanel9GridLayout = null;
    try {
        ivjPanel9GridLayout = new java.awt.GridLayout();
        ivjPanel9GridLayout.setRows(3);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    return ivjPanel9GridLayout;
};

/**
 * Top area: title label above the summary panel.
 */
private Panel getPDati1() {
      if (ivjPDati1 == null) {
          try {
              ivjPDati1 = new java.awt.Panel();
              ivjPDati1.setName("PDati1");
              ivjPDati1.setLayout(new java.awt.BorderLayout());
              getPDati1().add(getLList1(), "North");
              getPDati1().add(getPanel9(), "Center");
              ivjPDati1.setBackground(java.awt.Color.lightGray);
          } catch (java.lang.Throwable ivjExc) {
              handleException(ivjExc);
          }
      }
      return ivjPDati1;
}

/**
 * Turns field 21 of a record, start month then end month as four digits, into a day range with the
 * two-digit year taken from field 2. A period 0106 runs from day 01 of month 01 to day 30 of month
 * 06.
 */
private String getPeriodo(java.util.Vector datiRiga) {
	String anno = ((String) datiRiga.elementAt(2)).substring(2);
	// periodo: mese iniziale (2 cifre) seguito dal mese finale (2 cifre)
	String periodo = (String) datiRiga.elementAt(21);
	// The end day defaults to 31; February always gets 28, and April, June, September and November
	// get 30.
	String ultimoGiorno = "31";
	String risultato;
	if (!periodo.trim().equals("")) {
		String meseInizio = periodo.substring(0, 2);
		String meseFine = periodo.substring(2);
		if (meseFine.equals("02"))
			ultimoGiorno = "28";
		if (meseFine.equals("04") || meseFine.equals("06") || meseFine.equals("09") || meseFine.equals("11"))
			ultimoGiorno = "30";
		risultato = "01/" + meseInizio + "/" + anno + " - " + ultimoGiorno + "/" + meseFine + "/" + anno;
	} else {
		// A blank period covers the whole year, from 01/01 to 31/12.
		risultato = "01/01/" + anno + " - " + "31/12/" + anno;
	}
	return risultato;
}

public String getPrimoRecord() {
      return primoRecord;
}

/**
 * Empty body: every throwable handed here from the getters and conn wrappers is discarded.
 */
private void handleException(Throwable exception) {}

private String getSemestre() {

	String codice = codiceFornitura.substring(2, 3);
	if (codice.equals("1")) {
		return "primo";
	} else {
		if (codice.equals("2")) {
			return "secondo";
		} else {
			return "";
		}
	}
}

private java.awt.TextField getTextField2() {
	if (ivjTextField2 == null) {
		try {
			ivjTextField2 = new java.awt.TextField();
			ivjTextField2.setName("TextField2");
			ivjTextField2.setBackground(java.awt.Color.white);
			ivjTextField2.setColumns(20);
			// ValidaLunghezza(20) is attached. creaRecordB pads the number to 20 characters, and a
			// longer text would make that padding throw.
			ivjTextField2.addTextListener(new ValidaLunghezza(20));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField2;
}

private java.awt.TextField getTextField22() {
	if (ivjTextField22 == null) {
		try {
			ivjTextField22 = new java.awt.TextField();
			ivjTextField22.setName("TextField22");
			ivjTextField22.setBackground(java.awt.Color.white);
			ivjTextField22.setColumns(2);
			// One-character integer digit of the cassa percentage; selezioneOk requires it to be
			// numeric when enabled.
			ivjTextField22.addTextListener(new ValidaLunghezza(1));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField22;
}

private java.awt.TextField getTextField221() {
	if (ivjTextField221 == null) {
		try {
			ivjTextField221 = new java.awt.TextField();
			ivjTextField221.setName("TextField221");
			ivjTextField221.setBackground(java.awt.Color.white);
			ivjTextField221.setColumns(2);
			// Two decimal digits of the cassa percentage; creaRecordB pads a single digit with a
			// trailing zero.
			ivjTextField221.addTextListener(new ValidaLunghezza(2));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField221;
}

private java.awt.TextField getTextField3() {
	if (ivjTextField3 == null) {
		try {
			ivjTextField3 = new java.awt.TextField();
			ivjTextField3.setName("TextField3");
			ivjTextField3.setBackground(java.awt.Color.white);
			ivjTextField3.setColumns(45);
			// Place of issue, padded to 35 in the B record; impostaDati prefills it from field 7
			// of the first record.
			ivjTextField3.addTextListener(new ValidaLunghezza(35));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField3;
}

private java.awt.TextField getTextField31() {
	if (ivjTextField31 == null) {
		try {
			ivjTextField31 = new java.awt.TextField();
			ivjTextField31.setName("TextField31");
			ivjTextField31.setBackground(java.awt.Color.white);
			ivjTextField31.setColumns(20);
			// Telephone, padded to 15 in the B record and accepted only when isNumeric passes.
			ivjTextField31.addTextListener(new ValidaLunghezza(15));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField31;
}

private java.awt.TextField getTextField311() {
	if (ivjTextField311 == null) {
		try {
			ivjTextField311 = new java.awt.TextField();
			ivjTextField311.setName("TextField311");
			ivjTextField311.setBackground(java.awt.Color.white);
			ivjTextField311.setColumns(55);
			// The second setColumns call, 65, is the one in effect; the address is later split at
			// @ into two 60-character fields.
			ivjTextField311.setColumns(65);
			ivjTextField311.addTextListener(new ValidaLunghezza(60));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField311;
}

/**
 * Opens the help PDF and shows an error naming the help file when executeCommand does not return
 * 0.
 */
private void help() {
	if (executeCommand(getHelp()) != 0) {
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga1("Si e' verificato un errore");
		ivjDErrore1.setRiga2("in  fase  di  apertura della");
		ivjDErrore1.setRiga3("pagina  di  aiuto: ");
		ivjDErrore1.setRiga4("\"..." + FS + "help" + FS + "compenso_intermediari.pdf\".");
		ivjDErrore1.setModal(true);
		ivjDErrore1.setSize(357, 159);
		centra(ivjDErrore1, 120, 30);
		ivjDErrore1.show();
	}
}

/**
 * Fills the date Choices with years from annoTrasmDefault to the current year, days 01-31 and
 * months 01-12, each list starting with a blank item. If annoTrasmDefault is later than the
 * current year, the year list holds only the blank.
 */
private void impostaDataFattura(String annoTrasmDefault) {
	int i = 0;
	int j = 0;
	String dvalue = "";
	String mvalue = "";
	String zeri = "000000";

	Date dateTest = new Date();
	SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
	String dataCorrente = formatter.format(dateTest);
	String dataOdiernagg = dataCorrente.substring(0, 2);
	String dataOdiernamm = dataCorrente.substring(2, 4);
	int dataOdiernaaa = Integer.valueOf(dataCorrente.substring(4)).intValue();
	// annoTrasmDefault comes from impostaDati as 20 plus two characters of field 14.
	int annoTrasmDefaultInt = Integer.valueOf(annoTrasmDefault).intValue();
	// spazzola la choice riempendola con i valori d'anno possibili
	getChoice13().add("");
	getChoice131().add("");
	getChoice132().add("");
	for (int conta = annoTrasmDefaultInt; conta < dataOdiernaaa + 1; conta++) {
		getChoice132().add(conta + "");
	}

	for (i = 1; i < 32; i++) {
		dvalue = i + "";
		// Zero-pads to two digits, so 7 becomes 07.
		dvalue = zeri.substring(0, 2 - dvalue.length()) + dvalue;
		getChoice13().add(dvalue);
		if (dataOdiernagg.equals(dvalue))
			getChoice13().select(i - 1);
	}

	for (j = 1; j < 13; j++) {
		mvalue = j + "";
		mvalue = zeri.substring(0, 2 - mvalue.length()) + mvalue;
		getChoice131().add(mvalue);
		if (dataOdiernamm.equals(mvalue))
			getChoice131().select(j - 1);
	}
	// All three end on the blank item, so selezioneOk makes the user pick a full date.
	getChoice13().select(0);
	getChoice131().select(0);
	getChoice132().select(0);
}

private String inserisciSpazi(int quanti) {
	String appo = "";
	for (int i = 0; i < quanti; i++) {
		appo = appo + " ";

	}
	return appo;
}

private void impostaDati()  {

// Fills the dialog from the first record and the totals: codice fiscale, P.IVA or its status, name
// and the summary lines. It then adds the choice items, the place and the date lists, and finally
// disables every contribution control until a subject type is picked.
String codice_fiscale = (String)((Vector) VDatiTot.elementAt(0)).elementAt(0);
String partita_iva = (String)((Vector) VDatiTot.elementAt(0)).elementAt(13);

piva_uff = partita_iva.substring(7,10);

String denominazione = (String)((Vector) VDatiTot.elementAt(0)).elementAt(4);

// The default year is 20 plus the first two characters of field 14.
String anno_trasmDefault = "20" + ((String)((Vector)VDatiTot.elementAt(0)).elementAt(14)).substring(0,2);

String descriz = (String)((Vector) VDatiTot.elementAt(0)).elementAt(7);


// totale delle dichiarazioni e verifica di quelle non fatturabili per intero
long num_dic_l = 0;
String ver_dic = "";

// Recomputes the total count and checks field 18 across all records, in the same way as
// elaboraDatiTotali.
for (int c = 0; c < VDatiTot.size(); c++) {
  if (((String)((Vector)VDatiTot.elementAt(c)).elementAt(18)).equals("1")) {
       ver_dic = "1";
  }
  num_dic_l += Integer.valueOf((String)((Vector)VDatiTot.elementAt(c)).elementAt(3)).intValue();
}



getLabel2511().setText(codice_fiscale.trim());

// Field 20 "A" shows partita_iva, "0" shows ASSENTE and "S" shows CESSATA. Any other value leaves the
// label unchanged.
if (((String)((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("A")) {
   getLabel25111().setText(partita_iva.trim());                                    
   
} else if (((String)((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("0")) {
     getLabel25111().setText("ASSENTE");                                       
     
     } else if (((String)((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("S")) {
           getLabel25111().setText("CESSATA");                        
           }

getLabel252().setText(denominazione.trim());

// FTF summaries speak of declarations and add the partial-billing line when any record has field
// 18 set; FF summaries speak of F24 delegations.
if (codiceFornitura.startsWith("FTF")) {
   getLList2().setText("Compenso di Eu. " + formattaNumero(compenso_totale) + " per la trasmissione telematica di n. " +
                         num_dic_l + " dichiarazioni fiscali (ex D.P.R. n.322/98)");

   if (ver_dic.equals("1")) {
       getLList3().setText("di cui alcune non fatturabili per intero in quanto trasmesse da intermediari diversi.");
       
   }
}

if (codiceFornitura.startsWith("FF1") || codiceFornitura.startsWith("FF2")) {
   getLList2().setText("Compenso di Eu. " + formattaNumero(compenso_totale) + " per la trasmissione telematica di n. " +
                         num_dic_l + " deleghe di pagamento F24 online");
   getLList3().setText("art. 6 Convenzione F24 cumulatiovo online .");
}
   
// On Mac OS X the blank first subject item is a long run of spaces, elsewhere two spaces;
// selezioneOk treats any item that trims to empty as no choice.
boolean checkMac = System.getProperty("os.name").toLowerCase().regionMatches(true,0,"mac os x",0,8);
if (checkMac){
	getChoice1().add("                                                                                                                            ");
} else {
	getChoice1().add("  "); 
}

// Items at indices 1-5; their order defines the subject-type codes used throughout.
getChoice1().add("Persona fisica esercente attivit\u00E0 di lavoro autonomo in forma individuale"); 
getChoice1().add("Soggetto esercente attivit\u00E0 di lavoro autonomo in forma associata"); 
getChoice1().add("Soggetto esercente attivit\u00E0 soggetta a reddito d'impresa"); 
getChoice1().add("Soggetto non titolare di partita IVA"); 
getChoice1().add("Persona fisica soggetta al regime dei contribuenti minimi (art.1 L.244/2007)"); 

getChoice14().add("       ");
getChoice14().add("0%");   
getChoice14().add("4%");

// Blank, 20% and the not-applicable item, at indices 0, 1 and 2.
getChoice12().add("                                                                                                                        ");
getChoice12().add("20%"); 
getChoice12().add("non applicabile ai sensi dell'art.13 Legge n.388/2000");
   
// Place of issue prefilled from field 7 of the first record.
getTextField3().setText(descriz);

impostaDataFattura(anno_trasmDefault);

// Everything tied to the subject type starts disabled; disabilitaContributo enables controls once
// Choice1 changes.
getChoice12().setEnabled(false);
getCheckbox1().setEnabled(false);
getLabel23().setEnabled(false);
getLabel22().setEnabled(false);
getChoice14().setEnabled(false);
getLabel24().setEnabled(false);
getLabel2211().setEnabled(false);
getTextField22().setEnabled(false);
getTextField221().setEnabled(false);
getChoice12().select(0);
getChoice14().select(0);
getTextField22().setText("");
getTextField221().setText("");      
 
}

/**
 * Registers this object once per component. AWT calls a listener once per registration, so running
 * this twice would double every event.
 */
private void initConnections() {    
      addWindowListener(this);
      getBCrea().addActionListener(this);
      getBHelp1().addActionListener(this);
      getBChiudi().addActionListener(this);
      getChoice1().addItemListener(this);
      getBHelp11().addActionListener(this);
      getButton11().addActionListener(this);
      getDMessaggioFatt().addWindowListener(this);
      getBChiudi1().addActionListener(this);
      getBComunicazione().addActionListener(this);
}

/**
 * Lays out the dialog (summary to the north, buttons to the south, form in the centre, blank
 * labels as side margins), wires the listeners and sizes it from the screen.
 */
private void initialize() {
      setName("GenRicevute");
      setLayout(getGenRicevuteBorderLayout());
      setBackground(java.awt.Color.lightGray);
      setSize(602, 505);
      setModal(true);
      add(getPDati1(), "North");
      add(getPanel6(), "South");
      add(getPanel4(), "Center");
      add(getLabel111(), "East");
      add(getLabel1111(), "West");
      initConnections();

      Dimension dimSchermo = Toolkit.getDefaultToolkit().getScreenSize();
		// Mac and AIX: screen width minus 550 and height minus 400. Elsewhere: width minus 410 and
		// height minus 400, replaced by 800x560 on screens narrower than 1280, so a 1600x1200
		// screen gives 1190x800. centra then shrinks the height by CostantiGlobali.riduzione.
		if (CostantiGlobali.SistemaOp.equals("MAC")|| CostantiGlobali.SistemaOp.equals("AIX")) {
			this.setSize(dimSchermo.width - 550, dimSchermo.height - 400);
			centra(this, 30, 10);
		} else {
			this.setSize(dimSchermo.width - 410, dimSchermo.height - 400);
			if (dimSchermo.width < 1280) {
				this.setSize(800, 560);
			}	
			centra(this, 30, 10);
		}

}

/**
 * True when the trimmed text parses as a long. Empty text and more than 19 digits fail; a leading
 * minus sign passes.
 */
private boolean isNumeric(String stringaDaVerificare) { 
        boolean numero = false;
        try {
            Long.parseLong(stringaDaVerificare.trim());
            numero = true;
        } catch (NumberFormatException E) {
            numero = false;
        }
	return numero;
} 

/**
 * Only Choice1 is registered for item events.
 */
public void itemStateChanged(ItemEvent e) {
      if (e.getSource() == getChoice1()) 
      connEtoC2(e); 
}

/**
 * Standalone launcher that opens the dialog with a new Frame as owner. The reflective lookup of a
 * window-closer class is optional, and any failure there is ignored.
 */
public static void main(java.lang.String[] args) {
      try {
    	  VisFatt aVisFatt;
          aVisFatt= new VisFatt(new java.awt.Frame());
          aVisFatt.setModal(true);

          try {
              java.lang.Class aCloserClass = java.lang.Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
              java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(new java.lang.Class[] {java.lang.Class.forName("java.awt.Window")});
              aCtor.newInstance(new java.lang.Object[] { aVisFatt });

           } catch (java.lang.Throwable e) {

        }
          aVisFatt.setVisible(true);
      } catch (Throwable exception) {
          System.err.println("Exception occurred in main() of java.awt.Dialog");
          exception.printStackTrace(System.out);
      }
}

/**
 * Collects every line starting with B into VRecordB. Returns 0 on success, 2 for an empty file and
 * 1 on any exception; an empty line makes substring(0,1) throw and is therefore reported as 1.
 */
private int readFile() {
    BufferedReader in = null;
    // VRecordB is replaced on each call, so repeated loads do not mix records.
    VRecordB = new java.util.Vector();
    VRecordB.removeAllElements(); 
    try {
      in = new BufferedReader(new FileReader(fileName));
      String linea = in.readLine();
      if (linea==null) {
           in.close();
           return 2; 
     }  
      while (linea != null){ 
                 if (linea.substring(0,1).equals("B")) {
                 VRecordB.addElement(linea);
                 record_B = linea;
              }      
              linea = in.readLine();
          }
          in.close();
          return 0;
      } catch (java.lang.Throwable e) {
          e.printStackTrace();
          try {
              in.close();
          } catch (java.lang.Throwable e2) {
       }
       return 1;
      }
} 

/**
 * Reads only the first line and checks its supply code at 15-19. Returns 0 when accepted, 2 when
 * it is not one of the three codes, and 1 on any exception, including a missing or too short first
 * line.
 */
private int readFileRecordA() {
BufferedReader in = null;
try {
  in = new BufferedReader(new FileReader(fileName));      
    record_A = in.readLine();
    if (!controllaFile(record_A.substring(15, 20))) { 
        in.close();
        return 2;
    }
    in.close();
  return 0;
      } catch (java.lang.Throwable e) {
          e.printStackTrace();
          try {
              in.close();
          } catch (java.lang.Throwable e2) {
       }
       return 1;
      }

}

public String getTestataLista() {
String formaN = "Protocollo documento           Codice fiscale";
return formaN;
}

	public String getTotaleFattura() {
		return formattaNumero(totaleFattura);
	}

	public String getRitenuta() {
		return formattaNumero(ritenuta);
	}

	/**
	 * Entry point for callers: stores the file, checks its first record, reports unknown or
	 * unreadable files, then starts the loader thread that runs avvio. It returns at once, and the
	 * invoice dialog appears later from that thread.
	 */
	public void show(String fileName) {

		this.fileName = fileName;

		int result = readFileRecordA();

		if(result == 2) {
			
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("Il file selezionato non contiene");
			getDErrore1().setRiga2("documenti relativi al compenso per ");
			getDErrore1().setRiga3("la trasmissione delle dichiarazioni");
			getDErrore1().setRiga4("o delle deleghe di pagamento F24.");

			getDErrore1().setModal(true);
			getDErrore1().show();
			
			return;
			
		} else if(result == 1) {
			
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Errore nella lettura");
			getDErrore1().setRiga3("del file.");
			getDErrore1().setRiga4("Errore: ERR-A.");
			getDErrore1().setModal(true);
			getDErrore1().show();
			
			return;
		}

		// The progress dialog gets its title and texts here; run() disposes it when the load ends.
		getDElaborazioneInCorso1().setTitle("Attendere ...");

		getDElaborazioneInCorso1().setLabel3Text("Lettura del file.");
		getDElaborazioneInCorso1().setLabel4Text("");
		phase = "LOAD";

		t1 = new Thread(this);
		t1.start();

	}
		

	/**
	 * Variant that starts the loader and then shows the progress dialog with a wait cursor on the
	 * calling thread, then calls avvio itself unless esci is true.
	 */
	public void show_old(String fileName) {

		this.fileName = fileName;

		getDElaborazioneInCorso1().setTitle("Attendere ...");

		getDElaborazioneInCorso1().setLabel3Text("Lettura del file.");
		getDElaborazioneInCorso1().setLabel4Text("");
		phase = "LOAD";
		flag_esci = 0;
		t1 = new Thread(this);
		t1.start();
		//cursore clessidra
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));

		getDElaborazioneInCorso1().show();


		ivjDElaborazioneInCorso1 = null;
		t1.stop();
		t1 = null;

		if(!esci) {
				avvio();
		}


	}
	
	/**
	 * Loader body: pauses one second, then runs avvio when phase is LOAD. avvio returns only after
	 * its modal dialog closes or after a notice is produced, and only then is the progress dialog
	 * disposed.
	 */
	public void run() {
		try {
			Thread.sleep(1000L);
		} catch(Throwable v) {
		}

		// esci is cleared at the start of each load.
		esci = false;
				
		if (phase.toUpperCase().equals("LOAD")) {
			avvio();
		}
		
//		cursore standard
		getDElaborazioneInCorso1().dispose();
		
		// Restores the normal cursor on the progress dialog; the field is then cleared so that the
		// next load builds a new dialog.
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		
		ivjDElaborazioneInCorso1 = null;
		t1.stop();
		t1 = null;
		
	}
	
	/**
	 * Variant that only reads the B records and reports failures: result 2 (empty file) or 1 (read
	 * error) disposes the progress dialog, shows an error and sets esci and flag_esci.
	 */
	public void run_old() {
		int result = 0;
		try {
			Thread.sleep(1000L);
		} catch(Throwable v) {
		}

		esci = false;

		if (phase.toUpperCase().equals("LOAD")) {
			
		result = readFile();
			
		System.out.println("result ftf: "+result);
			
			if(result == 2) {
					
				System.out.println("result ftf2 0: "+result);
					try {
						
						getDElaborazioneInCorso1().dispose();
						getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						System.out.println("result ftf2 1: "+result);
						getDErrore1().cancellaRighe();
						getDErrore1().setRiga2("Il file selezionato non");
						getDErrore1().setRiga3("contiene  documenti  di");
						getDErrore1().setRiga4("tipo FTF06.");
						getDErrore1().setModal(true);
						getDErrore1().show();
						esci = true;
						System.out.println("result ftf2 2: "+result);
						
						} catch(Exception e){
						e.printStackTrace();
						}
					System.out.println("result ftf2 3: "+result);
					flag_esci = 1;
					
					return;
		      
					
			}else if(result == 1) {
				
					System.out.println("result ftf1 0: "+result);
					esci = true;
					getDElaborazioneInCorso1().dispose();
					
					getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					
					getDErrore1().cancellaRighe();
					getDErrore1().setRiga2("Errore nella lettura");
					getDErrore1().setRiga3("del file.");
					getDErrore1().setModal(true);
					getDErrore1().show();
									
					System.out.println("result ftf1: "+result);
					flag_esci = 1;
					return;
				
			}
			
		}
		
		getDElaborazioneInCorso1().dispose();
		
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		
		flag_esci = 1;
		
	}

  //attiva PDF
          
          private boolean scriviDcm(String aNomeFile){

                  // Writes the .dcm file as record A, all rebuilt B records and record Z, each
                  // 1898 characters plus CRLF, then renders the invoice PDF. It returns false only
                  // on IOException; other exceptions propagate to the caller.
                  boolean result = true;

                  try{

                          File f = new File(aNomeFile);

                          // Any existing file is deleted first, because a RandomAccessFile opened
                          // with rw keeps bytes beyond the new length.
                          if(f.exists()){
                                  f.delete();
                          }

                          String recordBOut = "";

                          creaRecordA();

                          // creaRecordB fills VRecordB_dcm and datiOutput. creaRecordZ counts the
                          // former and creaPDF reads the latter, so it has to run before both.
                          creaRecordB();
                          for(int i=0;i<VRecordB_dcm.size();i++){
                            recordBOut += VRecordB_dcm.elementAt(i);
                          }

                          // creaRecordA depends only on record_A and codiceFornitura, so calling
                          // it again here yields the same record.
                          String output  = creaRecordA() + recordBOut + creaRecordZ();

                          RandomAccessFile ras = new RandomAccessFile(aNomeFile,"rw");
                          try {
                                  // writeBytes writes the low byte of each char, so characters
                                  // outside Latin-1 lose their high byte.
                                  ras.writeBytes(output);
                          } finally {
                                  ras.close();
                          }
                          // The PDF is produced only after the .dcm bytes are on disk; its failure
                          // sets noPdf but leaves the result true.
                          creaPDF();

                  }catch (java.io.IOException e){
                          result = false;
                  }

                  return result;
          }

	/**
	 * Validates the form in a fixed order and stops at the first problem with a message from the
	 * shared DErrore dialog. It then asks for confirmation of a non-zero cassa, and finally
	 * creates the documents through creaDcm.
	 */
	private void selezioneOk(){

		// The telephone may be blank; otherwise it must parse as a number.
		if(!getTextField31().getText().trim().equals("") && !isNumeric(getTextField31().getText().trim())){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("il numero di telefono.");
			getDErrore1().show();
			return;
		}

		// The e-mail check only looks for an @, which creaRecordB needs to split the address.
		if(!getTextField311().getText().trim().equals("") && getTextField311().getText().trim().indexOf("@") == -1){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("l'indirizzo E-mail.");
			getDErrore1().show();
			return;
		}


		// The blank first item of Choice1 trims to empty.
		if(getChoice1().getSelectedItem().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente la");
			getDErrore1().setRiga3("tipologia di soggetto.");
			getDErrore1().show();
			return;
		}

		// Codice fiscale of the record held in dati; a code made only of digits counts as numeric.
		int flag_cf_numerico = 0;
		String codice_fiscale = ((String)dati.elementAt(0)).trim();

		if(isNumeric(codice_fiscale)){
			flag_cf_numerico = 1;
		}

		// Type 1 needs a non-numeric code; the checks below require a numeric code for type 2 and
		// a non-numeric one for type 5.
		if((getChoice1().getSelectedIndex() == 1) && flag_cf_numerico == 1){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La tipologia di soggetto indicata");
			getDErrore1().setRiga2("non risulta coerente con il");
			getDErrore1().setRiga3("codice fiscale ("+codice_fiscale+")");
			getDErrore1().setRiga4("dell'intermediario.");
			getDErrore1().show();
			return;
		}

		// Type 4 is required exactly when the P.IVA state in field 20 of the first record is not
		// A.
		if((getChoice1().getSelectedIndex() == 4) && ((String)((Vector)VDatiTot.elementAt(0)).elementAt(20)).equals("A")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("In caso  di partita IVA  attiva");
			getDErrore1().setRiga2("non e' possibile selezionare la");
			getDErrore1().setRiga3("tipologia \"Soggetto non titolare di");
			getDErrore1().setRiga4("partita IVA\".");

			getDErrore1().show();
			return;
		}

		if((getChoice1().getSelectedIndex() != 4) && !((String)((Vector)VDatiTot.elementAt(0)).elementAt(20)).equals("A")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("In caso  di partita IVA assente  o ");
			getDErrore1().setRiga2("cessata e' necessario selezionare la");
			getDErrore1().setRiga3("tipologia \"Soggetto non titolare di");
			getDErrore1().setRiga4("partita IVA\".");
			getDErrore1().show();
			return;
		}

		// Type 4 with a non-numeric code must tick the 5.000-euro checkbox.
		if((getChoice1().getSelectedIndex() == 4) && flag_cf_numerico == 0 && ! getCheckbox1().getState()){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("In caso di prestazione occasionale");
			getDErrore1().setRiga2("e' necessario dichiarare di non aver");
			getDErrore1().setRiga3("superato il limite di 5.000 Euro di");
			getDErrore1().setRiga4("compenso.");
			getDErrore1().show();
			return;
		}

		if((getChoice1().getSelectedIndex() == 2) && flag_cf_numerico == 0){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La tipologia di soggetto indicata");
			getDErrore1().setRiga2("non risulta coerente con il");
			getDErrore1().setRiga3("codice fiscale ("+codice_fiscale+")");
			getDErrore1().setRiga4("dell'intermediario.");
			getDErrore1().show();
			return;
		}

		if((getChoice1().getSelectedIndex() == 5) && flag_cf_numerico == 1){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La tipologia di soggetto indicata");
			getDErrore1().setRiga2("non risulta coerente con il");
			getDErrore1().setRiga3("codice fiscale ("+codice_fiscale+")");
			getDErrore1().setRiga4("dell'intermediario.");
			getDErrore1().show();
			return;
		}

		// Type 5 cannot use the not-applicable withholding item.
		if((getChoice1().getSelectedIndex() == 5) && (getChoice12().getSelectedIndex() == 2)){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La tipologia di soggetto indicata");
			getDErrore1().setRiga2("non risulta coerente con il");
			getDErrore1().setRiga3("tipo di ritenuta selezionata.");
			getDErrore1().setRiga4(" ");
			getDErrore1().show();
			return;
		}

		// An enabled INPS Choice must not stay on its blank item.
		if(getChoice14().isEnabled()){
			if(getChoice14().getSelectedIndex() == 0){
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga1("");
				getDErrore1().setRiga2("Impostare correttamente il");
				getDErrore1().setRiga3("contributo INPS.");
				getDErrore1().setRiga4("");
				getDErrore1().show();
				return;
			}
		}


	// When either cassa field is enabled, both must parse as numbers; empty text fails isNumeric.
	if(getTextField22().isEnabled() || getTextField221().isEnabled()){

		if(!isNumeric(getTextField22().getText().trim()) ||
			 !isNumeric(getTextField221().getText().trim())){

			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("");
			getDErrore1().setRiga2("Impostare correttamente il contributo");
			getDErrore1().setRiga3("della cassa previdenziale.");
			getDErrore1().setRiga4("Valore compreso tra 0 e 4,00%.");
			getDErrore1().show();
			return;

		}

		// percentuale in centesimi: parte intera + decimali completati a due cifre
		int contrib = 0;
	  // Example: 2 and 5 give 2, 5 and one padding 0, i.e. 250 for 2,50%; 4 and 00 give 400.
	  contrib = Integer.valueOf(getTextField22().getText().trim() +
                                  getTextField221().getText().trim() +
                                  "00000000000000000000000000000".substring(0, 2-getTextField221().getText().trim().length())
                                  ).intValue();


		// Types 1 and 5 accept only 0, 200 or 400, i.e. 0, 2,00 or 4,00 percent.
		if((getChoice1().getSelectedIndex() == 1 ||
				getChoice1().getSelectedIndex() == 5) &&
				(getTextField22().isEnabled() || getTextField221().isEnabled())){

				if(contrib != 0 &&
					 contrib != 200 &&
					 contrib != 400){

					getDErrore1().cancellaRighe();
					getDErrore1().setRiga1("");
					getDErrore1().setRiga2("Impostare correttamente il contributo");
					getDErrore1().setRiga3("della cassa previdenziale.");
					getDErrore1().setRiga4("Valori previsti: 0 - 2,00% - 4,00%.");
					getDErrore1().show();
					return;
				}
			}


			// Every type is limited to 0-400; with one integer digit and two decimals, this
			// rejects 4,01 to 9,99.
			if((contrib < 0 || contrib > 400)){

				getDErrore1().cancellaRighe();
				getDErrore1().setRiga1("");
				getDErrore1().setRiga2("Impostare correttamente il contributo");
				getDErrore1().setRiga3("della cassa previdenziale.");
				getDErrore1().setRiga4("Valore compreso tra 0 e 4,00%.");
				getDErrore1().show();
				return;
			}
		}


		// For types 1 and 2 the withholding Choice must not be blank; type 0 was rejected above.
		if(getChoice1().getSelectedIndex() < 3 && getChoice12().getSelectedItem().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente la");
			getDErrore1().setRiga3("ritenuta d'acconto.");
			getDErrore1().show();
			return;

		}

		if(getTextField2().getText().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("il numero della fattura.");
			getDErrore1().show();
			return;
		}

		// Only characters allowed by controllaFattura may appear in the invoice number.
		if(!controllaFattura(getTextField2().getText().trim())){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Il progressivo fattura puo' essere");
			getDErrore1().setRiga3("composto da lettere non accentate,");
			getDErrore1().setRiga4("numeri e dai caratteri \"/\", \"-\", \"_\".");
			getDErrore1().show();
			return;
		}

		if(getTextField3().getText().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente il");
			getDErrore1().setRiga3("luogo  di emissione  della");
			getDErrore1().setRiga4("fattura.");
			getDErrore1().show();
			return;
		}

		if(getChoice13().getSelectedItem().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("la data della fattura.");
			getDErrore1().show();
			return;
		}

		if(getChoice131().getSelectedItem().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("la data della fattura.");
			getDErrore1().show();
			return;
		}

		if(getChoice132().getSelectedItem().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("la data della fattura.");
			getDErrore1().show();
			return;
		}

		//Controllo data comunicazione

		String date_fatt = getChoice13().getSelectedItem() + "/" +
						   getChoice131().getSelectedItem() + "/" +
						   getChoice132().getSelectedItem();

		// The invoice date must equal or follow data_comunic.
		if(!controlloData(data_comunic,date_fatt,codiceFornitura)){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La data della fattura/Nota non");
			getDErrore1().setRiga2("puo' essere antecedente a quella");
			getDErrore1().setRiga3("presente sulla comunicazione ");
			getDErrore1().setRiga4("("+data_comunic+").");
			getDErrore1().show();
			return;
		}

		// Rejects 30 or 31 February and the 31st of April, June, September and November.
		int giorgeMes= 0;
		if(getChoice13().getSelectedItem().trim().equals("30") &&
		   getChoice131().getSelectedItem().trim().equals("02")) giorgeMes = 1;
		if(getChoice13().getSelectedItem().trim().equals("31") &&
		   getChoice131().getSelectedItem().trim().equals("02")) giorgeMes = 1;
		if(getChoice13().getSelectedItem().trim().equals("31") &&
		   getChoice131().getSelectedItem().trim().equals("04")) giorgeMes = 1;
		if(getChoice13().getSelectedItem().trim().equals("31") &&
		   getChoice131().getSelectedItem().trim().equals("06")) giorgeMes = 1;
		if(getChoice13().getSelectedItem().trim().equals("31") &&
		  getChoice131().getSelectedItem().trim().equals("09")) giorgeMes = 1;
		if(getChoice13().getSelectedItem().trim().equals("31") &&
		  getChoice131().getSelectedItem().trim().equals("11")) giorgeMes = 1;

		if(giorgeMes == 1){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("la data della fattura.");
			getDErrore1().show();
			return;
		}

		
		// A non-zero cassa asks for confirmation, with a different text when INPS 4% is also set.
		if((getTextField22().isEnabled() || getTextField221().isEnabled()) && (!getTextField22().getText().trim().equals("0") || !getTextField221().getText().trim().equals("00"))){

			getDAttenzioneContinua1();
			ivjDAttenzioneContinua1.setTitle("Attenzione");
			ivjDAttenzioneContinua1.cancellaRighe();
			getDAttenzioneContinua1().setAbilitaHelp(false);
			
			if(getChoice14().getSelectedItem().trim().equals("4%")){
				ivjDAttenzioneContinua1.setLabel13Text("Attenzione! E' stata rilevata la compresenza del");
				ivjDAttenzioneContinua1.setLabel14Text("contributo INPS e del contributo Cassa Professionale");
				ivjDAttenzioneContinua1.setLabel15Text("impostati rispettivamente a " +
													 getChoice14().getItem(getChoice14().getSelectedIndex()) + " e " +
													 getTextField22().getText().trim() + "," +
													 getTextField221().getText().trim() + "%.  Per");
				ivjDAttenzioneContinua1.setLabel16Text("confermare premere \"Continua\", altrimenti \"Annulla\".");
				ivjDAttenzioneContinua1.setLabel17Text("");
			}else{
				ivjDAttenzioneContinua1.setLabel13Text("Attenzione! Il contributo Cassa Professionale \u00e8 stato");
				ivjDAttenzioneContinua1.setLabel14Text("impostato a " + getTextField22().getText().trim() + "," + getTextField221().getText().trim() + "%. ");
				ivjDAttenzioneContinua1.setLabel15Text("Verificare che sia effettivamente dovuto.  ");
				ivjDAttenzioneContinua1.setLabel16Text("Per confermare premere \"Continua\", altrimenti \"Annulla\".");
				ivjDAttenzioneContinua1.setLabel17Text("");
			}

			ivjDAttenzioneContinua1.setModal(true);

			ivjDAttenzioneContinua1.setSize(460, 210);
			this.centra(ivjDAttenzioneContinua1, 100, 30);

			ivjDAttenzioneContinua1.show();

			// getRitorno 3 cancels and closes the confirmation; any value other than 1 shows this
			// dialog again and stops; 1 carries on.
			if(getDAttenzioneContinua1().getRitorno() == 3){
				getDAttenzioneContinua1().dispose();
				return;
			}else if(getDAttenzioneContinua1().getRitorno() != 1){
			this.show();
			return;
			}
		}

			// Creates the .dcm file, its hash and the PDF.
			creaDcm();

		// The main dialog closes only when the PDF was produced.
		if(!noPdf) dispose();
	}
	/**
	 * Version date passed to HashCodeManagerAltri2 by calcolaHash; it must be set before creaDcm
	 * runs, together with setVersione.
	 */
	public void setDataVersione(String data){
  	this.dataVersioneApplicazione = data;
  }
	public void setHelp(String aField){
    fieldHelp=aField;
	}

  private void setNomeFileDoc(String nomeFileDoc){
    	this.nomeFileDoc = nomeFileDoc;
    }

  public void setVersione(String versione){
      	this.versioneApplicazione = versione;
	}

	private String verificaPeriodo(){
		String periodo = "";
		if(((String)dati.elementAt(21)).trim().equals("")){
			return periodo;
		}
		return periodo;
	}


/**
 * Opens nomeoutPDF with the platform opener and shows an error dialog when no process could be
 * started.
 */
public void visualizzaPDF() throws IOException {


int exitCode = executeCommand(nomeoutPDF);

if (exitCode != 0){
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Si e' verificato un errore");
		ivjDErrore1.setRiga3("nell'apertura del file ");
		ivjDErrore1.setRiga4("contenente la fattura. ");
		ivjDErrore1.setModal(true);
		ivjDErrore1.setSize(357, 159);
		this.centra(ivjDErrore1, 120, 30);
		ivjDErrore1.show();
	}

}
 public void windowActivated(WindowEvent e) {
	}

 public void windowClosed(WindowEvent e) {
	}

 /**
  * Closing this dialog disposes it; closing the success dialog disposes only that dialog.
  */
 public void windowClosing(WindowEvent e) {
	if (e.getSource() == this) {
		this.conn0(e);
	}
	if (e.getSource() == getDMessaggioFatt()) {
		connEtoM3(e);
	}
}

 public void windowDeactivated(WindowEvent e) {
	}

 public void windowDeiconified(WindowEvent e) {
	}

 public void windowIconified(WindowEvent e) {
	}

 public void windowOpened(WindowEvent e) {
	}

}
