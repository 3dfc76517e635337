package talvalix.V9TJU001.fatturazione;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.FileReader;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DAttenzioneContinua;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;

/**
 * Dialog for the invoice data. Each component is built on the first call to its getter and then
 * cached in its ivj field. Any failure during building goes to handleException, so a getter can
 * return null or a partly set-up component.
 */
public class VisFatt extends Dialog implements	ActionListener,
												ItemListener,
												WindowListener,
												Runnable {

	private String fieldHelp = CurrentDirectory.getRoot() + "prog" + FS + "help" + FS + "compenso_intermediari.pdf";
	private Button ivjBHelp1 = null;
	private DErrore ivjDErrore1 = null;
	private Label ivjLabel21 = null;
	private String codiceFornitura = new String();
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private String fileName = new String();
	private Label ivjLabel2 = null;
	private Label ivjLabel23 = null;
	private Label ivjLabel24 = null;
	private Label ivjLabel241 = null;
	private Label ivjLabel25 = null;
	private String record_A = "";
	private Choice ivjChoice1 = null;
	private Choice ivjChoice12 = null;
	private Choice ivjChoice13 = null;
	private Choice ivjChoice131 = null;
	private Choice ivjChoice132 = null;
	private Label ivjLabel251 = null;
	private Label ivjLabel2511 = null;
	private Label ivjLabel252 = null;
	private Label ivjLabel2521 = null;
	private Label ivjLabel111 = null;
	private Label ivjLabel1111 = null;
	private Button ivjBHelp11 = null;
	private Button ivjButton11 = null;
	private Dialog ivjDMessaggioFatt = null;
	private Label ivjLabel1212 = null;
	private double imponibile = 0.0;
	private double importo_INPS = 0.0;
	private double cassa = 0.0;
	private Label ivjLabel253 = null;
	private Label ivjLabel2531 = null;
	private Choice ivjChoice14 = null;
	private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
	private Checkbox ivjCheckbox1 = null;
	private Label ivjLabel25111 = null;
	private Label ivjLabel2512 = null;
	private Label ivjLabel25112 = null;
	private double compenso_totale = 0.0;
	private Label ivjLabel22 = null;
	private Label ivjLabel2211 = null;
	private static String data_comunic = null;
	private String giorno_comunic = null;
	private String mese_comunic = null;
	private String anno_comunic = null;
	private Label ivjLabel211 = null;

	private Button getBHelp1() {
		if (ivjBHelp1 == null) {
			try {
				ivjBHelp1 = new java.awt.Button();
				ivjBHelp1.setName("BHelp1");
				ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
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
				ivjBHelp11.setFont(new java.awt.Font("dialog", 0, 20));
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
				ivjButton11.setFont(new java.awt.Font("dialog", 0, 12));
				ivjButton11.setLabel("  Chiudi   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton11;
	}

	/**
	 * Like the other amount getters, this returns the stored double in the text form produced by
	 * formattaNumero.
	 */
	public String getCassa() {
		return formattaNumero(cassa);
	}

	private java.awt.Checkbox getCheckbox1() {
		if (ivjCheckbox1 == null) {
			try {
				ivjCheckbox1 = new java.awt.Checkbox();
				ivjCheckbox1.setName("Checkbox1");
				ivjCheckbox1.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjCheckbox1.setLabel("  dichiara di non aver superato il limite di 5.000 Eu. "
				+ "di compenso");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckbox1;
	}

	private Choice getChoice1() {
		if (ivjChoice1 == null) {
			try {
				ivjChoice1 = new Choice();
				ivjChoice1.setName("Choice1");
				ivjChoice1.setFont(new java.awt.Font("monospaced", 0, 12));
				System.out.println("dimensione prima" + ivjChoice1.getSize());
				// The sizes before and after are printed to standard output.
				ivjChoice1.setSize(5, 400);
				System.out.println("dimensione dopo" + ivjChoice1.getSize());
				// os.name is compared case-insensitively on its first 8 characters. On Mac OS X
				// the list gets a grey background and a 10-point font instead of 12.
				if (((System.getProperty("os.name")).toLowerCase()).regionMatches (
					true, 0, "mac os x", 0, 8)) {
					ivjChoice1.setBackground(Color.lightGray);
					ivjChoice1.setFont(new java.awt.Font("dialog", 0, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice1;
	}

	private Choice getChoice12() {
		if (ivjChoice12 == null) {
			try {
				ivjChoice12 = new Choice();
				ivjChoice12.setName("Choice12");
				ivjChoice12.setFont(new java.awt.Font("dialog", 0, 12));
				// The same Mac OS X rule as Choice1: a grey background and a 10-point font.
				if (((System.getProperty("os.name")).toLowerCase ()).regionMatches (
					true, 0, "mac os x", 0, 8))  {
					ivjChoice12.setBackground(Color.lightGray);
					ivjChoice12.setFont(new java.awt.Font("dialog", 0, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice12;
	}

	private Choice getChoice13() {
		if (ivjChoice13 == null) {
			try {
				ivjChoice13 = new Choice();
				ivjChoice13.setName("Choice13");
				ivjChoice13.setFont(new java.awt.Font("dialog", 0, 12));
				if (((System.getProperty("os.name")).toLowerCase ()).regionMatches (
					true, 0, "mac os x", 0, 8)) {
					ivjChoice13.setBackground(Color.lightGray);
					ivjChoice13.setFont(new java.awt.Font("dialog", 0, 10));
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
				ivjChoice131.setFont(new java.awt.Font("dialog", 0, 12));
				if (((System.getProperty("os.name")).toLowerCase().regionMatches (
					true, 0, "mac os x", 0, 8))) {
					ivjChoice131.setBackground(Color.lightGray);
					ivjChoice131.setFont(new java.awt.Font("dialog", 0, 10));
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
				ivjChoice132.setFont(new java.awt.Font("dialog", 0, 12));
				if (((System.getProperty("os.name")).toLowerCase().regionMatches (
					true, 0, "mac os x", 0, 8))) {
					ivjChoice132.setBackground(Color.lightGray);
					ivjChoice132.setFont(new java.awt.Font("dialog", 0, 10));
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice132;
	}

	/**
	 * Unlike the other lists, this one has no Mac OS X variant.
	 */
	private Choice getChoice14() {
		if (ivjChoice14 == null) {
			try {
				ivjChoice14 = new Choice();
				ivjChoice14.setName("Choice14");
				ivjChoice14.setFont(new java.awt.Font("dialog", 0, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice14;
	}

	/** estrae il codice fornitura dal record_A gia' caricato */
	private void getCodiceFornitura() {
		java.io.BufferedReader in = null;
		try {
			in = new java.io.BufferedReader(new java.io.FileReader(fileName));
			// Takes the 5 characters at positions 15-19 of record_A. getDataComunicazione must
			// have loaded record_A first. If it is null or shorter than 20 characters,
			// codiceFornitura keeps its previous value.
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
		java.io.BufferedReader in = null;
		try {
			in = new java.io.BufferedReader(new java.io.FileReader(fileName));
			// The first line of the file is record_A. On an empty file it becomes null and the
			// date fields keep their previous values.
			record_A = in.readLine();
			if (record_A != null) {
				// Fixed positions: year at 46-49, month at 50-51, day at 52-53. For example, chars
				// 46..53 "AAAAMMGG" give "GG/MM/AAAA". The record needs at least 54 characters. On
				// a shorter one the first substring throws, and none of the fields is changed.
				giorno_comunic = record_A.substring(52, 54);
				mese_comunic = record_A.substring(50, 52);
				anno_comunic = record_A.substring(46, 50);
				// data_comunic is static, so it is shared by every instance and holds the date
				// from the file read last.
				data_comunic = giorno_comunic + "/" + mese_comunic + "/" + anno_comunic;
				in.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			try {
				// If the file could not be opened, in is still null. The empty inner catch absorbs
				// the failure of this close.
				in.close();
			} catch (Throwable tt) { }
		}
	}

	/**
	 * Restituisce il riferimento al dialog "DAttenzioneContinua" 
	 * @return talvalix.V9TJU000.utility.DAttenzioneContinua
	 */
	private DAttenzioneContinua getDAttenzioneContinua1() {
		if (ivjDAttenzioneContinua1 == null) {
			try {
				ivjDAttenzioneContinua1 = new talvalix.V9TJU000.utility.DAttenzioneContinua(new java.awt.Frame());
				ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
				// The check is a case-insensitive prefix match on the first 3 characters of
				// os.name. Only there is the dialog rebuilt with the parent frame as owner;
				// elsewhere it keeps a new unshown Frame as owner.
				if ((System.getProperty("os.name")).regionMatches (true, 0, "win", 0, 3)) {
					// The parent must be a Frame, or the cast fails and handleException receives
					// the error.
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
		if (ivjDElaborazioneInCorso1 == null) {
			try {
				// Unlike the error and warning dialogs, this one is always owned by a new Frame,
				// whatever the platform, and is not set modal here.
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
		if (ivjDErrore1 == null) {
			try {
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
				ivjDErrore1.setName("DErrore1");
				// The same platform rule as the warning dialog: only when os.name starts with
				// "win", ignoring case, is the owner the parent frame.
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
		if (ivjDMessaggioFatt == null) {
			try {
				ivjDMessaggioFatt = new java.awt.Dialog(new java.awt.Frame());
				ivjDMessaggioFatt.setName("DMessaggioFatt");
				ivjDMessaggioFatt.setLayout(new BorderLayout());
				ivjDMessaggioFatt.setBackground(Color.lightGray);
				ivjDMessaggioFatt.setBounds(273, 580, 581, 271);
				ivjDMessaggioFatt.setModal(true);
				ivjDMessaggioFatt.setTitle("");
				// getDMessaggioFatt() here returns the field just assigned, because it is no
				// longer null, so there is no recursion. The panels go into the dialog created
				// above.
				getDMessaggioFatt().add(getPanel41(), "South");
				getDMessaggioFatt().add(getPanel5(), "Center");
				getDMessaggioFatt().add(getPanel2(), "East");
				getDMessaggioFatt().add(getPanel21(), "West");
				// The field keeps only this dialog, which is owned by the parent frame. The parent
				// must be a Frame, or the cast fails and handleException receives the error.
				ivjDMessaggioFatt = new java.awt.Dialog((Frame)getParent());
				ivjDMessaggioFatt.setName("DMessaggioFatt");
				ivjDMessaggioFatt.setLayout(new BorderLayout());
				ivjDMessaggioFatt.setBackground(Color.lightGray);
				// MAC and AIX differ from the other systems only in the dialog's position (350,200
				// against 300,250). The size is 590x350 on all of them.
				if (CostantiGlobali.SistemaOp.equals("MAC") ||
					CostantiGlobali.SistemaOp.equals("AIX"))
					ivjDMessaggioFatt.setBounds(350, 200, 590, 350);
				else
					ivjDMessaggioFatt.setBounds(300, 250, 590, 350);
  				ivjDMessaggioFatt.setTitle("");
  				// Adding a component that already sits in another container moves it in AWT, so
  				// the four panels end up in this parent-owned dialog.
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

	/**
	 * Unlike the other getters, this one returns a new layout on every call and caches nothing.
	 */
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
		// fieldHelp starts as the path of the help PDF under the root directory. The empty string
		// is returned only if the field has been set to null.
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
				// The last setText wins, so the label shows a single space.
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
				ivjLabel2.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjLabel2.setText("Tipologia soggetto");
				ivjLabel2.setBackground(Color.lightGray);
				// The second setText replaces the first. The padded text, 20 characters in a
				// monospaced font, lines up with the other field captions ("Ritenuta d'acconto  ",
				// "Luogo di emissione  ", "N. telefono         ").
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
				ivjLabel22.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjLabel22.setText("Contributo cassa previdenziale");
				// Only the second text is shown. It states the accepted range, 0-4%, as does the
				// INPS label.
				ivjLabel22.setText("Contributo cassa previdenziale (0-4%)");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel22;
	}

	private Label getLabel2211() {
		if (ivjLabel2211 == null) {
			try {
				ivjLabel2211 = new java.awt.Label();
				ivjLabel2211.setName("Label2211");
				ivjLabel2211.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjLabel2211.setAlignment(java.awt.Label.CENTER);
				ivjLabel2211.setText(",");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2211;
	}

	private Label getLabel23() {
		if (ivjLabel23 == null) {
			try {
				ivjLabel23 = new java.awt.Label();
				ivjLabel23.setName("Label23");
				ivjLabel23.setFont(new java.awt.Font("monospaced", 0, 12));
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
				ivjLabel24.setFont(new java.awt.Font("monospaced", 0, 12));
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
				ivjLabel241.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjLabel241.setText("Fattura/Nota n. ");
				// Padded to 20 characters, like the other monospaced captions, so the fields
				// beside them start in the same column.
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
				ivjLabel25.setFont(new java.awt.Font("monospaced", 0, 12));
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
				ivjLabel251.setFont(new java.awt.Font("monospaced", 1, 12));
				ivjLabel251.setText("CODICE FISCALE    ");
				// The bold section headings are padded to 19 characters ("CODICE FISCALE     ",
				// "SOGGETTO EMITTENTE ") in the monospaced font.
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
				ivjLabel2511.setFont(new java.awt.Font("dialog", 0, 12));
				ivjLabel2511.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2511;
	}

	private Label getLabel25111() {
		if (ivjLabel25111 == null) {
			try {
				ivjLabel25111 = new java.awt.Label();
				ivjLabel25111.setName("Label25111");
				ivjLabel25111.setFont(new java.awt.Font("dialog", 0, 12));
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
				ivjLabel25112.setFont(new java.awt.Font("dialog", 0, 12));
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
				ivjLabel2512.setFont(new java.awt.Font("monospaced", 1, 12));
				ivjLabel2512.setText("PARTITA IVA");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2512;
	}

	private Label getLabel252() {
		if (ivjLabel252 == null) {
			try {
				ivjLabel252 = new java.awt.Label();
				ivjLabel252.setName("Label252");
				ivjLabel252.setFont(new java.awt.Font("monospaced", 0, 12));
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
				ivjLabel2521.setFont(new java.awt.Font("monospaced", 1, 12));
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
				ivjLabel253.setFont(new java.awt.Font("monospaced", 0, 12));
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
				ivjLabel2531.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjLabel2531.setText("Indirizzo E-mail");
				ivjLabel2531.setBackground(Color.lightGray);
				ivjLabel2531.setText("Indirizzo E-mail    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2531;
	}

}
