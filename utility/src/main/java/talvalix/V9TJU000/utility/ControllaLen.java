package talvalix.V9TJU000.utility;

import java.util.Vector;

/**
 * Controlla la lunghezza di un testo e ne notifica l'esito ai listener.
 */
public class ControllaLen {
	private Vector aLenOkListener = new Vector();
	private Vector aLenNoListener = new Vector();

	public void addLenOkListener(LenOkListener l) {
		aLenOkListener.addElement(l);
	}

	public void addLenNoListener(LenNoListener l) {
		aLenNoListener.addElement(l);
	}

	/**
	 * Invia LenOkEvent se la lunghezza del testo e' maggiore di min e non supera max,
	 * altrimenti LenNoEvent.
	 */
	public void controllaMinoreUguale1(String testo, int min, int max) {
		if (testo.length() > min && testo.length() <= max) {
			for (int i = 0; i < aLenOkListener.size(); i++) ((LenOkListener) aLenOkListener.elementAt(i)).handleLenOk(new LenOkEvent(this));
		} else {
			for (int i = 0; i < aLenNoListener.size(); i++) ((LenNoListener) aLenNoListener.elementAt(i)).handleLenNo(new LenNoEvent(this));
		}
	}
}
