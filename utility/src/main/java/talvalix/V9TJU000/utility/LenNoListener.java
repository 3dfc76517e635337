package talvalix.V9TJU000.utility;

import java.util.EventListener;

/**
 * Riceve l'esito di ControllaLen.
 */
public interface LenNoListener extends EventListener {
	void handleLenNo(LenNoEvent evento);
}
