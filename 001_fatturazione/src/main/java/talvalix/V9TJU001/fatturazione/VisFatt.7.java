package talvalix.V9TJU001.fatturazione;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.LogError;

/**
 * Dialog that writes the output records. It writes an A header rebuilt from record_A, one B record
 * per input B record extended with the invoice data from the form, and a Z trailer counting the B
 * records. Every record ends with "A" and CRLF.
 */
public class VisFatt extends Dialog implements ActionListener, ItemListener, WindowListener, Runnable{

    private static String FS = File.separator;
    private String codiceFornitura = new String();
    private Button ivjBChiudi = null;
    private String record_A = "";
	//riga record A da input
    private Button ivjBCrea = null;
	private Vector dati;
	private Button ivjBChiudi1 = null;

	private double imponibile = 0;
	private double importo_INPS = 0;
	private double cassa = 0;
	private double ritenuta = 0;
	private double totaleFattura = 0;
	private double saldoRecB	=0;
	private Button ivjBComunicazione = null;

	private Vector datiDichParz;

	private Vector VRecordB;
	private Vector VDatiTot;
	private Vector datiOutput;
	private Vector VDichParzTot;

	private Vector VRecordB_dcm;
	private double compenso_totale = 0;
	private long tot_dich = 0;
	private String flag_dich_altri = "0";
	private String n_perc_cassa = "";

	public void creaPDF2(){
	}


    //costruisce record Z e lo ritorna, contando quanti record b ho generato
	private String creaRecordZ(){
        String record = "";
		String filler = "000000000000000000000000000";
        // creaRecordB() must run first, because the count is the size of the VRecordB_dcm vector
        // it fills. The count is left-padded with zeros to 9 digits, so 42 records give
        // "Z000000042". More than 9 digits makes the substring bound negative and throws.
        String num = new StringBuffer().append(VRecordB_dcm.size()).append("").toString();
        num = new StringBuffer(filler.substring(0,9 - num.length())).append(num).toString();
        record = new StringBuffer("Z").append(num).toString();
		//costruisci filler
		String filler_r = calcolaFiller(1897, record.length());
		record = new StringBuffer(record).append(filler_r).append("A").toString();
		record = new StringBuffer(record).append("\r\n").toString();
		return record;
	}

	private String creaRecordA(){

        String record = "";
		// record_A must be at least 38 characters long. If codiceFornitura starts with none of the
		// three prefixes, record stays empty and only the filler, "0" and "A" are written.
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
		// Position matters: "0" is placed right after the filler computed against 1673. The filler
		// against 1897 and the closing "A" come after it.
		record = new StringBuffer(record).append(filler).append("0").toString();
		filler = calcolaFiller(1897, record.length());
		record = new StringBuffer(record).append(filler).append("A").toString();
		record = new StringBuffer(record).append("\r\n").toString();
		return record;
	}

