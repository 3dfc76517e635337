package talvalix.V9TJU001.fatturazione;

import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;

/**
 * Dialog whose components are all created lazily. Each ivj field is null until its getter runs,
 * and then holds the same instance for the dialog's lifetime. Getters that add children call other
 * getters, so building one panel builds its whole subtree.
 */
public class VisFatt extends java.awt.Dialog
implements ActionListener, ItemListener, WindowListener, Runnable {

	private Label ivjLList1 = null;
	private Label ivjLList3 = null;
	private Label ivjLList2 = null;
	private Panel ivjPanel1 = null;
	private Label ivjLabel26 = null;
	private Label ivjLabel3 = null;
	private Panel ivjPanel11 = null;
	private Panel ivjPanel12 = null;
	private Panel ivjPanel13 = null;
	private Panel ivjPanel14 = null;
	private Panel ivjPanel15 = null;
	private Label ivjLabel261 = null;
	private Label ivjLabel2611 = null;
	private Panel ivjPanel141 = null;
	private Panel ivjPanel142 = null;

	private Label ivjLabel31 = null;
	private Label ivjLTesto11 = null;
	private Label ivjLTesto21 = null;
	private Label ivjLTesto31 = null;
	private Label ivjLTesto41 = null;
	private Label ivjLTesto51 = null;
	private Label ivjLTesto61 = null;
	private Label ivjLTesto71 = null;
	private Label ivjLTesto81 = null;
	/**
	 * Held as a double; getNettoDaPagare is the public way to read it.
	 */
	private double nettoDaPagare = 0;
	private Label ivjLTestoA = null;
	private Label ivjLTestoA1 = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel21 = null;

	private Panel ivjPanel143 = null;
	private Panel ivjPanel1431 = null;
	private Panel ivjPanel16 = null;
	private Panel ivjPanel3 = null;
	private Panel ivjPanel111 = null;

private Label getLabel26() {
	if(ivjLabel26 == null) {
		try {
			ivjLabel26 = new java.awt.Label();
			ivjLabel26.setName("Label26");
			// Monospaced, so the padded caption's width is a fixed number of character cells.
			ivjLabel26.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjLabel26.setText("Data ");
			// This overrides the text set just above. The padding is there because a Label's
			// preferred width follows its text. In a monospaced font every character, spaces
			// included, has the same advance, so the trailing spaces fix the caption's width in
			// the FlowLayout row.
			ivjLabel26.setText("Data                ");
		} catch (java.lang.Throwable ivjExc) {
			// Every getter catches Throwable and passes it to handleException instead of
			// rethrowing. If the failure happens before the field is assigned, the getter returns
			// null and retries on the next call. If it happens after, the partly configured
			// component stays cached and is never rebuilt.
			handleException(ivjExc);
		}
	}
	return ivjLabel26;
}

private Label getLabel261() {
	if (ivjLabel261 == null) {
		try {
			ivjLabel261 = new java.awt.Label();
			ivjLabel261.setName("Label261");
			ivjLabel261.setFont(new java.awt.Font("dialog", 1, 14));
			// Alignment 1 is Label.CENTER; font style 1 is Font.BOLD.
			ivjLabel261.setAlignment(1);
			ivjLabel261.setText("-");
			// on Mac OS X the separator gets a trailing space
			if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8)) {
				ivjLabel261.setText("- ");
			}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel261;
}

private Label getLabel2611() {
	if (ivjLabel2611 == null) {
		try {
			ivjLabel2611 = new java.awt.Label();
			ivjLabel2611.setName("Label2611");
			ivjLabel2611.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabel2611.setAlignment(1);
			ivjLabel2611.setText("-");
			// on Mac OS X the separator gets a trailing space
			if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8)) {
			       ivjLabel2611.setText("- ");
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2611;
}


private Label getLabel3() {
	if(ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setAlignment(1);
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("* * *");
			// Only this second text is shown; it matches getLabel31 so both separators have the
			// same spacing.
			ivjLabel3.setText("*  *  *");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}

private Label getLabel31() {
	if(ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setAlignment(1);
			ivjLabel31.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel31.setText("*  *  *");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}

private Label getLList1() {
	if (ivjLList1 == null) {
		try {
			ivjLList1 = new java.awt.Label();
			ivjLList1.setName("LList1");
			ivjLList1.setAlignment(1);
			// Size 20 makes this heading larger than the other labels, which use 14 or 15.
			ivjLList1.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLList1.setText("Inserisci i dati");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList1;
}

private Label getLList2() {
	if(ivjLList2 == null) {
		try {
			ivjLList2 = new java.awt.Label();
			ivjLList2.setName("LList2");
			ivjLList2.setAlignment(1);
			ivjLList2.setFont(new java.awt.Font("dialog", 0, 15));
			// Starts empty; the preferred size is computed from this empty text.
			ivjLList2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList2;
}

private Label getLList3() {
	if(ivjLList3 == null) {
		try {
			ivjLList3 = new java.awt.Label();
			ivjLList3.setName("LList3");
			ivjLList3.setAlignment(1);
			ivjLList3.setFont(new java.awt.Font("dialog", 0, 15));
			ivjLList3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList3;
}

private Label getLTesto11() {
	if(ivjLTesto11 == null) {
		try {
			ivjLTesto11 = new java.awt.Label();
			ivjLTesto11.setName("LTesto11");
			// Alignment 0 is Label.LEFT; style 0 is Font.PLAIN. Among the LTesto labels, only
			// LTesto31 and LTesto71 use bold.
			ivjLTesto11.setAlignment(0);
			ivjLTesto11.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto11.setText("");
			ivjLTesto11.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto11;
}

private Label getLTesto21() {
	if(ivjLTesto21 == null) {
		try {
			ivjLTesto21 = new java.awt.Label();
			ivjLTesto21.setName("LTesto21");
			ivjLTesto21.setAlignment(0);
			ivjLTesto21.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto21.setText("");
			ivjLTesto21.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto21;
}

private Label getLTesto31() {
	if(ivjLTesto31 == null) {
		try {
			ivjLTesto31 = new java.awt.Label();
			ivjLTesto31.setName("LTesto31");
			ivjLTesto31.setAlignment(0);
			// Bold, style 1, unlike the plain LTesto labels beside it.
			ivjLTesto31.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLTesto31.setText("");
			ivjLTesto31.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto31;
}

private Label getLTesto41() {
	if(ivjLTesto41 == null) {
		try {
			ivjLTesto41 = new java.awt.Label();
			ivjLTesto41.setName("LTesto41");
			ivjLTesto41.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto41.setAlignment(0);
			ivjLTesto41.setText("");
			ivjLTesto41.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto41;
}

private Label getLTesto51() {
	if(ivjLTesto51 == null) {
		try {
			ivjLTesto51 = new java.awt.Label();
			ivjLTesto51.setName("LTesto51");
			ivjLTesto51.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto51.setAlignment(0);
			ivjLTesto51.setText("");
			ivjLTesto51.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto51;
}

private Label getLTesto61() {
	if(ivjLTesto61 == null) {
		try {
			ivjLTesto61 = new java.awt.Label();
			ivjLTesto61.setName("LTesto61");
			ivjLTesto61.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto61.setAlignment(0);
			ivjLTesto61.setText("");
			ivjLTesto61.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto61;
}

private Label getLTesto71() {
	if(ivjLTesto71 == null) {
		try {
			ivjLTesto71 = new java.awt.Label();
			ivjLTesto71.setName("LTesto71");
			ivjLTesto71.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLTesto71.setAlignment(0);
			ivjLTesto71.setText("");
			ivjLTesto71.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto71;
}

private Label getLTesto81() {
	if(ivjLTesto81 == null) {
		try {
			ivjLTesto81 = new java.awt.Label();
			ivjLTesto81.setName("LTesto81");
			ivjLTesto81.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTesto81.setAlignment(0);
			ivjLTesto81.setText("");
			ivjLTesto81.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTesto81;
}

private Label getLTestoA() {
	if (ivjLTestoA == null) {
		try {
			ivjLTestoA = new java.awt.Label();
			ivjLTestoA.setName("LTestoA");
			ivjLTestoA.setAlignment(0);
			ivjLTestoA.setFont(new java.awt.Font("dialog", 0, 14));
			// Three spaces rather than an empty string, so the label has some width in its
			// centered FlowLayout before real text is set.
			ivjLTestoA.setText("   ");
			ivjLTestoA.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTestoA;
}

private Label getLTestoA1() {
	if (ivjLTestoA1 == null) {
		try {
			ivjLTestoA1 = new java.awt.Label();
			ivjLTestoA1.setName("LTestoA1");
			ivjLTestoA1.setAlignment(0);
			ivjLTestoA1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLTestoA1.setText("   ");
			ivjLTestoA1.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTestoA1;
}

public String getNettoDaPagare()
{
  // Callers only get the formatted text, never the double. Before any assignment to the field this
  // formats 0.
  return formattaNumero(nettoDaPagare);
}

private Panel getPanel1() {
	if(ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1FlowLayout());
			// The getPanel1() calls below return the field assigned just above, so the assignment
			// must stay before them; otherwise each call would find the field null again and
			// recurse without end. The second argument to add is only a constraint, which
			// FlowLayout ignores. The same pattern holds in every panel getter.
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getChoice1(), getChoice1().getName());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}

private Panel getPanel11() {
	if(ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			ivjPanel11.setLayout(getPanel11FlowLayout());
			getPanel11().add(getCheckbox1(), getCheckbox1().getName());
			ivjPanel11.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel11;
}

private Panel getPanel111() {
	if (ivjPanel111 == null) {
		try {
			ivjPanel111 = new java.awt.Panel();
			ivjPanel111.setName("Panel111");
			ivjPanel111.setLayout(getPanel111FlowLayout());
			// No background is set on this panel. An AWT component without its own background
			// takes its parent's, so its color depends on where it is added. The same applies to
			// Panel143, Panel1431, Panel16 and Panel3.
			getPanel111().add(getLabel22(), getLabel22().getName());
			getPanel111().add(getTextField22(), getTextField22().getName());
			getPanel111().add(getLabel2211(), getLabel2211().getName());
			getPanel111().add(getTextField221(), getTextField221().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	return ivjPanel111;
}

/**
 * Unlike the component getters, the FlowLayout getters are not cached. Each call returns a new
 * layout, so calling one twice gives two separate objects. Alignment 0 is FlowLayout.LEFT. Zero
 * gaps place the children flush against each other and against the panel edges.
 */
private java.awt.FlowLayout getPanel111FlowLayout() {
	java.awt.FlowLayout ivjPanel11FlowLayout = null;
	try {
		ivjPanel11FlowLayout = new java.awt.FlowLayout();
		ivjPanel11FlowLayout.setAlignment(0);
		// Same zero-gap, left-aligned setup as getPanel11FlowLayout.
		ivjPanel11FlowLayout.setVgap(0);
		ivjPanel11FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel11FlowLayout;
}

private java.awt.FlowLayout getPanel11FlowLayout() {
	java.awt.FlowLayout ivjPanel11FlowLayout = null;
	try {
		ivjPanel11FlowLayout = new java.awt.FlowLayout();
		ivjPanel11FlowLayout.setAlignment(0);
		ivjPanel11FlowLayout.setVgap(0);
		ivjPanel11FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel11FlowLayout;
}

private Panel getPanel12() {
	if(ivjPanel12 == null) {
		try {
			ivjPanel12 = new java.awt.Panel();
			ivjPanel12.setName("Panel12");
			ivjPanel12.setLayout(getPanel12FlowLayout());
			getPanel12().add(getLabel23(), getLabel23().getName());
			getPanel12().add(getChoice12(), getChoice12().getName());
			ivjPanel12.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel12;
}

private java.awt.FlowLayout getPanel12FlowLayout() {
	java.awt.FlowLayout ivjPanel12FlowLayout = null;
	try {
		ivjPanel12FlowLayout = new java.awt.FlowLayout();
		ivjPanel12FlowLayout.setAlignment(0);
		ivjPanel12FlowLayout.setVgap(0);
		ivjPanel12FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel12FlowLayout;
}

private Panel getPanel13() {
	if (ivjPanel13 == null) {
		try {
			ivjPanel13 = new java.awt.Panel();
			ivjPanel13.setName("Panel13");
			ivjPanel13.setLayout(getPanel13FlowLayout());
			getPanel13().add(getLabel241(), getLabel241().getName());
			getPanel13().add(getTextField2(), getTextField2().getName());
			ivjPanel13.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel13;
}

private java.awt.FlowLayout getPanel13FlowLayout() {
	java.awt.FlowLayout ivjPanel13FlowLayout = null;
	try {
		ivjPanel13FlowLayout = new java.awt.FlowLayout();
		ivjPanel13FlowLayout.setAlignment(0);
		ivjPanel13FlowLayout.setVgap(0);
		ivjPanel13FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel13FlowLayout;
}

private Panel getPanel14() {
	if (ivjPanel14 == null) {
		try {
			ivjPanel14 = new java.awt.Panel();
			ivjPanel14.setName("Panel14");
			ivjPanel14.setLayout(getPanel14FlowLayout());
			getPanel14().add(getLabel25(), getLabel25().getName());
			getPanel14().add(getTextField3(), getTextField3().getName());
			ivjPanel14.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel14;
}

private Panel getPanel141() {
	if (ivjPanel141 == null) {
		try {
			ivjPanel141 = new java.awt.Panel();
			ivjPanel141.setName("Panel141");
			ivjPanel141.setLayout(getPanel141FlowLayout());
			getPanel141().add(getLabel251(), getLabel251().getName());
			getPanel141().add(getLabel2511(), getLabel2511().getName());
			getPanel141().add(getLabel25112(), getLabel25112().getName());
			getPanel141().add(getLabel2512(), getLabel2512().getName());
			getPanel141().add(getLabel25111(), getLabel25111().getName());
			ivjPanel141.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

	}
	return ivjPanel141;
}

private java.awt.FlowLayout getPanel141FlowLayout() {
	java.awt.FlowLayout ivjPanel141FlowLayout = null;
	try {
		ivjPanel141FlowLayout = new java.awt.FlowLayout();
		ivjPanel141FlowLayout.setAlignment(0);
		ivjPanel141FlowLayout.setVgap(0);
		ivjPanel141FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel141FlowLayout;
}

private Panel getPanel142() {
	if (ivjPanel142 == null) {
		try {
			ivjPanel142 = new java.awt.Panel();
			ivjPanel142.setName("Panel142");
			ivjPanel142.setLayout(getPanel142FlowLayout());
			getPanel142().add(getLabel2521(), getLabel2521().getName());
			getPanel142().add(getLabel252(), getLabel252().getName());
			ivjPanel142.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel142;
}

private java.awt.FlowLayout getPanel142FlowLayout() {
	java.awt.FlowLayout ivjPanel142FlowLayout = null;
	try {
		ivjPanel142FlowLayout = new java.awt.FlowLayout();
		ivjPanel142FlowLayout.setAlignment(0);
		ivjPanel142FlowLayout.setVgap(0);
		ivjPanel142FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel142FlowLayout;
}

private Panel getPanel143() {
	if (ivjPanel143 == null) {
		try {
			ivjPanel143 = new java.awt.Panel();
			ivjPanel143.setName("Panel143");
			ivjPanel143.setLayout(getPanel143FlowLayout());
			getPanel143().add(getLabel253(), getLabel253().getName());
			getPanel143().add(getTextField31(), getTextField31().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel143;
}

private Panel getPanel1431() {
	if (ivjPanel1431 == null) {
		try {
			ivjPanel1431 = new java.awt.Panel();
			ivjPanel1431.setName("Panel1431");
			ivjPanel1431.setLayout(getPanel1431FlowLayout());
			getPanel1431().add(getLabel2531(), getLabel2531().getName());
			getPanel1431().add(getTextField311(), getTextField311().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1431;
}

private java.awt.FlowLayout getPanel1431FlowLayout() {
	java.awt.FlowLayout ivjPanel1431FlowLayout = null;
	try {
		ivjPanel1431FlowLayout = new java.awt.FlowLayout();
		ivjPanel1431FlowLayout.setAlignment(0);
		ivjPanel1431FlowLayout.setVgap(0);
		ivjPanel1431FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1431FlowLayout;
}

private java.awt.FlowLayout getPanel143FlowLayout() {
	java.awt.FlowLayout ivjPanel143FlowLayout = null;
	try {
		ivjPanel143FlowLayout = new java.awt.FlowLayout();
		ivjPanel143FlowLayout.setAlignment(0);
		ivjPanel143FlowLayout.setVgap(0);
		ivjPanel143FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel143FlowLayout;
}

private java.awt.FlowLayout getPanel14FlowLayout() {
	java.awt.FlowLayout ivjPanel14FlowLayout = null;
	try {
		ivjPanel14FlowLayout = new java.awt.FlowLayout();
		ivjPanel14FlowLayout.setAlignment(0);
		ivjPanel14FlowLayout.setVgap(0);
		ivjPanel14FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel14FlowLayout;
}

private Panel getPanel15() {
	if(ivjPanel15 == null) {
		try {
			ivjPanel15 = new java.awt.Panel();
			ivjPanel15.setName("Panel15");
			ivjPanel15.setLayout(getPanel15FlowLayout());
			// FlowLayout places children in insertion order, so these calls define the
			// left-to-right order: caption, first choice, separator, second choice, separator,
			// third choice.
			getPanel15().add(getLabel26(), getLabel26().getName());
			getPanel15().add(getChoice13(), getChoice13().getName());
			getPanel15().add(getLabel261(), getLabel261().getName());
			getPanel15().add(getChoice131(), getChoice131().getName());
			getPanel15().add(getLabel2611(), getLabel2611().getName());
			getPanel15().add(getChoice132(), getChoice132().getName());
			ivjPanel15.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel15;
}

private java.awt.FlowLayout getPanel15FlowLayout() {
	java.awt.FlowLayout ivjPanel15FlowLayout = null;
	try {
		ivjPanel15FlowLayout = new java.awt.FlowLayout();
		ivjPanel15FlowLayout.setAlignment(0);
		ivjPanel15FlowLayout.setVgap(0);
		ivjPanel15FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel15FlowLayout;
}

private Panel getPanel16() {
	if (ivjPanel16 == null) {
		try {
			ivjPanel16 = new java.awt.Panel();
			ivjPanel16.setName("Panel16");
			ivjPanel16.setLayout(getPanel16FlowLayout());
			getPanel16().add(getLabel24(), getLabel24().getName());
			getPanel16().add(getChoice14(), getChoice14().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel16;
}

private java.awt.FlowLayout getPanel16FlowLayout() {
	java.awt.FlowLayout ivjPanel16FlowLayout = null;
	try {
		ivjPanel16FlowLayout = new java.awt.FlowLayout();
		ivjPanel16FlowLayout.setAlignment(0);
		ivjPanel16FlowLayout.setVgap(0);
		ivjPanel16FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel16FlowLayout;
}

private java.awt.FlowLayout getPanel1FlowLayout() {
	java.awt.FlowLayout ivjPanel1FlowLayout = null;
	try {
		ivjPanel1FlowLayout = new java.awt.FlowLayout();
		ivjPanel1FlowLayout.setAlignment(0);
		ivjPanel1FlowLayout.setVgap(0);
		ivjPanel1FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1FlowLayout;
}

private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			// Default FlowLayout, centered with 5-pixel gaps, unlike the left-aligned, gapless
			// rows elsewhere. This centers the single label in the panel.
			ivjPanel2.setLayout(new java.awt.FlowLayout());
			getPanel2().add(getLTestoA(), getLTestoA().getName());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}

private Panel getPanel21() {
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(new java.awt.FlowLayout());
			getPanel21().add(getLTestoA1(), getLTestoA1().getName());
			ivjPanel21.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel21;
}

private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.FlowLayout());
			// Default centered FlowLayout, so the single component sits in the middle of the row.
			getPanel3().add(getBComunicazione(), getBComunicazione().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

	}
	return ivjPanel3;
}
}
