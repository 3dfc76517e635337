package talvalix.V9TJU000.utility;

import java.util.EventListener;

/**
 * Riceve l'esito di ControllaLen.
 */
public interface LenOkListener extends EventListener {
	void handleLenOk(LenOkEvent evento);
}