	//costruisce i record B a partire da quelli di input e dai dati della fattura
	private Vector creaRecordB(){
		String record = "";
		String blank = "                                                                                          ";
		String filler = "00000000000000000000000000000000000000000000000000";
		//prelevo le informazioni e le inserisco nel vettore, gia' formattate
		String tipo_fatt = "0";
		if (getCheckbox1().getState() && getCheckbox1().isEnabled()){ //fattura con operazioni straordinarie
			tipo_fatt = "1";
		}
		String cod_fatt = new StringBuffer("").append(getChoice1().getSelectedIndex()).toString();
		String cod_regime = getTextField2().getText().trim();
		// Right-aligned in 20 characters. Longer input makes the substring bound negative and
		// throws.
		cod_regime = new StringBuffer(blank.substring(0,20 - cod_regime.length())).append(cod_regime).toString();
        String cod_iva = new StringBuffer(String.valueOf(getChoice13().getSelectedItem())).append(getChoice131().getSelectedItem()).append(getChoice132().getSelectedItem()).toString();
        String norma = getTextField3().getText().trim();
		// norma and corrisp are left-aligned, padded on the right to 35 and 15 characters.
		norma = new StringBuffer(String.valueOf(norma)).append(blank.substring(0,35 - norma.length())).toString();
        String corrisp = getTextField31().getText().trim();
		corrisp = new StringBuffer(String.valueOf(corrisp)).append(blank.substring(0,15 - corrisp.length())).toString();
        String mail = getTextField311().getText().trim();
		String mail_pec1 = blank.substring(0,60);
		String mail_pec2 = blank.substring(0,60);
		// A non-empty address must contain "@", or substring(0, -1) throws. It is split at the
		// first "@" into two 60-character left-aligned fields. An empty address gives two fields
		// of 60 blanks.
		if (!mail.equals("")){
			String mailbox = mail.substring(0,mail.indexOf("@"));
			String domain = mail.substring(mail.indexOf("@")+1);
			mail_pec1 = new StringBuffer(String.valueOf(mailbox)).append(blank.substring(0,60-mailbox.length())).toString();
			mail_pec2 = new StringBuffer(String.valueOf(domain)).append(blank.substring(0,60-domain.length())).toString();
		}
		String contrib_INPS = "0";
        if (getChoice14().isEnabled() && getChoice14().getSelectedItem().trim().equals("4%")){
			contrib_INPS = "4";
		}

		n_perc_cassa ="";
        String perc_cassa = "0";
        String best_code = "00";

		if (getTextField22().isEnabled()){
            perc_cassa = new StringBuffer("").append(getTextField22().getText().trim()).toString();
            // The code is padded on the right with zeros to 2 characters, so "5" becomes "50".
            // When the field is disabled, n_perc_cassa is "0" + "00" = "000".
            best_code = new StringBuffer("").append(getTextField221().getText().trim()).append(filler.substring(0,2-getTextField221().getText().trim().length())).toString();
        }
		n_perc_cassa =new StringBuffer(String.valueOf(perc_cassa)).append(best_code).toString();

        String ritenuta = new StringBuffer("").append(getChoice12().getSelectedIndex()).toString();

		datiOutput = new Vector();
		datiOutput.removeAllElements();
		datiOutput.addElement(tipo_fatt);
		datiOutput.addElement(cod_fatt.toUpperCase());
		datiOutput.addElement(cod_regime.toUpperCase());
		datiOutput.addElement(cod_iva);
		datiOutput.addElement(norma.toUpperCase());
		datiOutput.addElement(contrib_INPS);
		datiOutput.addElement(ritenuta);
		datiOutput.addElement(corrisp);
		datiOutput.addElement(mail_pec1);
		datiOutput.addElement(mail_pec2);


					LogError.getLogError().debug("inizio ----------------- ");
					LogError.getLogError().debug(new StringBuffer("tipo fattura: ").append(cod_fatt.toUpperCase()).toString());
					LogError.getLogError().debug(new StringBuffer("ritenuta: ").append(ritenuta).toString());
					LogError.getLogError().debug(new StringBuffer("contrib_INPS: ").append(contrib_INPS).toString());
					LogError.getLogError().debug(new StringBuffer("compenso: ").append(compenso_totale).toString());
					LogError.getLogError().debug("fine ----------------- ");

		// The amounts below are read from the instance fields after calcolaImporti() returns, so
		// the call must stay before them.
		calcolaImporti();

		datiOutput.addElement(formattaSaldo(importo_INPS));
		// Taxable amount and withholding are written as zero unless the getChoice12 selection is
		// index 1.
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
		datiOutput.addElement(n_perc_cassa);
		String recordB = "";
		//compongo il nuovo vettore di record B
		VRecordB_dcm = new Vector();
		VRecordB_dcm.removeAllElements();
		for(int i=0; i<VRecordB.size();i++){
			// Input B records must be at least 684 characters long. Only their first 311
			// characters are kept, and 680-684 are copied again after the appended fields.
			recordB = new StringBuffer(((String)VRecordB.elementAt(i)).substring(0,311)).append("").toString();
			//inserisco i dati presi dal modello della fattura, da quelli calcolo i valori
			for(int j=0; j<17; j++){ //vettore delle informazioni caratteristiche della fattura
				// The 17 entries of datiOutput are appended in the order they were added: 10 text
				// fields and then 7 amounts and codes. That order is the output layout.
				recordB = new StringBuffer(recordB).append((String)datiOutput.elementAt(j)).toString();
			}
			//questa parte non riguarda le notule
			if (codiceFornitura.startsWith("FTF")){
				// VDichParzTot must hold a vector for each B record at the same index. Only the
				// first 7 of the 8 fields from estraiDatiDichParz are used.
				for(int j=0; j<7; j++){
					recordB = new StringBuffer(recordB).append((String)((Vector)VDichParzTot.elementAt(i)).elementAt(j)).toString();
				}
			}
			recordB = new StringBuffer(recordB).append(((String)VRecordB.elementAt(i)).substring(680,684)).toString();
			//costruisco il filler del record
			String filler_r = calcolaFiller(1897, recordB.length());

			recordB = new StringBuffer(recordB).append(filler_r).append("A").toString();
			recordB = new StringBuffer(recordB).append("\r\n").toString();
		    VRecordB_dcm.addElement(recordB);
		}
		return VRecordB_dcm;
	}

