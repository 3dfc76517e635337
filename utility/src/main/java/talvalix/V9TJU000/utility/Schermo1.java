package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Sostituto della finestra principale del navigatore della suite, che non fa parte di questo
 * progetto: e' la proprietaria dei dialog del modulo e la sua chiusura termina la procedura.
 */
public class Schermo1 extends Frame {

	public Schermo1() {
		super("Compenso agli intermediari");
		setName("Schermo1");
		setLayout(new BorderLayout());
		setBackground(Color.lightGray);
		setSize(640, 400);
		Label titolo = new Label("Compenso agli intermediari", Label.CENTER);
		titolo.setFont(new Font("dialog", 1, 20));
		add(titolo, "Center");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}
}
