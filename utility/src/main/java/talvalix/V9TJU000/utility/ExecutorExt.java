package talvalix.V9TJU000.utility;

/**
 * Esecutore di comandi esterni: SeqElabFileNew ne dichiara un campo che nessuno usa.
 */
public class ExecutorExt {
}
