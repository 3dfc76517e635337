package talvalix.V9TJU001.fatturazione;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DAttenzioneContinua;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;

/*
 * Dialog for entering and checking the invoice data: it loads the file,
 * validates the entered fields, asks for confirmation where needed and
 * produces the document and its PDF.
 */
public class VisFatt extends Dialog implements ActionListener, ItemListener, WindowListener, Runnable {

	/**
	 * Default help file under the root's prog/help folder; setHelp replaces it.
	 */
	private String fieldHelp = CurrentDirectory.getRoot()+"prog"+FS+"help"+FS+"compenso_intermediari.pdf";
	private DErrore ivjDErrore1 = null;

	private String nomeFileDoc = "";
	private String codiceFornitura = new String();

	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private String phase = new String();
	private String fileName = new String();
	private Thread t1 = null;
	private boolean esci = false;
	private Vector dati;
	private String nomeoutPDF = "";

	private String dataVersioneApplicazione = "";
	private String versioneApplicazione = "";

	private boolean noPdf = false;
	private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
	private int flag_esci =0;
	private Vector VDatiTot;
	private Vector VRecordB_dcm;

	public void show(String fileName) {

		this.fileName = fileName;

		// Result 2 means the file has no fee documents for returns or F24 payments, and 1 means a
		// read error. In both cases the load thread is never started.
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

		(getDElaborazioneInCorso1()).setTitle("Attendere ...");

		getDElaborazioneInCorso1().setLabel3Text("Lettura del file.");
		getDElaborazioneInCorso1().setLabel4Text("");
		phase = "LOAD";

		// A new thread per call runs the LOAD phase in run().
		t1 = new Thread(this);
		t1.start();

	}
		

	public void show_old(String fileName) {

		this.fileName = fileName;

		(getDElaborazioneInCorso1()).setTitle("Attendere ...");

		getDElaborazioneInCorso1().setLabel3Text("Lettura del file.");
		getDElaborazioneInCorso1().setLabel4Text("");
		phase = "LOAD";
		flag_esci = 0;
		t1 = new Thread(this);
		t1.start();
		//cursore clessidra
		(getDElaborazioneInCorso1()).setCursor(new Cursor(Cursor.WAIT_CURSOR));

		getDElaborazioneInCorso1().show();


		ivjDElaborazioneInCorso1 = null;
		t1.stop();
		t1 = null;

		// avvio runs here only when the load did not request an exit.
		if(!esci) {
				avvio();
		}


	}
	
