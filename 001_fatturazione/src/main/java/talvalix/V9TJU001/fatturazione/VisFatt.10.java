package talvalix.V9TJU001.fatturazione;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.ValidaLunghezza;

public class VisFatt extends Dialog implements ActionListener, ItemListener, WindowListener, Runnable { 

      private static String FS = File.separator;
      private DErrore ivjDErrore1 = null;
      private Panel ivjPanel6 = null;
      private Panel ivjPDati1 = null;
      private Panel ivjPanel4 = null;
      private String codiceFornitura = new String();
      private String fileName = new String();
      private TextField ivjTextField2 = null;
      private TextField ivjTextField3 = null;
      private String record_A = "";
      private String record_B = "";
      private Panel ivjPanel41 = null;
      private Panel ivjPanel5 = null;
      private double ritenuta = 0.0;
      private double totaleFattura = 0.0;
      private TextField ivjTextField31 = null;
      private TextField ivjTextField311 = null;
      private Vector VRecordB;
      private Vector VDatiTot;
      private double compenso_totale = 0.0;
      private TextField ivjTextField22 = null;
      private TextField ivjTextField221 = null;
      private String piva_uff = null;

/**
 * The field is assigned before the nested getPanel4() calls, so those calls return this same panel
 * instead of recursing.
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

private Panel ivjPanel9 = null;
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

private Panel getPanel41() {
     if (ivjPanel41 == null) {
         try {
             ivjPanel41 = new java.awt.Panel();
             ivjPanel41.setName("Panel41");
             ivjPanel41.setFont(new java.awt.Font("dialog", 0, 14));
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

private java.awt.GridLayout getPanel4GridLayout() {
     java.awt.GridLayout ivjPanel4GridLayout = null;
     try {
         ivjPanel4GridLayout = new java.awt.GridLayout();
         // GridLayout() starts with 0 columns, so 14 rows over the 14 components give one column.
         // A fifteenth component would add a second column.
         ivjPanel4GridLayout.setRows(14);
     } catch (java.lang.Throwable ivjExc) {
         handleException(ivjExc);
     }
     return ivjPanel4GridLayout;
};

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
         // Eight rows for the eight text labels of getPanel5.
         ivjPanel5GridLayout = new java.awt.GridLayout(8,1);
     } catch (java.lang.Throwable ivjExc) {
         handleException(ivjExc);
     }
     return ivjPanel5GridLayout;
     
};

private Panel getPanel6() {
     if (ivjPanel6 == null) {
         try {
             ivjPanel6 = new java.awt.Panel();
             ivjPanel6.setName("Panel6");
             ivjPanel6.setFont(new java.awt.Font("dialog", 0, 14));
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
        // Three rows for the three components added in getPanel9.
        ivjPanel9GridLayout.setRows(3);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    return ivjPanel9GridLayout;
};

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
 * Builds the period as "01/MM/yy - dd/MM/yy" from a four-digit field 21 ("0106" gives 01/01/<anno>
 * - 30/06/<anno>). A blank field 21 gives the whole year. Field 21 must not be null, and must be
 * at least two characters when it is not blank, or substring throws.
 */
private String getPeriodo(java.util.Vector datiRiga) {
	// Only the characters after the first two of field 2 are kept, so "2023" becomes "23".
	String anno = ((String) datiRiga.elementAt(2)).substring(2);
	// periodo: mese iniziale (2 cifre) seguito dal mese finale (2 cifre)
	String periodo = (String) datiRiga.elementAt(21);
	String ultimoGiorno = "31";
	String risultato;
	if (!periodo.trim().equals("")) {
		String meseInizio = periodo.substring(0, 2);
		String meseFine = periodo.substring(2);
		// An ending month of "02" always gives 28. The months 04, 06, 09 and 11 give 30, and any
		// other value keeps 31.
		if (meseFine.equals("02"))
			ultimoGiorno = "28";
		if (meseFine.equals("04") || meseFine.equals("06") || meseFine.equals("09") || meseFine.equals("11"))
			ultimoGiorno = "30";
		risultato = "01/" + meseInizio + "/" + anno + " - " + ultimoGiorno + "/" + meseFine + "/" + anno;
	} else {
		risultato = "01/01/" + anno + " - " + "31/12/" + anno;
	}
	return risultato;
}

private String primoRecord;

public String getPrimoRecord() {
      return primoRecord;
}

/**
 * Every Throwable passed here is dropped. A builder that fails returns whatever it had assigned
 * before the failure, possibly null.
 */
private void handleException(Throwable exception) {}

/**
 * Reads the third char of codiceFornitura: "1" gives primo, "2" gives secondo, anything else gives
 * "". Throws if codiceFornitura has fewer than 3 chars, as with its initial empty value.
 */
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
			ivjTextField311.setColumns(65);
			ivjTextField311.addTextListener(new ValidaLunghezza(60));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField311;
}

