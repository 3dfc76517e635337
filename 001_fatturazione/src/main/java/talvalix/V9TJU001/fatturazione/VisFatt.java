package talvalix.V9TJU001.fatturazione;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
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
import java.io.File;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DAttenzioneContinua;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.HashCodeManagerAltri2;
import talvalix.V9TJU000.utility.Userinfo;
import talvalix.V9TJU000.utility.VerificaLunghezzaNome;

public class VisFatt extends Dialog
  implements ActionListener, ItemListener, WindowListener, Runnable {
  private FlowLayout ivjPanel6FlowLayout = null;
  private Panel ivjPanel6 = null;
  private String nomeFileDoc = "";
  private String primoRecord;
  private Vector riga = null;
  private Panel ivjPDati1 = null;
  private BorderLayout ivjGenRicevuteBorderLayout = null;
  private static String FS = File.separator;
  private String fieldHelp = CurrentDirectory.getRoot() + "prog" + FS + "help" + FS + "compenso_intermediari.pdf";
  private Button ivjBChiudi = null;
  private Button ivjBHelp1 = null;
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
  private String codiceFornitura = new String();
  private String protoc = new String();
  private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
  private int seq = 0;
  private int totElementi = 0;
  private boolean errorInvoke = false;
  private String phase = new String();
  private String fileName = new String();
  private Thread t1 = null;
  private GridLayout ivjPanel4GridLayout = null;
  
  private String record_A = "";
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
  private boolean esci = false;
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
  private String nomeoutPDF = "";
  private String nomeoutDCM = "";
  private String dataVersioneApplicazione = "";
  private String versioneApplicazione = "";
  private Label ivjLTesto71 = null;
  private Label ivjLTesto81 = null;
  private double totale_dich = 0d;
  private double compenso = 0d;
  private double imponibile = 0d;
  private double importo_INPS = 0d;
  private double cassa = 0d;
  private double ritenuta = 0d;
  private double totaleFattura = 0d;
  private double nettoDaPagare = 0d;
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
  private Vector datiDichParz;
  private boolean noPdf = false;
  private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
  private Checkbox ivjCheckbox1 = null;
  private Label ivjLabel25111 = null;
  private Label ivjLabel2512 = null;
  private Label ivjLabel25112 = null;
  private int flag_esci = 0;
  
  
  private Vector VRecordB;
  private Vector VDatiTot;
  private Vector datiOutput;
  private Vector VDichParzTot;
  private Vector VRecordB_dcm;
  private double compenso_totale = 0d;  
  private long tot_dich = 0;
  private String flag_dich_altri = "0";
  private Label ivjLabel22 = null;
  private Label ivjLabel2211 = null;
  private Panel ivjPanel111 = null;
  private FlowLayout ivjPanel111FlowLayout = null;
  private TextField ivjTextField22 = null;
  private TextField ivjTextField221 = null;
  private String n_perc_cassa = "";
  
  private String piva_uff = null;
  
  /**
   * This field is static, so its value is shared by all instances of the dialog.
   */
  private static String data_comunic = null;
  private boolean dataOk = false;
  private String giorno_comunic = null;
  private String mese_comunic = null;
  private String anno_comunic = null;
  
  private Label ivjLabel211 = null;
  

  /**
   * Only this constructor calls initialize(). The other constructors do not build the components.
   */
  public VisFatt(Frame owner) {
     super(owner);
     initialize();
  }
  public VisFatt(Frame owner, String title) {
     super(owner, title);
  }
  public VisFatt(Frame owner, String title, boolean modal) {
     super(owner, title, modal);
  }
  public VisFatt(Frame owner, boolean modal) {
     super(owner, modal);
  }
  

  public void actionPerformed(ActionEvent actionEvent) {
    // The checks are separate ifs rather than else-ifs, so every matching source is handled.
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
	  String importoo = "";
	  String parteInt = importo;
	  String parteDec = "";
	  // Splits at the last '.'. The decimal part is re-appended after a comma. With lunghezza 6
	  // and a formatted integer part of "123", "123.45" becomes "   123,45".
	  if (importo.lastIndexOf(".") != -1 ) {
		  parteInt = importo.substring(0, importo.lastIndexOf("."));
		  parteDec = importo.substring(importo.lastIndexOf(".")+1);
	  }
	  importo = formattaImporto(parteInt);
	  char[] appoggio = new char[lunghezza];
	  char[] appoggio1 = new char[lunghezza];
	  int flag_esito = 0;
	  
	  while (importo.length()<lunghezza) importo = "0" + importo;
	  
	  for (int t=0; t < lunghezza; t++) {
		  appoggio[t] = importo.substring(t,t+1).charAt(0);
		  // Leading zeros become spaces, but the last position is always kept, so an integer part
		  // of zero still shows a single "0".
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
  
private void avvio() {
	  	
	  	// Any nonzero result from readFile() stops processing with error ERR-B.
	  	if (readFile()!=0) {
	  		  getDErrore1().cancellaRighe();
			  getDErrore1().setRiga2("Errore nella lettura");
			  getDErrore1().setRiga3("del file.");
			  getDErrore1().setRiga4("Errore: ERR-B.");
			  getDErrore1().setModal(true);
			  getDErrore1().show();
			  return;
		  }
	  	
	  	// Both reads must come before the loop, because the loop and the thresholds below branch
	  	// on the codiceFornitura prefix.
	  	getDataComunicazione();
	  	getCodiceFornitura();
	  	
		  String appoggio = "";
		  VDatiTot = new Vector<Vector>();
		  VDatiTot.removeAllElements();
		  
		  VDichParzTot = new Vector<Vector>();
		  VDichParzTot.removeAllElements();
		  
		  for (int t=0; t < VRecordB.size(); t++ ) {
			  appoggio = (String)VRecordB.elementAt(t);
			  dati = estraiDatiInput(appoggio);
			  VDatiTot.addElement(dati);
			  if (codiceFornitura.startsWith("FTF")) {
				  datiDichParz = estraiDatiDichParz(appoggio);
				  VDichParzTot.addElement(datiDichParz);
			  }
		  }
		  // The total is reset so that repeated runs do not add onto a previous total.
		  compenso_totale = 0D;
		  elaboraDatiTotali();
		  
		  // For FTF supplies with a total fee below 20, only the communication PDF is produced and
		  // the invoice dialog is never shown.
		  if (codiceFornitura.startsWith("FTF") && compenso_totale < 20D) {
		  	 creaPDF_Comunicazione();
		  	 return;
		  }
		  // For FF1 supplies the threshold is 50, and the F24 communication PDF is produced
		  // instead of the invoice.
		  if (codiceFornitura.startsWith("FF1") && compenso_totale < 50D) {
		  	 creaPDF_ComunicazioneF24();
		  	 return;
		  }  
		  
	      // The title shows only the part of the file name after the last separator.
	      setTitle("Compenso agli intermediari - " + fileName.substring(fileName.lastIndexOf(FS)+1));
		  
		  setModal(true);
		  impostaDati();
	      super.show();

	      // The dialog is modal, so show() blocks and this line runs only after it is closed. It
	      // needs at least one B record, with at least 10 characters in field 13.
	      piva_uff = ((String)((Vector)VDatiTot.elementAt(0)).elementAt(13)).substring(7,10);
	}
	
	/**
	 * Returns lungh - util spaces; for example lungh 10 and util 7 give 3 spaces. It returns an
	 * empty string when util >= lungh.
	 */
	private String calcolaFiller(int lungh, int util) {
		String appoggio = "";	    
	    for (int t=util; t < lungh; t++) appoggio = appoggio + " ";
	    return appoggio;
	}
	
	

	  /**
	   * Any Throwable, including Errors, is reported as a false result.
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
	 * Derives INPS, cassa, total, withholding and net amount from compenso_totale, following the
	 * current choices in the dialog.
	 */
	public void calcolaImporti() {
		compenso = compenso_totale;
		try {
		
			importo_INPS = 0D;
			imponibile = 0D;
			if (getChoice14().isEnabled() && getChoice14().getSelectedItem().trim().equals("4%")) {	
				// The 4% INPS applies only when Choice14 is enabled and shows "4%". A compenso of
				// 100 gives 4, so imponibile is 104.
				importo_INPS = (compenso*4)/100;
				
			}
			imponibile = compenso + importo_INPS;
	
			cassa = 0D;
			double perc_cassa = 0D;
			if (getChoice1().getSelectedIndex()==1 || getChoice1().getSelectedIndex()==2 || getChoice1().getSelectedIndex() == 5) {
				// n_perc_cassa is parsed as an integer and divided by 100 twice, so "200" means
				// 2%. With imponibile 104, cassa is 104 * 2 / 100 = 2.08. If the text is empty or
				// not numeric, the exception is caught below and the later fields keep their
				// previous values.
				perc_cassa = Integer.valueOf(n_perc_cassa).intValue();
				perc_cassa = perc_cassa / 100;
				cassa = imponibile * perc_cassa / 100;		 		
			}
			
			totaleFattura = 0D;
			totaleFattura = imponibile + cassa;
	
			ritenuta = 0D;
			if ((getChoice1().getSelectedIndex()==2 || getChoice1().getSelectedIndex()==1 || getChoice1().getSelectedIndex()==4 
					|| getChoice1().getSelectedIndex()==3 || getChoice1().getSelectedIndex() == 5)
					) {
				if (getChoice12().getSelectedIndex() == 1) {
					if (getLabel23().isEnabled()) {
				  		// The withholding is 20% of imponibile, not of totaleFattura. With
				  		// imponibile 104 and cassa 2.08, ritenuta is 20.8 and nettoDaPagare is
				  		// 106.08 - 20.8 = 85.28.
				  		ritenuta = imponibile*20/100;
					}
		  		}
			}
			
			nettoDaPagare = 0D;
			nettoDaPagare = totaleFattura - ritenuta;
			saldoRecB = nettoDaPagare;
		}
		catch(Exception e) {
			System.out.println(e.getMessage());
		}  
		
	}
	
	
  
  public void centra(Component comp, int x, int y) {
	  Dimension paneSize = Toolkit.getDefaultToolkit().getScreenSize();
	  Dimension childSize = comp.getSize();
	  // The height is first reduced by the fraction CostantiGlobali.riduzione, then the component
	  // is centred on the screen and shifted by x and y.
	  childSize.height =(int) (childSize.height * (1 - CostantiGlobali.riduzione));
	  comp.setSize(childSize.width, childSize.height); 
	  comp.setLocation((paneSize.width - childSize.width) / 2 + x, (paneSize.height - childSize.height) / 2 + y); 
	}
  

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
  
  private void connEtoM1(ActionEvent actionEvent) {
  	try {
  		dispose();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  private void connEtoM2(ActionEvent actionEvent) {
  	try {
  		getDMessaggioFatt().dispose();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }

  private void connEtoM3(WindowEvent windowEvent) {
  	try {
  		getDMessaggioFatt().dispose();
  	} catch (java.lang.Throwable ivjExc) {
  		handleException(ivjExc);
  	}
  }
  
  /**
   * Accepts only ASCII letters and digits. An empty code passes.
   */
  private boolean controllaCodiceFornitura() {
	  String appoggio = codiceFornitura;
	  int lung_app = appoggio.length();
	  int cont = 0;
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

  private boolean controllaFattura(String fatt) {
	  
	  int lung_app = fatt.length();
	  int cont = 0;
	  int cont1 = 0;
	  
	  // Invoice numbers also allow '/', '-' and '_'. An empty value passes.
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
  

  private boolean controllaFile(String nomeFile) {
	  
	  boolean flag = false;
	  
	  // The check is case sensitive and looks only at the start of the name.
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
	  String stringa1 = "";
	  char carattere;
	  
	  int lungStringa = stringa.length();
	  
	  for (int t=0; t<lungStringa; t++) {
		  carattere = stringa.charAt(t);
		  // Character codes 34, 40 and 41 are '"', '(' and ')'.
		  if (carattere == 34 || carattere == 40 || carattere == 41) 
			  stringa1 = stringa1; 
		  else stringa1 = stringa1 + stringa.substring(t, t+1);
	  }
	  
	  return stringa1;
  }
	  
  // Vero se data2 (gg/mm/aaaa) e' uguale o successiva a data1
  private static boolean controlloData(String data1, String data2, String idDialog) {
	  
	  String b ="";
	  String c ="";
	  String g1 ="", m1 = "", a1 = "";
	  String g2 ="", m2 = "", a2 = "";
	  
	  Vector appoggio = new Vector<String>();
	  // Both dates must have three numeric parts separated by '/'. Fewer parts throw an index
	  // exception, and non-numeric parts throw NumberFormatException.
	  StringTokenizer data = new StringTokenizer(data1, "/", false);
	  StringTokenizer data3 = new StringTokenizer(data2, "/", false);
	  
	  while( data.hasMoreTokens())
	     appoggio.addElement(data.nextToken());

	  g1 = (String)appoggio.elementAt(0);
	  m1 = (String)appoggio.elementAt(1);
	  a1 = (String)appoggio.elementAt(2);
		  	  		  	  
      // The month is zero-based in GregorianCalendar, hence the -1.
      GregorianCalendar date1 = new GregorianCalendar(Integer.parseInt(a1), Integer.parseInt(m1) - 1, Integer.parseInt(g1));		      

  	  GregorianCalendar date2 = null;
  	  Vector appoggio2 = new Vector<String>();
	while( data3.hasMoreTokens())
	   appoggio2.addElement(data3.nextToken());
	
	g2 = (String)appoggio2.elementAt(0);
	m2 = (String)appoggio2.elementAt(1);
	a2 = (String)appoggio2.elementAt(2);
		  	  		  	  
    date2 = new GregorianCalendar(Integer.parseInt(a2), Integer.parseInt(m2) - 1, Integer.parseInt(g2));		      
	
	// Equal dates are first detected by comparing the day, month and year strings, because after()
	// is false for equal dates.
	if (g1.equals(g2) && m1.equals(m2) && a1.equals(a2)) return true;
	else if (date2.after(date1)) return true; 
	else return false;
  }

private void creaDcm() {
	  // The name is the controlled-documents prefix, then characters 22-38 of record A (trimmed,
	  // upper case), then a suffix chosen by prefix. FTF08 gives "_FTR08.dcm", FF108 gives
	  // "_FR108.dcm", and any other code gives "_FR2" plus the code from index 3. Record A must be
	  // at least 38 characters long.
	  if (codiceFornitura.startsWith("FTF")) 
	  	nomeoutDCM = String.valueOf(Userinfo.getDocControllati()) + record_A.substring(22, 38).trim().toUpperCase()
	  										+ "_FTR" + codiceFornitura.substring(3) + ".dcm";
	  else if (codiceFornitura.startsWith("FF1")) 
		 	nomeoutDCM = String.valueOf(Userinfo.getDocControllati()) + record_A.substring(22, 38).trim().toUpperCase()
	  											+ "_FR1" + codiceFornitura.substring(3) + ".dcm";
	  else 
		  	nomeoutDCM = String.valueOf(Userinfo.getDocControllati()) + record_A.substring(22, 38).trim().toUpperCase()
		  										+ "_FR2" + codiceFornitura.substring(3) + ".dcm";

	  
	  if (!scriviDcm(nomeoutDCM)) {
			dispose();
			  getDErrore1().cancellaRighe();
			  getDErrore1().setRiga1("Errore nella creazione del");
			  getDErrore1().setRiga2("file contenente documenti");
			  // dati holds the fields of the last B record processed in avvio().
			  getDErrore1().setRiga3("di tipo FTR" + ((String)dati.elementAt(14)).substring(0,2) + ".");
			  getDErrore1().setRiga4("Errore n. FTR-01.");
			  getDErrore1().show();
			  return;
		  }
		  // The hash is computed only after the .dcm file has been written. Each failure disposes
		  // this dialog before showing its own error code.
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
		  
		   // The success message appears only when a PDF was also produced.
		   if (!noPdf) {
		   	dispose();
				  VerificaLunghezzaNome nomeVerifica = new VerificaLunghezzaNome();
				  getDMessaggioFatt().setTitle(getTitle());
				  getLTesto11().setText("  ");
				  getLTesto21().setText("E' stato correttamente creato il file");
				  getLTesto31().setText("      " + nomeVerifica.controllaLunghezza(nomeoutDCM, 65));
				  getLTesto41().setText("contenente i dati della fattura. Tale file deve essere autenticato ed");
				  getLTesto51().setText("inviato all'Agenzia delle Entrate.");
				  getLTesto61().setText("Inoltre e' stato correttamente creato, in formato PDF, il file");
				  getLTesto71().setText("      " + nomeVerifica.controllaLunghezza(nomeoutPDF, 65));
				  getLTesto81().setText("Per visualizzare la fattura premere \"Visualizza\", altrimenti premere \"Chiudi\".");
				  this.centra(getDMessaggioFatt(), 70, 10);
				  getDMessaggioFatt().show(); 
		   }
  }

}
