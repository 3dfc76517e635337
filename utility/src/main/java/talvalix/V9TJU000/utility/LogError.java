package talvalix.V9TJU000.utility;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Log condiviso: accoda le righe di debug al file debug.log della cartella di lavoro.
 */
public class LogError {
	private static LogError logError = null;

	public static synchronized LogError getLogError() {
		if (logError == null) logError = new LogError();
		return logError;
	}

	public synchronized void debug(String messaggio) {
		try (PrintWriter out = new PrintWriter(new FileWriter("debug.log", true))) {
			out.println(new Date() + " " + messaggio);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
