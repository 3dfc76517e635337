package talvalix.V9TJU000.utility;

import java.util.EventObject;

/**
 * Esito di ControllaLen; la sorgente e' il ControllaLen.
 */
public class LenOkEvent extends EventObject {
	public LenOkEvent(Object source) {
		super(source);
	}
}
