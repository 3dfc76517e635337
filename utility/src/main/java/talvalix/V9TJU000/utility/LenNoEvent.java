package talvalix.V9TJU000.utility;

import java.util.EventObject;

/**
 * Esito di ControllaLen; la sorgente e' il ControllaLen.
 */
public class LenNoEvent extends EventObject {
	public LenNoEvent(Object source) {
		super(source);
	}
}
