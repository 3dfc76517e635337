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
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Dialog that lays out an invoice page. Its methods share the fields dati, VDatiTot and
 * datiOutput, and creaPDF_old changes dati.
 */
public class VisFatt
    extends Dialog
    implements ActionListener,ItemListener,WindowListener,Runnable {
    private static String FS = File.separator;
    private long tot_dich = 0;
    private String codiceFornitura=new String();
    private String n_perc_cassa="";
    private Vector dati;
    private String nomeoutPDF = "";
    private boolean noPdf = false;
    private Vector VDatiTot;
    private Vector datiOutput;


    /**
     * Builds a command script over a template page. Each $x, $y and $text setting is used by the
     * drawtext that follows it. $font stays in effect until it is set again, so most blocks set
     * their font before drawing. Rows sit 10 units apart with gaps of 20 or 30, counting down from
     * y 780. Any exception, such as a short field, an empty VDatiTot or a non-numeric count, is
     * caught and only its message printed, so no writepdf is reached.
     */
    public void creaPDF_old() {
        String cod_fornitura=codiceFornitura;
        noPdf = false;

        String fileBig = "";
        // This template path is the first $file setting and is read by readpdf. $file is set again
        // to nomeoutPDF before writepdf.
        fileBig = CurrentDirectory.getRoot() + "prog" + FS + "ftf00.pdf";


        try {
            StringBuffer sb = new StringBuffer();

            // The output name comes from element 14 of dati as it stands on entry, before the
            // multi-record loop replaces dati.
            nomeoutPDF = Userinfo.getMessaggi() + "fattura_" +
                                 (String) dati.elementAt(14) + ".pdf";

            /**
             * variabili per la decodifica dei campi
             */
            String strlen = "";
            String stampa_imponibile = "";
            String IVA = "";
            String spazi = "";
            // Padding source for amounts. Each amount is padded to LenTotF characters and drawn in
            // monospaced Courier at x spazio, so the figures line up on the right.
            String spazi2 = "                                                                                                                           ";
            String LineaPointChar = "_____________________________________________________________________________________________";
            int LenTotF = 14;
            int conta_link = 0;
            int spazio = 400;
            int y = 0;
            int right = 0;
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
            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);
            sb.append("\n$text Dom. fisc.: " + controllaStringa( (String) dati.elementAt(5)) + ", " +
                      (String) dati.elementAt(6) + " - " +
                      (String) dati.elementAt(7) + " (" +
                      (String) dati.elementAt(8) + ")");
            sb.append("\ndrawtext");
            // The Sede line is drawn only when element 9 is not blank after trimming. When it is
            // blank, the C.F. line takes its place 10 units higher.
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
            // y was already lowered whether or not the VAT number is drawn, so the gap below stays
            // the same either way. The line is drawn only when field 20 of the first record equals
            // "A". An empty VDatiTot throws here.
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
            sb.append("\n$x " + 57);
            sb.append("\n$y " + 600);
            // Element 3 is split into two characters, two characters and the rest, so "01022003"
            // prints as "01/02/2003". It needs at least four characters.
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
            sb.append("\n$y " + 530);
            // Only the FF1 and FF2 prefixes get the deleghe wording here and in the multi-record
            // rows. The single-record text and the VAT note below test the wider prefix "FF".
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
            stampa_imponibile = getCompenso().trim();
            // Pads the amount to 14 characters. For example, "1.234,56" has 8 characters, gets 6
            // spaces, and becomes " Eu." plus the spaces plus the figure. A figure longer than 14
            // characters makes the end index negative and throws.
            strlen = spazi2.substring(0, LenTotF - stampa_imponibile.length());
            spazi = " Eu." + strlen;
            stampa_imponibile = spazi + stampa_imponibile;

            sb.append("\n$x " + 57);
            sb.append("\n$y " + y);

            String a = "";
            String b = "";
            String c = "";
            String tex = "";
            String dtx = "";

            long totdich100 = 0;
            String tdich100 = "";
            /**
             ** -- corpo della fattura - 1:iniz
             */
            if (VDatiTot.size() != 1) {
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
                    // This assigns the field itself. After the loop, dati refers to the last
                    // record for the rest of this method and for any later caller.
                    dati = (Vector) this.VDatiTot.elementAt(i1);

                    // A count that is not an integer throws NumberFormatException and aborts the
                    // whole page.
                    long totdich = Integer.valueOf( (String) ( (Vector) VDatiTot.elementAt(i1)).elementAt(3)).intValue();
                    String docetx = (String) ( (Vector) VDatiTot.elementAt(i1)).elementAt(19);
                    // Element 19 holds 12 characters of units followed by 2 decimals. For example,
                    // "00000000123450" prints as formattaNumeri("000000001234") followed by ",50".
                    // It needs at least 14 characters.
                    String compentx=docetx.substring(0, 12).trim();
                    String cendecimali =docetx.substring(12, 14);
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
                  // In this branch the FF wording reads the period from the first record of
                  // VDatiTot, while the other wording reads it from dati.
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
                // y is not lowered here, so the total shares the row of the last period line.
                sb.append("\n$y " + y);
                sb.append("\n$text " + stampa_imponibile);
                sb.append("\ndrawtext ");
            }

            /**
             ** string del contributo INPS
             */
            if ( ( (String) this.datiOutput.elementAt(5)).equals("4")) {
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
            String ravv = " ";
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
                // The second line of the note follows the "FF" prefix, not FF1 or FF2.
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

            // The rule, the total and the net amount are always drawn, whatever the choices above.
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
                y = y - 20;
                // No $font is set here, so the Times Bold set for the rule above is still in
                // effect for the label.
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


              // Choice12 selects the withholding block. 0 skips it, 1 draws the 20% amount, and 2
              // draws the exemption text on two lines, the second starting at x 200.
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
            String nettodp = getNettoDaPagare().trim();
            // Same 14-character padding as the other amounts, with the same limit on length.
            strlen = spazi2.substring(0, LenTotF - nettodp.length());
            nettodp = "Eu." + strlen + nettodp;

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
                 // Drawn only when Choice1 is 4 and Checkbox1 is enabled.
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
                 // The year is "20" followed by everything after the third character of
                 // codiceFornitura, so "ABC07" gives "2007". A code shorter than three characters
                 // throws.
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

                // The stamp-duty lines are always drawn, below any closing notes.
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




                // Resets $file to the output name, so writepdf targets nomeoutPDF and not the
                // template read at the start.
                sb.append("\n$file " + nomeoutPDF);
                sb.append("\nwritepdf"); // scrivo PDF
                BufferedReader br = null;
                StringReader sr = new StringReader(sb.toString());
                br = new BufferedReader(sr);
        }
        catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }
}
