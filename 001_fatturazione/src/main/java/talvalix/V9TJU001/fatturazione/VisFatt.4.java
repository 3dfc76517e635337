package talvalix.V9TJU001.fatturazione;

import java.awt.Dialog;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.Vector;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * This dialog builds a text script of drawing commands that places fixed and per-record text over
 * a PDF template.
 */
public class VisFatt extends Dialog implements ActionListener,ItemListener, WindowListener, Runnable {
   
	private static String FS = File.separator;
	
	private String codiceFornitura = new String();
	private Vector dati;
	private String nomeoutPDF = "";
	private Vector VDatiTot;
	private Vector VDichParzTot;
	
	/**
	 * The final paragraph is chosen by comparing this total with 20 euro.
	 */
	private double compenso_totale=0;
	/**
	 * This is printed as the declaration count when there is more than one record.
	 */
	private long tot_dich=0 ;

	
			   
	
    /**
     * This builds the communication of recognised compensation as a single-page script over the
     * ftf00.pdf template, then shows the result. The first record of VDatiTot supplies the
     * identity data, and each record adds its own block of counts.
     */
    public void creaPDF_Comunicazione_old()
    {
    	System.out.println("creaPDF 1");
    	// Supply codes starting with "FF" use the F24 layout instead, and nothing below runs for
    	// them.
    	if (codiceFornitura.startsWith("FF")){
    		creaPDF_ComunicazioneF24();
    		return;
    	}
    	String filetemplate=CurrentDirectory.getRoot() + "prog" + FS + "ftf00.pdf";

		String compenso = "";
		String compenso_interi="";
		String compenso_decimali="";
		String dichiarazioni = "";
		int indice=0;  // indice per il vector 

		try
		{
				//Dichiara il Writer per il Buffer
				 StringBuffer buf = new StringBuffer();    // rimaneggiare programma per utilizzare localmente il nome del file .pdf solo in un punto!
				 // The output name comes from field 14 of the first record. An empty VDatiTot
				 // throws here, and the exception is only logged by the catch below.
				 nomeoutPDF =  Userinfo.getMessaggi() + "comunicazione_" + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(14)) +".pdf";

				int YRiga=0;
				int pagina=0;
								
			    // The script opens the template with $file and readpdf. Every text item is then an
			    // $x, $y and $text set followed by drawtext.
			    buf.append("$file " + filetemplate);
			    buf.append("\nreadpdf");
			    buf.append("\n$font TimesNewRoman,Bold");
			    
			    pagina=1;
			    // Y values follow PDF coordinates, measured upward from the bottom of the page.
			    // Each line therefore subtracts from YRiga, 10 points per text line and larger
			    // steps between sections.
			    YRiga=820;
			    
			    buf.append("\n$page " + pagina);
			    buf.append("\n$fontsize 10");
			    buf.append("\n$x " + 130);
			    buf.append("\n$y " + YRiga);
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
			    int dati_rif=120;
			    int spazio_sinistro = 193;
			    String domicilio=controllaStringa(((String) ((Vector) VDatiTot.elementAt(0)).elementAt(5)))+ ", " + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(6))+" - "+((String) ((Vector) VDatiTot.elementAt(0)).elementAt(7)) +" (" + ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(8)) + ")";
	      		buf.append("\n$x " + dati_rif);
			    buf.append("\n$y " + YRiga);
			    buf.append("\n$text Domicilio fiscale");	
			    buf.append("\ndrawtext");
			    // When the joined address is longer than 50 characters, it is split across two
			    // lines. Field 5 goes on the first line, and fields 6 to 8 go 10 points lower and
			    // indented 10 points further right.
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
			    
			    // The VAT number row is drawn only when field 20 is exactly "A". YRiga has already
			    // moved down 10 before this test, so the row's space is left blank otherwise.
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
			    // A single record shows the year from field 2. Several records show the total
			    // declaration count tot_dich instead.
			    if (VDatiTot.size()==1)
			        buf.append("\n$text delle dichiarazioni fiscali (ex D.P.R. n.322/98) relative all\'anno "+  ((String) ((Vector) VDatiTot.elementAt(0)).elementAt(2)) +".");        
			    else
			    	buf.append("\n$text di " + tot_dich + " dichiarazioni fiscali (ex D.P.R. n.322/98)" +".");
                buf.append("\ndrawtext");
			    
			    
			    
			    String periodo="";
			    // There is one block per record of VDatiTot. VDichParzTot is read with the same
			    // index k, so it needs at least as many entries as VDatiTot.
			    for (int k=0;k<VDatiTot.size(); k++){
    		    
   			    	// inc_x is declared inside the loop, so it starts at 105 again for each record
   			    	// even though it is moved to 120 for the model list.
   			    	int inc_x=105;
				    YRiga=YRiga-20;
				    String compensoUlt="";
				    dati = (Vector) VDatiTot.elementAt(k);
	    		    if (((String) ((Vector) VDatiTot.elementAt(0)).elementAt(18)).equals("0")){
			    	}

					// Field 19 must hold at least 14 characters: the first 12 are the integer part
					// and are trimmed, and characters 12 and 13 are the decimals. For example, "
					// 1234" followed by "56" gives formattaNumeri("1234") + ",56". A shorter
					// string throws and abandons the whole script.
					compenso=(((String) ((Vector) VDatiTot.elementAt(k)).elementAt(19)));
					compenso_interi=(compenso.substring(0,12)).trim();
					compenso_decimali=(compenso.substring(12,14));
					compensoUlt=formattaNumeri(compenso_interi) + "," + compenso_decimali;
				    buf.append("\n$font TimesNewRoman");
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    
					// Field 3 must parse as a decimal integer. Leading zeros are dropped, so
					// "00042" prints as 42, but surrounding spaces throw NumberFormatException.
					Integer ndich= Integer.valueOf((String) ((Vector) VDatiTot.elementAt(k)).elementAt(3));
					String sndich =ndich.intValue() + "";
				    
				    // With one record, the sentence gives only the count. With several records,
				    // each one also gives its period and its own compensation. When field 18 is
				    // "1", the wording adds that some declarations are not billable in full.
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
				    inc_x = 120;
				    int rif_dati = 210;
				    
				    //Modelli parziali per partecipate come socio
				    
				    		    
				    YRiga=YRiga-20;				
				    buf.append("\n$x " + inc_x);
				    buf.append("\n$y " + YRiga);
				    buf.append("\n$text - Modello Unico P.F.");
				    buf.append("\ndrawtext");
				    // The counts are drawn in Courier at x 210 so they line up under each other.
				    // The next label sets TimesNewRoman again before drawing.
				    buf.append("\n$font Courier");
				    buf.append("\n$x " + rif_dati);
				    buf.append("\n$y " + YRiga);
				    
				    // The per-model counts are read from VDichParzTot in a different order from
				    // the printed labels: element 3 for P.F., then 0, 1 and 2 for S.P., S.C. and
				    // S.E., then 6 for 730, 5 for 770, 4 for 770 Sempl. and 7 for IVA. Keep the
				    // label and the index together when reordering rows.
				    int iendDP = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(3)).intValue();
				    buf.append("\n$text :  " + formattaDichParz(iendDP)); 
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
				    
				    int iencdatiIVAP = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(0)).intValue();
				    buf.append("\n$text :  " + formattaDichParz(iencdatiIVAP)); 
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
				    
				    int iendIVAS = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(1)).intValue();		    	    	
				    buf.append("\n$text :  "  + formattaDichParz(iendIVAS)); 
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
				    int iendIVASP = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(2)).intValue();
				    buf.append("\n$text :  "  + formattaDichParz(iendIVASP)); 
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
					    
				    int iend_730u = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(6)).intValue();    	
				    buf.append("\n$text :  " + formattaDichParz(iend_730u));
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
					    
				    int iend_770 = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(5)).intValue();    	
				    buf.append("\n$text :  " + formattaDichParz(iend_770));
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
		
				    int iend_770U = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(4)).intValue();   	
				    buf.append("\n$text :  " + formattaDichParz(iend_770U));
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
					    
				    int iend_IVA = Integer.valueOf((String) ((Vector) VDichParzTot.elementAt(k)).elementAt(7)).intValue();
				    buf.append("\n$text :  " + formattaDichParz(iend_IVA));
					buf.append("\ndrawtext");
					
								    
			    }
			    
			    // il testo finale dipende dal superamento dei 20 euro di compenso
			    
			    int x_start_final = 105;
			    // The test is strictly greater than 20, so a total of exactly 20 takes the second
			    // wording.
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

					// The output file is named only at the end, after all drawing commands,
					// followed by writepdf.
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
		// This runs in its own try, so visualizzaPDF is still called when building the script
		// failed above.
		try{
			this.visualizzaPDF();
		}
		catch (java.lang.Throwable exc){
			 LogError.getLogError().debug("*******Eccezione Throwable **********"+exc.toString());
	          handleException(exc);
	          
		}
    }    
    
   
}
