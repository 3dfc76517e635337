package talvalix.V9TJU001.fatturazione;

import java.awt.Dialog;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Vector;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.ScriviPDF;
import talvalix.V9TJU000.utility.Userinfo;

public class VisFatt extends Dialog implements ActionListener,ItemListener, WindowListener, Runnable  
{
	private static String FS = File.separator;		//->	barra di separazione in base al SO
	private String codiceFornitura=new String();
	private Vector VDatiTot;
	private Vector dati;
	private Vector datiOutput;

	private long tot_dich=0;
	
	private String nomeoutPDF="";	
	private boolean noPdf=false;
	private String n_perc_cassa="";

	/**
	 * Writes the invoice PDF from dati, datiOutput and VDatiTot and the dialog's current choices.
	 * All three vectors must be filled beforehand.
	 */
	public void creaPDF()  
	{
		String codice_fornitura=this.codiceFornitura;
		noPdf=false;

		// percorso del modello, non usato nella generazione
		String template = CurrentDirectory.getRoot() + "prog" + FS+ "ftf00.pdf";
		
		try
		{
			// The file name takes field 14 of dati, so dati must be set before this call.
			nomeoutPDF=Userinfo.getMessaggi()+"fattura_"+((String)dati.elementAt(14))+".pdf";
			
			ScriviPDF pdf = new ScriviPDF(nomeoutPDF);			
			pdf.setFooter(false);			
			pdf.openDocument(); 
			
			String elemento="";							
			String spaziVuoti="                                                                                                                           ";
			String lineaDoppia="____________________________________________________________________________________________________";	
			String elem="";
			String word="";
			
			// larghezza della colonna degli importi
			int width1=14;	
			
			String ld="";
			
			pdf.setInterlinea(20);

			pdf.setFont("TIMES_BOLD");
			
			pdf.inserisciRigaLeft(controllaStringa((String)dati.elementAt(4)));

			pdf.inserisciRigaLeft("Dom. fisc.: "+controllaStringa((String)dati.elementAt(5))+", "+(String)dati.elementAt(6)+" - "+(String) dati.elementAt(7)+" ("+(String) dati.elementAt(8)+")");
			
			pdf.setInterlinea(10);

			// The registered-office line is written only when field 9 is not blank.
			if (!((String)dati.elementAt(9)).trim().equals("")){								
					pdf.inserisciRigaLeft("Sede: "+controllaStringa((String)dati.elementAt(9))+", "+(String)dati.elementAt(10)+" - "+(String) dati.elementAt(11)+" ("+(String) dati.elementAt(12)+")");		
			}
						
			pdf.inserisciRigaLeft("C. F.: "+(String)dati.elementAt(0));
			// The VAT number is printed only when field 20 of the first period is "A".
			if(((String)((Vector)VDatiTot.elementAt(0)).elementAt(20)).equals("A"))
				pdf.inserisciRigaLeft("P. IVA: "+(String)dati.elementAt(13));		

			pdf.setInterlinea(50);

			pdf.inserisciRiga(inserisciSpazi(140)+"Spett.le");
			pdf.setInterlinea(10);
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"Agenzia delle Entrate");
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"Via Cristoforo Colombo n. 426 C/D");
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"00145 Roma");						
			pdf.inserisciRigaLeft(inserisciSpazi(140)+"C.F./P.IVA 06363391001");
			pdf.setInterlinea(40);
		
			// Field 3 is split two, two and the rest. For example, "DDMMYYYY" prints as
			// "DD/MM/YYYY". It needs at least 4 characters.
			pdf.inserisciRigaLeft(((String) datiOutput.elementAt(4)).trim() + ", "
			+((String) datiOutput.elementAt(3)).substring(0,2)+"/"+((String) datiOutput.elementAt(3)).substring(2,4)+"/"+((String) datiOutput.elementAt(3)).substring(4));
			pdf.setInterlinea(20);
			elemento="Fattura/Nota n. "+((String) datiOutput.elementAt(2)).trim();
			pdf.inserisciRigaLeft(elemento);
			pdf.setInterlinea(50);
			if (codice_fornitura.startsWith("FF1") || codice_fornitura.startsWith("FF2"))
			{
				// This line ends with "deleghe di". The text continues on the F24 convention line
				// written in either branch below.
				elemento="Compenso per il servizio di trasmissione telematica di n. " + tot_dich+" deleghe di";
			}
			else
			{
				elemento="Compenso per il servizio di trasmissione telematica di n. " + tot_dich+" dichiarazioni fiscali";
			}
					
			pdf.inserisciRigaLeft(elemento);
			pdf.setInterlinea(10);

			String mon="";
			
			String compenso_totale=getCompenso().trim();

			// Pads the amount on the left to the 14-character column width, so " Eu." plus the
			// amount is always 18 characters. For example, "1.234,56" has 8 characters and gets 6
			// spaces. An amount longer than 14 characters makes substring throw, and the catch
			// below ends generation.
			elem=" Eu."+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;

			pdf.setFont("TIMES_BOLD");
			// With more than one period, one detail line is written per period. With exactly one,
			// only the period is printed next to the total.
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
											
					// This overwrites the dati field. After the loop it holds the last period, not
					// the first one used for the header and file name.
					dati=(Vector) VDatiTot.elementAt(i);

								// Field 3 must parse as an integer. Otherwise
								// NumberFormatException ends generation.
								Integer intt = new Integer((String) ((Vector)VDatiTot.elementAt(i)).elementAt(3));
								long numdi_dichiarazioni=intt.intValue();
								String compenso_tot="";
								compenso_tot=(String) ((Vector)VDatiTot.elementAt(i)).elementAt(19);
							
								compenso_tot=compenso_tot.substring(0,12).trim();
								String residuo=((String) ((Vector)VDatiTot.elementAt(i)).elementAt(19));
								// Field 19 must have at least 14 characters. The first 12 are
								// formatted as the integer part and characters 12–13 are appended
								// after a comma as the decimals.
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
							pdf.inserisciTabella_2COLONNE("   ",elem,"TIMES_BOLD","COURIER_BOLD","L","R");

				}
				else
			
				{
					// Only this branch tests the bare "FF" prefix. The multi-period branch tests
					// "FF1" and "FF2".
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

				if(((String)datiOutput.elementAt(5)).equals("4"))
				{

					word="Contributo I.N.P.S. - gestione separata"+ " (4%)";
					compenso_totale=getImporto_INPS().trim();
					elem=" Eu."+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;	

					pdf.inserisciTabella_2COLONNE(word,elem,"TIMES","COURIER_BOLD","L","R");
					
				}

				String perce=" ";
				// "000" means no cassa contribution, so no line is written. Any other value is
				// shown as a percentage with two decimals, for example "400" becomes "4,00".
				if (n_perc_cassa.equals("000"))
				{
				}
				else
				{
					// percentuale nel formato "NNN" -> "N,NN"
					perce= n_perc_cassa.substring(0,1);
					String perc2= n_perc_cassa.substring(1);
					word="Contributo Cassa previdenziale professionale ("+perce+","+perc2+"%)";

					compenso_totale=getCassa().trim();
					elem=" Eu."+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;	
					pdf.inserisciTabella_2COLONNE(word,elem,"TIMES","COURIER_BOLD","L","R");

		
				}
			
				// Indexes 1–3 print the VAT note, 4 the occasional-work note, and 5 (further down)
				// the note on the 2007 law.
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
				pdf.inserisciParagrafo(lineaDoppia);
					
				word="Totale documento";
				compenso_totale=getTotaleFattura().trim();
				elem=" Eu."+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;	
				pdf.inserisciTabella_2COLONNE(word,elem,"TIMES_BOLD","COURIER_BOLD","L","R");

				pdf.setInterlinea(20);

				pdf.setFont("TIMES_BOLD");
				pdf.inserisciParagrafo(lineaDoppia);
				
				if (getChoice12().getSelectedIndex()==1) {
					// The taxable amount is shown only when a withholding amount applies and the
					// regime index is 1, 2, 4 or 5.
					if (getChoice1().getSelectedIndex()==2 ||getChoice1().getSelectedIndex()==1 ||getChoice1().getSelectedIndex()==4 || getChoice1().getSelectedIndex()==5)
					{
						word="Imponibile ";
						compenso_totale=getImponibile().trim();
						elem=" Eu."+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;	
						pdf.inserisciTabella_2COLONNE(word,elem,"TIMES_BOLD","COURIER_BOLD","L","R");
						
						pdf.setFont("TIMES_BOLD");
						pdf.inserisciParagrafo(lineaDoppia);
					}
				}
			
				// Index 1 prints the withholding amount. Index 2 prints the exemption text with
				// "---" in place of an amount.
				if (getLabel23().isEnabled() && getChoice12().getSelectedIndex()!=0)
				{			
													
					word="- Ritenuta d'acconto (20%) ";
					if (getChoice12().getSelectedIndex()==1)
					{
						word="- Ritenuta d'acconto (20%) ";
						compenso_totale=getRitenuta().trim();
						elem=" Eu."+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;	
						pdf.inserisciTabella_2COLONNE(word,elem,"TIMES","COURIER_BOLD","L","R");
					}
					if (getChoice12().getSelectedIndex()==2)
					{
						ld="- Ritenuta d'acconto non applicabile ai sensi dell'art. 13 della Legge n. 388/00";
						pdf.setFont("TIMES");
						pdf.inserisciRigaLeft(ld);
						
						ld="             (Agevolazioni per nuove iniziative produttive)";
						compenso_totale="---";
						elemento="";
						pdf.setInterlinea(10);

						// Four spaces replace " Eu." so the dash lines up with the amounts above.
						elem="    "+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;	

						pdf.inserisciTabella_2COLONNE(ld,elem,"TIMES","COURIER_BOLD","L","R");

					}
					pdf.setInterlinea(20);
					
					pdf.setFont("TIMES_BOLD");
					pdf.inserisciParagrafo(lineaDoppia);
					
				}
				word="Netto da pagare ";
				compenso_totale=getNettoDaPagare().trim();
				elem=" Eu."+spaziVuoti.substring(0,width1-compenso_totale.length())+compenso_totale;	
				pdf.inserisciTabella_2COLONNE(word,elem,"TIMES_BOLD","COURIER_BOLD","L","R");
				
				pdf.setInterlinea(20);

				pdf.setFont("TIMES_BOLD");
				pdf.inserisciParagrafo(lineaDoppia);
					
				pdf.setFont("TIMES");
				pdf.setInterlinea(30);
					
				if (getChoice1().getSelectedIndex()==4 ) {
					if (this.getCheckbox1().isEnabled())
					{
						ld="Il sottoscritto DICHIARA, ai sensi dell'art. 44 del D.L. n. 269/2003 e successive modificazioni che, alla data odierna,";
							pdf.inserisciParagrafo(ld);
							// The year is "20" followed by the supply code from its fourth
							// character on. For example, a suffix "xy" gives "20xy".
							ld="NON ha superato il limite di Eu. 5.000 come redditi percepiti da prestazioni occasionali nell'anno 20"+codice_fornitura.substring(3);
							pdf.setInterlinea(10);
							pdf.inserisciParagrafo(ld);
											
					}
				}
				pdf.setInterlinea(30);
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
				System.out.println(ex.getMessage());
			}
		 
	}
}