	private void disabilitaContributo(){
		int dimensione = 0;
		// A numeric first input field later forces getChoice12 to index 0 for invoice type 4.
		if (isNumeric(((String)dati.elementAt(0)).trim())){
			dimensione = 1;
		}
		getChoice12().setEnabled(false);
		getLabel2211().setEnabled(false);
		getLabel22().setEnabled(false);
		getLabel23().setEnabled(false);
        getChoice14().setEnabled(false);
		getLabel24().setEnabled(false);
        getCheckbox1().setEnabled(false);
        // Every control is first reset and disabled. Each branch below then re-enables only what
        // its invoice type uses.
        getChoice12().select(0);
        getChoice14().select(0);
        getTextField22().setText("");
        getTextField221().setText("");
        String cod_tipo="";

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

		// VDatiTot must not be empty. The code is read from the first entry only.
		cod_tipo = ((String)((Vector)VDatiTot.elementAt(0)).elementAt(1));
		if ((getChoice1().getSelectedIndex() ==1 || getChoice1().getSelectedIndex() ==5 ) && (cod_tipo.equals("A10") || cod_tipo.equals("A20"))){

            getCheckbox1().setState(false);
            getCheckbox1().setEnabled(false);
			getLabel22().setEnabled(false);
			getTextField22().setEnabled(false);
            getTextField221().setEnabled(false);
            getLabel2211().setEnabled(false);
			getTextField22().setText("");
            getTextField221().setText("");

			// For codiceFornitura starting with "FF" the percentage fields are re-enabled even for
			// A10/A20.
			if (codiceFornitura.startsWith("FF")){
                getTextField22().setEnabled(true);
                getTextField221().setEnabled(true);
                getLabel22().setEnabled(true);
                getLabel2211().setEnabled(true);
                getTextField22().setText("0");
                getTextField221().setText("00");
            }
		}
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
		if (getChoice1().getSelectedIndex() ==4){
            getCheckbox1().setEnabled(true);
            getLabel23().setEnabled(true);
			getLabel24().setEnabled(false);
            getChoice14().setEnabled(false);
            getChoice12().setEnabled(false);
            getChoice12().select(1);
			if (dimensione ==1){
				getChoice12().select(0); //=NO
				getLabel23().setEnabled(false);
			}
			// Depends on compenso_totale, so elaboraDatiTotali() must have run first. Below 25.82
			// the withholding choice is forced to index 0.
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

	public void dispose(){
		super.dispose();
	}


	private void elaboraDatiTotali(){
		tot_dich = 0;
		compenso_totale = 0;
		String flag_compenso="";
		String tipo_elab="";
		double compenso;
		for(int i=0; i<VDatiTot.size();i++){

			// flag_dich_altri is only ever raised to "1" here and never reset, so it stays "1"
			// across later calls.
			flag_compenso = (String)((Vector)VDatiTot.elementAt(i)).elementAt(18);
				if (flag_compenso.equals("1")){
					flag_dich_altri = "1";
				}

			String tot_dich_temp	=(String)((Vector)VDatiTot.elementAt(i)).elementAt(3);
			long int_tot_dich_temp = Integer.valueOf(tot_dich_temp).intValue();
			tot_dich = tot_dich + int_tot_dich_temp;
			// Element 19 is read as whole cents and the sum is divided by 100 afterwards. For
			// example, 1500 and 2582 give 40.82. Elements 3 and 19 must parse as int, or
			// NumberFormatException is thrown.
			compenso = (Integer.valueOf((String)((Vector)VDatiTot.elementAt(i)).elementAt(19)).intValue());
			compenso_totale = compenso_totale + compenso;
		}
		compenso_totale = compenso_totale / 100;

	}

	private Vector estraiDatiDichParz(String record){
		datiDichParz = new Vector();
		// Eight consecutive 10-character fields, covering characters 600-680.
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
		dati = new Vector();
		// Character 0 is skipped. Fields 2 and 3 keep their padding. The last field comes from
		// characters 680-684.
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

		String call = new String("");
		String cmd = command;
		String os = java.lang.System.getProperty("os.name");
		int result ;
		if (os.equalsIgnoreCase("Windows 95") || os.equalsIgnoreCase("Windows 98") || os.equalsIgnoreCase("Windows Me")) {
			call = "start \"";
			cmd = new StringBuffer(cmd).append("\"").toString();
		} else if (os.equalsIgnoreCase("Windows NT") || os.equalsIgnoreCase("Windows 2000") || os.equalsIgnoreCase("Windows 2003") || os.equalsIgnoreCase("Windows XP")) {
			// For cmd's start, the empty "" is the window title, so the quoted command that
			// follows is taken as the target rather than as a title.
			call = "cmd.exe /C start \"\" \"";
			cmd = new StringBuffer(cmd).append("\"").toString();
		} else if ( os.startsWith("Windows NT") && java.lang.System.getProperty("os.version").equals("6.0") || os.startsWith("Windows Vista") ) {
			call = "cmd.exe /C start \"\" \"";
			cmd = new StringBuffer(cmd).append("\"").toString();
		} else if ( System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8) ) {
			// The command is not quoted on macOS.
			call = "open ";
		} else if (os.equalsIgnoreCase("Linux")) {
			File file = new File(new StringBuffer(String.valueOf(CurrentDirectory.getRoot())).append("prog").append(FS).append("linux.cfg").toString());
	        boolean last = false;
	        String line = "";
        	BufferedReader bufferedreader = null;
	        try {
	        	//leggi il file di configurazione del linux
        		bufferedreader = new BufferedReader(new FileReader(file));
	        	String temp=new String("");
	    	    line = bufferedreader.readLine();
	    	    // Each configuration line holds a launcher between "@" and "*". Lines are tried in
	    	    // turn until exec starts one. When the lines run out, readLine returns null,
	    	    // substring throws, and the outer catch returns -1111.
	    	    call = line.substring(line.indexOf("@")+1, line.indexOf("*"));
	    	    while(line!=null && !last) {
		    	    try {
		    	    	Runtime.getRuntime().exec( new StringBuffer(call).append(" ").append(cmd).toString() );
						last = true;
		    	    	return 0;
		    	    } catch(Exception newex) {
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
	        	if (!last)
		        	return ( -1111 );
	        }
		}
		try {
            // On other systems call is empty and the command runs as given. 0 only means the
            // process was started, not that it succeeded.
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
		// The Italian locale groups with ".", so 1234567 gives "1.234.567", right-aligned in 13
		// characters. Wider results throw.
		DecimalFormat df = (DecimalFormat)NumberFormat.getInstance(Locale.ITALIAN);
		df.applyPattern(formato);
		String imp = df.format(numero);
		imp = new StringBuffer(blank.substring(0,13-imp.length())).append(imp).toString();
		return imp;
	}

	/**
	 * Inserts a dot every three digits from the right: "1234567" gives "1.234.567". Strings of up
	 * to 3 characters are returned unchanged.
	 */
	public String formattaImporto(String numero){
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
			int start = 0;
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

	/**
	 * Metodo che effettua la conversione da double ad una stringa formattata.
	 */
	public String formattaInDouble(double d) {
		//formattazione del numero
		String nf = "###,##0.00";
		// Italian separators: 1234.5 gives "1.234,50".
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
		// Parsing as int drops leading zeros, so "0001234" gives "1.234". Non-numeric text throws
		// NumberFormatException.
		val = new StringBuffer("").append(Integer.valueOf(numero).intValue()).toString();
		val = val.trim();
		int len = val.length();
		if (len > 3){
			resto = len % 3;
			if (resto > 0){
				newformat = val.substring(0,resto);
			}
			int ciclo = len / 3;
			int start = 0;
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
		String imp = "";
		String blank = "                                   ";  //dalle 14 cifre vado a sottrarre il blank
		DecimalFormat df = (DecimalFormat)NumberFormat.getInstance(Locale.ITALIAN);
		df.applyPattern(nf);
		imp = df.format(d);
		// Drops the decimal comma so the value becomes whole cents: 1234.5 → "1234,50" → "123450".
		// It is then right-aligned in 14 characters. Wider results throw.
		imp = new StringBuffer(imp.substring(0,imp.length()-3)).append(imp.substring(imp.length()-2)).toString();
		imp = new StringBuffer(blank.substring(0,14-imp.length())).append(imp).toString();
		return imp;
	}

	private Button getBChiudi() {
		// Created once on first call. If construction throws, the error goes to handleException
		// and the getter returns null.
		if (ivjBChiudi == null) {
			try {
				ivjBChiudi = new java.awt.Button();
				ivjBChiudi.setName("BChiudi");
				ivjBChiudi.setFont(new java.awt.Font("dialog", 0, 12));
				ivjBChiudi.setActionCommand("Annulla");
				ivjBChiudi.setLabel(" Chiudi ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi;
	}

	private Button getBChiudi1() {
		if (ivjBChiudi1 == null) {
			try {
				ivjBChiudi1 = new java.awt.Button();
				ivjBChiudi1.setName("BChiudi1");
				ivjBChiudi1.setFont(new java.awt.Font("dialog", 0, 12));
				ivjBChiudi1.setLabel("Visualizza");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBChiudi1;
	}

	private Button getBComunicazione() {
		if (ivjBComunicazione == null) {
			try {
				ivjBComunicazione = new java.awt.Button();
				ivjBComunicazione.setName("BComunicazione");
				ivjBComunicazione.setFont(new java.awt.Font("dialog", 1, 12));
				ivjBComunicazione.setActionCommand("Comunicazione");
				ivjBComunicazione.setLabel(" Comunicazione ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBComunicazione;
	}
	private Button getBCrea() {
		if (ivjBCrea == null) {
			try {
				ivjBCrea = new java.awt.Button();
				ivjBCrea.setName("BCrea");
				ivjBCrea.setFont(new java.awt.Font("dialog", 0, 12));
				ivjBCrea.setActionCommand("Annulla");
				ivjBCrea.setLabel("Crea fattura/nota");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBCrea;
	}
}