	public void run() {
		try {
			// The one-second pause comes before loading; an interrupt during it is ignored and
			// loading goes ahead.
			Thread.sleep(1000L);
		} catch(Throwable v) {
		}

		// Cleared at each run so an earlier exit request does not carry over.
		esci = false;
				
		if (phase.toUpperCase().equals("LOAD")) {
			avvio();
		}
		
//		cursore standard
		((Dialog) getDElaborazioneInCorso1()).dispose();
		
		(getDElaborazioneInCorso1()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		
		ivjDElaborazioneInCorso1 = null;
		t1.stop();
		t1 = null;
		
	}
	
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
						
						((Dialog) getDElaborazioneInCorso1()).dispose();
						(getDElaborazioneInCorso1()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						System.out.println("result ftf2 1: "+result);
						getDErrore1().cancellaRighe();
						getDErrore1().setRiga2("Il file selezionato non");
						getDErrore1().setRiga3("contiene  documenti  di");
						getDErrore1().setRiga4("tipo FTF06.");
						getDErrore1().setModal(true);
						getDErrore1().show();
						// Error paths mark the exit so the caller skips avvio.
						esci = true;
						System.out.println("result ftf2 2: "+result);
						
						} catch(Exception e){
						e.printStackTrace();
						}
					System.out.println("result ftf2 3: "+result);
					// flag_esci ends at 1 on every path out of this method.
					flag_esci = 1;
					
					return;
		      
					
			}else if(result == 1) {
				
					System.out.println("result ftf1 0: "+result);
					esci = true;
					((Dialog) getDElaborazioneInCorso1()).dispose();
					
					(getDElaborazioneInCorso1()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					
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
		
		((Dialog) getDElaborazioneInCorso1()).dispose();
		
		(getDElaborazioneInCorso1()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		
		flag_esci = 1;
		
	}

  //attiva PDF
          
          private boolean scriviDcm(String aNomeFile){

                  boolean result = true;

                  try{

                          File f = new File(aNomeFile);

                          // RandomAccessFile in "rw" mode does not truncate. Deleting first stops
                          // a longer earlier file from leaving stale bytes after the new content.
                          if(f.exists()){
                                  f.delete();
                          }

                          String recordAOut = "";
                          String recordBOut = "";

                          creaRecordA();

                          // creaRecordB fills VRecordB_dcm, and the loop below reads it. The
                          // creaRecordA result above is discarded; the A record actually written
                          // comes from the call below.
                          creaRecordB();
                          for(int i=0;i<VRecordB_dcm.size();i++){
                            recordBOut += VRecordB_dcm.elementAt(i);
                          }

                          String output  = creaRecordA() + recordBOut + creaRecordZ();

                          RandomAccessFile ras = new RandomAccessFile(aNomeFile,"rw");
                          // writeBytes keeps only the low 8 bits of each char. Characters outside
                          // that range are changed in the output.
                          ras.writeBytes(output);
                          ras.close();
                          // Runs only after the write succeeded. An IOException skips it and makes
                          // the method return false, possibly leaving a partly written file.
                          creaPDF();

                  }catch (java.io.IOException e){
                          result = false;
                  }

                  return result;
          }

	/**
	 * Static, so the value is shared by every instance of this dialog.
	 */
	private static String data_comunic = null;

	/**
	 * Runs the checks in order and stops at the first failure, showing its message. Nothing is
	 * written until every check passes and any warning is confirmed.
	 */
	private void selezioneOk(){

		// Optional field: an empty phone number passes, a non-empty one must be numeric.
		if(!getTextField31().getText().trim().equals("") && !isNumeric(getTextField31().getText().trim())){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("il numero di telefono.");
			getDErrore1().show();
			return;
		}

		// The e-mail check only requires an "@" somewhere in the text.
		if(!getTextField311().getText().trim().equals("") && getTextField311().getText().trim().indexOf("@") == -1){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente");
			getDErrore1().setRiga3("l'indirizzo E-mail.");
			getDErrore1().show();
			return;
		}


		if(getChoice1().getSelectedItem().trim().equals("")){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Impostare correttamente la");
			getDErrore1().setRiga3("tipologia di soggetto.");
			getDErrore1().show();
			return;
		}

		int flag_cf_numerico = 0;
		// The tax code is element 0 of dati. Whether it is all digits drives the type checks
		// below.
		String codice_fiscale = ((String)dati.elementAt(0)).trim();

		if(isNumeric(codice_fiscale)){
			flag_cf_numerico = 1;
		}

		// Rules between subject type and tax code: indices 1 and 5 need a non-numeric code, and
		// index 2 needs a numeric one.
		if((getChoice1().getSelectedIndex() == 1) && flag_cf_numerico == 1){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La tipologia di soggetto indicata");
			getDErrore1().setRiga2("non risulta coerente con il");
			getDErrore1().setRiga3("codice fiscale ("+codice_fiscale+")");
			getDErrore1().setRiga4("dell'intermediario.");
			getDErrore1().show();
			return;
		}

		// Element 20 of the first record equal to "A" means an active VAT number. Index 4 is
		// allowed only when it is not "A", and every other index only when it is "A".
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

		// Index 4 with a non-numeric tax code also requires the checkbox declaring that the 5,000
		// Euro limit was not exceeded.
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

		if((getChoice1().getSelectedIndex() == 5) && (getChoice12().getSelectedIndex() == 2)){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La tipologia di soggetto indicata");
			getDErrore1().setRiga2("non risulta coerente con il");
			getDErrore1().setRiga3("tipo di ritenuta selezionata.");
			getDErrore1().setRiga4(" ");
			getDErrore1().show();
			return;
		}

		// Checked only while the INPS choice is enabled; index 0 counts as no selection.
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
	  // Worked example: "2" and "5" give "2"+"5"+"0" = 250, i.e. 2.50%; "4" and "00" give 400. The
	  // parse relies on both parts having passed the isNumeric check above.
	  contrib = Integer.valueOf(getTextField22().getText().trim() +
                                  getTextField221().getText().trim() +
                                  "00000000000000000000000000000".substring(0, 2-getTextField221().getText().trim().length())
                                  ).intValue();


		// For the subject types at indices 1 and 5, only 0, 2.00% and 4.00% (0, 200, 400) are
		// accepted.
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


			// General range for every other type: 0 to 4.00%, i.e. 0 to 400 hundredths.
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


		// The first three subject types (indices 0 to 2) must also have a withholding selection.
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

		// Per the message, the invoice number may hold unaccented letters, digits and "/", "-",
		// "_".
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

		if(!controlloData(data_comunic,date_fatt,codiceFornitura)){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga1("La data della fattura/Nota non");
			getDErrore1().setRiga2("puo' essere antecedente a quella");
			getDErrore1().setRiga3("presente sulla comunicazione ");
			getDErrore1().setRiga4("("+data_comunic+").");
			getDErrore1().show();
			return;
		}

		// Rejects dates that cannot exist: 30 or 31 February, and 31 April, June, September or
		// November. The first choice is the day and the second the month.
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

		
		// The warning appears whenever the fields are enabled and the text is not exactly "0" and
		// "00". Entering "0" and "0" still shows it, even though the value is zero.
		if((getTextField22().isEnabled() || getTextField221().isEnabled()) && (!getTextField22().getText().trim().equals("0") || !getTextField221().getText().trim().equals("00"))){

			getDAttenzioneContinua1();
			(ivjDAttenzioneContinua1).setTitle("Attenzione");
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

			(ivjDAttenzioneContinua1).setModal(true);

			this.centra(ivjDAttenzioneContinua1, 100, 30);

			ivjDAttenzioneContinua1.show();

			// A return of 3 closes only the warning and leaves this dialog open. Any other value
			// except 1 shows this dialog again. Only 1 goes on to create the document.
			if(getDAttenzioneContinua1().getRitorno() == 3){
				((Dialog) getDAttenzioneContinua1()).dispose();
				return;
			}else if(getDAttenzioneContinua1().getRitorno() != 1){
			this.show();
			return;
			}
		}

			creaDcm();

		// The dialog stays open when noPdf is set.
		if(!noPdf) dispose();
	}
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


public void visualizzaPDF() throws IOException {


// Any non-zero exit code from opening the PDF is reported as an error opening the invoice file.
int exitCode = executeCommand(nomeoutPDF);

if (exitCode != 0){
		(getDErrore1()).setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Si e' verificato un errore");
		ivjDErrore1.setRiga3("nell'apertura del file ");
		ivjDErrore1.setRiga4("contenente la fattura. ");
		(ivjDErrore1).setModal(true);
		this.centra(ivjDErrore1, 120, 30);
		ivjDErrore1.show();
	}

}
 public void windowActivated(WindowEvent e) {
	}

 public void windowClosed(WindowEvent e) {
	}

 public void windowClosing(WindowEvent e) {
	// Closing is dispatched by source: this dialog goes to conn0, the message dialog to connEtoM3.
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
