package talvalix.V9TJU000.utility;

/**
 * Adatta un nome o un percorso alla larghezza di un'etichetta o di una riga.
 */
public class VerificaLunghezzaNome {

	/**
	 * @return il nome invariato se sta in max caratteri, altrimenti "..." seguito dalla sua parte
	 * finale, per un totale di max caratteri
	 */
	public String controllaLunghezza(String nome, int max) {
		if (nome.length() <= max) return nome;
		return "..." + nome.substring(nome.length() - (max - 3));
	}
}
