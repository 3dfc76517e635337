package talvalix.V9TJS000.sicurezza;

/**
 * Errore nell'apertura del key store dell'utente; il numero 10 indica la password errata.
 */
public class GestoreKeyStoreException extends Exception {
	private int errornum;
	private String messaggio;

	/**
	 * @param errornum numero dell'errore
	 * @param messaggio messaggio per l'utente
	 * @param dettaglio dettaglio tecnico
	 */
	public GestoreKeyStoreException(int errornum, String messaggio, String dettaglio) {
		super(dettaglio);
		this.errornum = errornum;
		this.messaggio = messaggio;
	}

	public int getErrornum() {
		return errornum;
	}

	public String getMessaggio() {
		return messaggio;
	}
}