private void help() {
	// Any nonzero result from executeCommand shows the modal error naming the help file, and
	// show() blocks until it is closed.
	if (executeCommand(getHelp()) != 0) {
		getDErrore1().setTitle("Errore");
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga1("Si e' verificato un errore");
		ivjDErrore1.setRiga2("in  fase  di  apertura della");
		ivjDErrore1.setRiga3("pagina  di  aiuto: ");
		ivjDErrore1.setRiga4("\"..." + FS + "help" + FS + "compenso_intermediari.pdf\".");
		ivjDErrore1.setModal(true);
		centra(ivjDErrore1, 120, 30);
		ivjDErrore1.show();
	}
}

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
	int annoTrasmDefaultInt = Integer.valueOf(annoTrasmDefault).intValue();
	// spazzola la choice riempendola con i valori d'anno possibili
	getChoice13().add("");
	getChoice131().add("");
	getChoice132().add("");
	// Adds every year from annoTrasmDefault up to the current year inclusive. If the default is
	// later than this year, only the blank entry is present.
	for (int conta = annoTrasmDefaultInt; conta < dataOdiernaaa + 1; conta++) {
		getChoice132().add(conta + "");
	}

	// Days 01 to 31 are offered for every month.
	for (i = 1; i < 32; i++) {
		dvalue = i + "";
		// Left-pads to two digits with zeros: 7 becomes "07".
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
	// These calls run last, so all three choices end on the blank entry whatever was selected
	// above.
	getChoice13().select(0);
	getChoice131().select(0);
	getChoice132().select(0);
}

/**
 * Returns quanti spaces; zero or a negative count gives "".
 */
private String inserisciSpazi(int quanti) {
	String appo = "";
	for (int i = 0; i < quanti; i++) {
		appo = appo + " ";

	}
	return appo;
}

/**
 * VDatiTot must hold at least one row. Row 0 supplies every header field, and all rows count
 * toward the totals.
 */
