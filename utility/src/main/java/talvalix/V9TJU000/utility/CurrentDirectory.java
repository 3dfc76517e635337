package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Cartella di installazione (ROOT): la procedura lavora in ROOT/prog, quindi ROOT e' la
 * cartella padre di quella di lavoro.
 */
public class CurrentDirectory {

	/**
	 * @return la cartella di installazione, terminata dal separatore
	 */
	public static String getRoot() {
		return new File(System.getProperty("user.dir")).getAbsoluteFile().getParent() + File.separator;
	}
}
