package talvalix.V9TJU001.fatturazione;

import java.awt.Dialog;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Vector;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.ScriviPDF;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Dialog that builds the F24 communication PDF from the rows in VDatiTot. Row 0 supplies the
 * intermediary's details and every row supplies one period line.
 */
public class VisFatt extends Dialog
	implements ActionListener,ItemListener,WindowListener,Runnable {

    private static String FS = File.separator;
    private String codiceFornitura = new String();
    private Vector dati;
    private String nomeoutPDF = "";
	private Vector VDatiTot;


    private double compenso_totale = 0.0;

    private static String data_comunic = null;

    public void creaPDF_ComunicazioneF24() {

        // Runs before anything is written, because the closing "ROMA," line reads the static
        // data_comunic. If that is still null, string concatenation prints "null".
        getDataComunicazione();

        String fpdf = "";

        try {

            // The output name depends only on field 14 of row 0. Two runs with the same value
            // produce the same file name.
            nomeoutPDF = "" + Userinfo.getMessaggi()
                    + "comunicazione_"
                    + (String) ((Vector) VDatiTot.elementAt(0)).elementAt(14)
                    + ".pdf";
            ScriviPDF pdf = new ScriviPDF(nomeoutPDF);
            pdf.setFooter(true);
            pdf.openDocument();
            System.out.println("nomeoutPDF in F24: <" + nomeoutPDF + ">");
            String riga1 = "AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL";
            String riga2 = "CCOMUNICAZIONE AI SENSI DELLA CONVENZIONE STIPULATA TRA L'AGENZIA DELLE ENTRATE";
            String riga3 = "E  GLI INTERMEDIARI  ABILITATI DI CUI  ALL'ART. 3, COMMA 3,  DEL D.P.R. N. 322 DEL 1998,";
            String riga4 = "AL SERVIZIO DI PAGAMENTO CON MODALITA' TELEMATICHE, IN NOME E PER CONTO DEL";
            String riga5 = "CONTRIBUENTE (CONVENZIONE F24 CUMULATIVO ON LINE).";
            pdf.setInterlinea(10);
            pdf.setFont("TIMES_BOLD");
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
            // Labels and values are collected in step so that index k of etichette pairs with
            // index k of valori in the two-column table.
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
            // Field 9 must not be null, because trim is called on it. An empty or blank value
            // leaves out the whole Sede line.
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
            // The Partita IVA line is added only when field 20 is exactly "A". The comparison is
            // case-sensitive and uses no trim.
            if (((String) ((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("A")) {
                etichette.addElement("Partita IVA");
                String partitaIva = (String) ((Vector) VDatiTot.elementAt(0)).elementAt(13);
                valori.addElement(": " + partitaIva);
            }
            pdf.inserisciTabella_2COLONNE(etichette, valori, "TIMES_BOLD", "TIMES_BOLD");
            pdf.setFont("TIMES");
            pdf.setInterlinea(10);
            pdf.inserisciParagrafo("\n " + "ha trasmesso mediante il servizio Entratel:");
            pdf.setInterlinea(10);
            for (int i = 0; i < VDatiTot.size(); i++) {
                        dati = (Vector) VDatiTot.elementAt(i);
                        String inputStr = "";
                        String preStr = "in";
                        // Field 19 must be at least 14 characters long. A shorter value throws
                        // StringIndexOutOfBoundsException and stops the document in the catch
                        // below.
                        inputStr = (String) dati.elementAt(19);
                        final String ammontareDelegheStr = (String) dati.elementAt(19);
                        // importo: 12 cifre per la parte intera seguite da 2 per i decimali
                        final String ammontaoDelegheInt = inputStr.substring(0, 12).trim();
                        final String ammontareDelegheDecimali = inputStr.substring(12, 14);
                        // Example: field 19 "00000001234556" gives an integer part of
                        // "000000012345" and decimals "56", printed as formattaNumeri of the
                        // integer part followed by ",56". The trim on the integer part lets space
                        // padding on the left through.
                        final String ammontareDelegheToPrintRichST = formattaNumeri(ammontaoDelegheInt) + "," + ammontareDelegheDecimali;
                        LogError.getLogError().debug("Dopo la valorizzazione del vettore dati...");
                        // The first period sentence keeps a lowercase "in" because it continues
                        // "ha trasmesso mediante il servizio Entratel:". Later ones start a new
                        // sentence.
                        if (i > 0){
                            preStr = "In";
                        }
                        // Field 3 is the number of delegations, formatted the same way as the
                        // integer part of the amount.
                        final String ammontareTotaleForPrint = "" + preStr + " relazione al periodo " + getPeriodo(dati) + ", nr. " + formattaNumeri((String) dati.elementAt(3)) + " deleghe remunerabili per un importo pari ad euro " + ammontareDelegheToPrintRichST + "." ;
                        LogError.getLogError().debug("Dopo la get periodo...");
                        pdf.inserisciParagrafo("\n " + ammontareTotaleForPrint);
            }
            String msg;
            // && binds tighter than ||, so an FF2 supply always gets the invoice text whatever
            // compenso_totale is. FF1 gets it only when the total is strictly above 50.00, so
            // exactly 50.00 falls into the "below 50" branch.
            if (codiceFornitura.startsWith("FF1") && compenso_totale > 50.00 || codiceFornitura.startsWith("FF2")) {
                msg = "L'intermediario emettera' fattura, entro l'ultimo giorno del secondo mese successivo a quello di ricevimento";
                msg += " della presente comunicazione, nei confronti dell'Agenzia delle Entrate e la trasmettera' via Entratel secondo";
                msg += " le modalita' descritte sul sito WEB del medesimo servizio.";
            }else{
                msg = "Come disposto dall'art. 6, comma 3, della Convenzione, poiche' l'ammontare riconosciuto risulta inferiore";
                msg += " ai 50,00 Euro esso non sara' corrisposto all'intermediario, che pertanto non deve emettere, ne' trasmettere";
                msg += " via Entratel, alcuna fattura.";
                msg += "L'Agenzia delle Entrate provvedera' a cumulare detto importo con quello delle successive comunicazioni.";
            }
            pdf.inserisciParagrafo("\n " + msg);
            //chiusura documento
            pdf.inserisciRiga("\n\nROMA, " + data_comunic);
            pdf.endDocument();
            
        } catch (Exception e) {
            // Any failure, including an empty VDatiTot, ends up here. An empty VDatiTot makes
            // elementAt(0) throw. The error is only logged and the document may be left without
            // endDocument.
            LogError.getLogError().debug("*******Eccezione Exception **********" + e.toString());
            System.out.println(e.getMessage());
        }

        // This sits in its own try, so the display step runs even when building the document
        // failed above.
        try {
            visualizzaPDF();
        } catch (Throwable ioe) {
            LogError.getLogError().debug("*******Eccezione Throwable **********" + ioe.toString());
            handleException(ioe);
        }
    }

    /**
     * Builds the same communication as a command script of $x/$y/$text/drawtext steps. The script
     * reads the ftf00.pdf base under the prog folder and ends with writing nomeoutPDF.
     */
    public void creaPDF_ComunicazioneF24_old() {

        getDataComunicazione();

        // The base document and its prog folder are resolved from CurrentDirectory.getRoot(), so
        // the root must end with a separator.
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


            // Coordinates are in PDF points with y counting down from the top of the page. For
            // example, the header lines fall at y 800, 770, 755, 740 and 725.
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
          
            // The header lines are 15 points apart, after a 30-point gap below the first title
            // line.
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

            // Every text block must be preceded by its own $x and $y. A position is not carried
            // over automatically from the previous drawtext.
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

            // Addresses longer than 50 characters are split over two lines. The street goes first,
            // then the place and province, indented by xColumNewLine (10) and 10 points lower.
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

                // Same 50-character split as the domicile, applied to the seat fields 9 to 12.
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
            // y moves down 10 even when no Partita IVA is drawn, so the gap before the next
            // paragraph is the same either way.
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
            // Each period line moves down 10 points. Every line after the first moves down an
            // extra 10, which leaves a blank line between periods.
            for (int i = 0; i < VDatiTot.size(); i++) {
                        dati = (Vector) VDatiTot.elementAt(i);
                        String inputStr = "";
                        String preStr = "in";
                        inputStr = (String) dati.elementAt(19);
                        final String ammontareDelegheStr = (String) dati.elementAt(19);
                        // importo: 12 cifre per la parte intera seguite da 2 per i decimali
                        final String ammontaoDelegheInt = inputStr.substring(0, 12).trim();
                        final String ammontareDelegheDecimali = inputStr.substring(12, 14);
                        final String ammontareDelegheToPrintRichST = formattaNumeri(ammontaoDelegheInt) + "," + ammontareDelegheDecimali;
                       LogError.getLogError().debug("Dopo la valorizzazione del vettore dati...");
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
                     // The closing invoice or no-invoice text is emitted only after the last row.
                     // That is why it sits inside the loop under i == size - 1.
                     if (i == VDatiTot.size() -1){
                            bufIO.append("\n$font TimesNewRoman");
                            yID = yID - 30;
                            String msg = "";
                            // Same rule as in creaPDF_ComunicazioneF24: FF2 always gets the
                            // invoice text, and FF1 gets it only above 50.00.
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
                                // The last sentence is set 30 points lower so it reads as a
                                // separate paragraph from the three lines above.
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
                bufIO.append("\n$x " + xIn);
                bufIO.append("\n$y " + yID);
                bufIO.append("\n$text ROMA, " + data_comunic);
                bufIO.append("\ndrawtext");
                // The output $file and writepdf must come last. Commands after writepdf would not
                // be part of the written document.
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

}
