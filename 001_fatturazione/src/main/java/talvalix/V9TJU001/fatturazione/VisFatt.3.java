package talvalix.V9TJU001.fatturazione;

import java.util.Vector;
import talvalix.V9TJU000.utility.LogError;
import talvalix.V9TJU000.utility.ScriviPDF;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Dialog that builds the communication report as a PDF from the per-period data in VDatiTot and
 * VDichParzTot and then displays it.
 */
public class VisFatt extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.awt.event.WindowListener,Runnable {
	
	//dichiaro variabile stringa per memorizzare il codice di fornitura
	private String codiceFornitura=new String();
	//periodo corrente durante la scrittura della comunicazione
	private Vector dati;
	private String nomeoutPDF="";
	private Vector VDatiTot;
	private Vector VDichParzTot;
	private double compenso_totale=0;
	private long tot_dich=0;
	private static String data_comunic=null;
	/**
	 * Builds the communication PDF. VDatiTot holds one Vector of strings per period, and its first
	 * element supplies the file name, header and taxpayer data, so it must not be empty.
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
			
				ScriviPDF pdf=new ScriviPDF(nomeoutPDF);

				String ente_aggregato="";
				String num_intermediari="";
				String data_formattata="";
				String ui_cl="";
				String sig_pro="";
				int flag=0;
				pdf.setFooter(true);
				pdf.openDocument();
				//scrivo la testata relativa al report

				String intestazione1="AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL";
				String intestazione2="COMUNICAZIONE AI SENSI DELL'ART. 1, COMMA 2 DEL DECRETO 13 LUGLIO 2005";
				String intestazione3="DEL MINISTRO DELL\'ECONOMIA E DELLE FINANZE";

					
				pdf.setInterlinea(10);
				pdf.setFont("TIMES_BOLD");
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

				String indi=controllaStringa((String)((Vector)VDatiTot.elementAt(0)).elementAt(5))+", "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(6)+" - "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(7)+" ("+(String)((Vector)VDatiTot.elementAt(0)).elementAt(8)+")";
				pdf.setInterlinea(20);	
				vett_sx.addElement("Domicilio fiscale");
				pdf.setInterlinea(10);
				vett_dx.addElement(": "+indi);
				// The Sede row appears only when element 9 is not blank.
				if(!((String)((Vector)VDatiTot.elementAt(0)).elementAt(9)).trim().equals("")){
					String indiSede=controllaStringa((String)((Vector)VDatiTot.elementAt(0)).elementAt(9))+", "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(10)+" - "+(String)((Vector)VDatiTot.elementAt(0)).elementAt(11)+" ("+(String)((Vector)VDatiTot.elementAt(0)).elementAt(12)+")";
					vett_sx.addElement("Sede");
					vett_dx.addElement(": "+indiSede);
				}
				vett_sx.addElement("Codice fiscale");
				String codfisc=(String)((Vector)VDatiTot.elementAt(0)).elementAt(0);
				vett_dx.addElement(": "+codfisc);	
				// The Partita IVA row appears only when element 20 equals "A".
				if (((String)((Vector)VDatiTot.elementAt(0)).elementAt(20)).equals("A"))
				{
					vett_sx.addElement("Partita IVA");
					String piva=(String)((Vector)VDatiTot.elementAt(0)).elementAt(13);
					vett_dx.addElement(": "+piva);
				}

				pdf.inserisciTabella_2COLONNE(vett_sx,vett_dx,"TIMES_BOLD","TIMES_BOLD");
				pdf.setFont("TIMES");
				pdf.setInterlinea(20);
				String para2="un compenso di "+getCompenso().trim()+" Euro per la trasmissione telematica, mediante il servizio Entratel,";;
				String para3;
				pdf.setInterlinea(10);
				// With a single period the text names the year from element 2. With several
				// periods it states the total count tot_dich instead, and each period gets its own
				// paragraph with its amount.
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
				String para15="";
				String para15_1="";
				String para15_2="";
				pdf.inserisciParagrafo("\n"+para3);
				for(int i=0;i<VDatiTot.size();i++)
				{
					// Reset the per-period texts so nothing from the previous period carries over.
					ui_cl="";						
					sig_pro="";						
					num_intermediari="";
					para15="";
					para15_1="";
					para15_2="";
					// dati holds the current period and is read by getPeriodo below.
					dati=(Vector)VDatiTot.elementAt(i);//ogni volta ci assegno un oggetto vector che e' il periodoesimo elemento di VDatiTot
				if(((String)((Vector)VDatiTot.elementAt(0)).elementAt(18)).equals("0")){
						flag=1;
					}

					String imp_compenso=(String)((Vector)VDatiTot.elementAt(i)).elementAt(19);
					// Element 19 is a fixed-width amount of at least 14 characters: the first 12
					// are euros and the next two are cents. For example, "00000000123405" gives
					// euros "000000001234" and cents "05". A shorter string throws, and the outer
					// catch only logs it.
					String euro=imp_compenso.substring(0,12).trim();
					String cent=imp_compenso.substring(12,14);
					imp_compenso=formattaNumeri(euro)+","+cent;
					num_intermediari = (String)((Vector)VDatiTot.elementAt(i)).elementAt(3);
					
					//rimuoviamo gli eventuali 0 a sinistra
					Integer ni = Integer.valueOf(num_intermediari);
					num_intermediari=""+(ni).intValue();
					pdf.setFont("TIMES");
					if(VDatiTot.size()==1)
					{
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
					pdf.inserisciRiga("Le dichiarazioni sono cosi' suddivise : ");
					Vector colonna1 = new Vector();
					Vector colonna2 = new Vector();

					colonna1.addElement("- Modello Unico P.F.");
					// VDichParzTot must hold one entry per period, in the same order as VDatiTot.
					// Its columns are stored as 0 S.P., 1 S.C., 2 S.E., 3 P.F., 4 770 Sempl., 5
					// 770, 6 730 and 7 IVA, so the printed order differs from the stored order.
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
				// Only a total above 20 tells the intermediary to issue and send an invoice.
				// Otherwise the text says the amount is not paid and is added to later
				// communications.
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
				// data_comunic is static, so every instance of this dialog prints the same date.
				pdf.inserisciRiga("\n\nROMA, "+data_comunic);	
				
				pdf.endDocument();
			
		    }catch (Exception e)
		    {
		    	LogError.getLogError().debug( " * * * * * * * Eccezione Exception * * * * * * * * * * " +e.toString());
		    	System.out.println(e.getMessage());
		    }
			
			//mostro il PDF appena creato
			try
			{
				// This runs even when building the PDF above failed, because that exception is
				// caught and only logged.
				visualizzaPDF();
			}
			catch(Throwable t)
			{
				LogError.getLogError().debug( " * * * * * * * Eccezione Throwable * * * * * * * * * * " +t.toString());
		   		handleException(t);
			}
		}
	}
	
	}
