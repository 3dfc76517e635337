package talvalix.V9TJU000.utility;

/**
 * Costanti condivise dai moduli della procedura.
 */
public class CostantiGlobali {
	/**
	 * Frazione di cui i metodi centra riducono l'altezza di un dialog.
	 */
	public static double riduzione = 0.1;
	/**
	 * Sistema operativo: "WIN", "MAC", "AIX" oppure "LNX" per tutti gli altri.
	 */
	public static String SistemaOp = sistemaOperativo(System.getProperty("os.name"));

	private static String sistemaOperativo(String os) {
		if (os.regionMatches(true, 0, "win", 0, 3)) return "WIN";
		if (os.regionMatches(true, 0, "mac", 0, 3)) return "MAC";
		if (os.regionMatches(true, 0, "aix", 0, 3)) return "AIX";
		return "LNX";
	}
}
