package talvalix.V9TJU000.utility;

import java.awt.TextComponent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Tiene il testo di un campo entro una lunghezza massima, togliendo i caratteri in eccesso.
 */
public class ValidaLunghezza implements TextListener {
	private int max;

	public ValidaLunghezza(int max) {
		this.max = max;
	}

	public void textValueChanged(TextEvent e) {
		TextComponent campo = (TextComponent) e.getSource();
		String testo = campo.getText();
		if (testo.length() > max) {
			campo.setText(testo.substring(0, max));
			campo.setCaretPosition(max);
		}
	}
}