private void impostaDati()  {

String denominaz = (String)((Vector) VDatiTot.elementAt(0)).elementAt(0);
String tipo_uff = (String)((Vector) VDatiTot.elementAt(0)).elementAt(13);

// Needs field 13 to be at least 10 characters. This takes the chars at positions 7 to 9.
piva_uff = tipo_uff.substring(7,10);

String piva_int = (String)((Vector) VDatiTot.elementAt(0)).elementAt(4);
String data_trasm = (String)((Vector) VDatiTot.elementAt(0)).elementAt(2);

// Prefixes "20" to the first two chars of field 14, so "19..." gives "2019". This is the first
// year offered in the year choice.
String anno_trasmDefault = "20" + ((String)((Vector)VDatiTot.elementAt(0)).elementAt(14)).substring(0,2);

String descriz = (String)((Vector) VDatiTot.elementAt(0)).elementAt(7);


// totale delle dichiarazioni e verifica di quelle non fatturabili per intero
long num_dic_l = 0;
String ver_dic = "";

// ver_dic becomes "1" if any row has field 18 equal to "1". Field 3 of each row is parsed as int
// and summed into a long, and a non-numeric count throws NumberFormatException.
for (int c = 0; c < VDatiTot.size(); c++) {
  if (((String)((Vector)VDatiTot.elementAt(c)).elementAt(18)).equals("1")) {
       ver_dic = "1";
  }
  num_dic_l += Integer.valueOf((String)((Vector)VDatiTot.elementAt(c)).elementAt(3)).intValue();
}

String num_dic_str = num_dic_l + "";


getLabel2511().setText(denominaz.trim());

// Field 20 "A" shows tipo_uff, "0" shows ASSENTE and "S" shows CESSATA. Any other value leaves the
// label unchanged.
if (((String)((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("A")) {
   getLabel25111().setText(tipo_uff.trim());                                    
   
} else if (((String)((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("0")) {
     getLabel25111().setText("ASSENTE");                                       
     
     } else if (((String)((Vector) VDatiTot.elementAt(0)).elementAt(20)).equals("S")) {
           getLabel25111().setText("CESSATA");                        
           }

getLabel252().setText(piva_int.trim());

if (codiceFornitura.startsWith("FTF")) {
   getLList2().setText("Compenso di Eu. " + formattaNumero(compenso_totale) + " per la trasmissione telematica di n. " +
                         num_dic_l + " dichiarazioni fiscali (ex D.P.R. n.322/98)");

   // The second line is set only when at least one row was flagged in field 18.
   if (ver_dic.equals("1")) {
       getLList3().setText("di cui alcune non fatturabili per intero in quanto trasmesse da intermediari diversi.");
       
   }
}

if (codiceFornitura.startsWith("FF1") || codiceFornitura.startsWith("FF2")) {
   getLList2().setText("Compenso di Eu. " + formattaNumero(compenso_totale) + " per la trasmissione telematica di n. " +
                         num_dic_l + " deleghe di pagamento F24 online");
   getLList3().setText("art. 6 Convenzione F24 cumulatiovo online .");
}
   
// Compares the first 8 chars of os.name to "mac os x", ignoring case. Only then is the blank first
// entry the long run of spaces.
boolean chekMac = System.getProperty("os.name").toLowerCase().regionMatches(true,0,"mac os x",0,8);
if (chekMac){
	getChoice1().add("                                                                                                                            ");
} else {
	getChoice1().add("  "); 
}

getChoice1().add("Persona fisica esercente attivit\u00E0 di lavoro autonomo in forma individuale"); 
getChoice1().add("Soggetto esercente attivit\u00E0 di lavoro autonomo in forma associata"); 
getChoice1().add("Soggetto esercente attivit\u00E0 soggetta a reddito d'impresa"); 
getChoice1().add("Soggetto non titolare di partita IVA"); 
getChoice1().add("Persona fisica soggetta al regime dei contribuenti minimi (art.1 L.244/2007)"); 

getChoice14().add("       ");
getChoice14().add("0%");   
getChoice14().add("4%");

getChoice12().add("                                                                                                                        ");
getChoice12().add("20%"); 
getChoice12().add("non applicabile ai sensi dell'art.13 Legge n.388/2000");
   
getTextField3().setText(descriz);

impostaDataFattura(anno_trasmDefault);

// Rate, percentage and the two small fields start disabled, blank and on their first entry. This
// runs after the choices are filled, so select(0) has an item to pick.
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
 * The fixed 602x505 size is replaced below by a size based on the screen.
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

      Dimension dimScherrmo = Toolkit.getDefaultToolkit().getScreenSize();
		// On MAC or AIX a 1440x900 screen gives 890x500. Elsewhere a 1920x1080 screen gives
		// 1510x680, and any width under 1280 uses a fixed 800x560.
		if (CostantiGlobali.SistemaOp.equals("MAC")|| CostantiGlobali.SistemaOp.equals("AIX")) {
			this.setSize(dimScherrmo.width - 550, dimScherrmo.height - 400);
			centra(this, 30, 10);
		} else {
			this.setSize(dimScherrmo.width - 410, dimScherrmo.height - 400);
			if (dimScherrmo.width < 1280) {
				this.setSize(800, 560);
			}	
			centra(this, 30, 10);
		}

}

/**
 * true only if the trimmed text parses as a long. Decimals and values beyond the long range give
 * false, while null throws out of the method.
 */
private boolean isNumeric(String stringaDaVerificare) { 
        boolean numero = false;
        try {
            long k = Long.parseLong(stringaDaVerificare.trim());
            numero = true;
        } catch (NumberFormatException E) {
            numero = false;
        }
	return numero;
} 

/**
 * Only changes on getChoice1 are forwarded; other choices have no item listener here.
 */
public void itemStateChanged(ItemEvent e) {
      if (e.getSource() == getChoice1()) 
      connEtoC2(e); 
}

public static void main(java.lang.String[] args) {
      try {
    	  VisFatt danc;
          danc= new VisFatt(new java.awt.Frame());
          danc.setModal(true);

          // The closer class is optional. Any failure loading or constructing it is ignored and
          // the dialog is shown anyway.
          try {
              java.lang.Class aCloserClass = java.lang.Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
              java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(new java.lang.Class[] {java.lang.Class.forName("java.awt.Window")});
              aCtor.newInstance(new java.lang.Object[] { danc });

           } catch (java.lang.Throwable e) {

        }
          danc.setVisible(true);
      } catch (Throwable exception) {
          System.err.println("Exception occurred in main() of java.awt.Dialog");
          exception.printStackTrace(System.out);
      }
}

/**
 * Returns 0 on success, 2 when the file has no lines, and 1 on any exception. An empty line makes
 * substring(0,1) throw, so it also yields 1.
 */
private int readFile() {
    BufferedReader in = null;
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
                 // Every line starting with "B" is collected. record_B is left holding the last
                 // one read.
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
          // in is still null when opening the file failed. The inner catch absorbs the resulting
          // exception from close.
          try {
              in.close();
          } catch (java.lang.Throwable e2) {
       }
       return 1;
      }
} 

/**
 * Only the first line, record A, is read. Chars 15 to 19 go to controllaFile, and a false result
 * returns 2. An empty file (null record_A) or a first line shorter than 20 chars throws and
 * returns 1.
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
}
