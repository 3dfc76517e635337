package talvalix.V9TJS000.sicurezza;

/**
 * Errore nella decifratura o nella verifica della firma di un file.
 */
public class GestoreFirmaException extends Exception {
	private int errornum;
	private String messaggio;

	/**
	 * @param errornum numero dell'errore
	 * @param messaggio messaggio per l'utente
	 * @param dettaglio dettaglio tecnico
	 */
	public GestoreFirmaException(int errornum, String messaggio, String dettaglio) {
		super(dettaglio);
		this.errornum = errornum;
		this.messaggio = messaggio;
	}

	/**
	 * @return il dettaglio tecnico dell'errore
	 */
	public String getDettaglio() {
		return getMessage();
	}

	public int getErrornum() {
		return errornum;
	}

	public String getMessaggio() {
		return messaggio;
	}
}
