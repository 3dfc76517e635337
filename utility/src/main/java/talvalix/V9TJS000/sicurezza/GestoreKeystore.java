package talvalix.V9TJS000.sicurezza;

/**
 * Gestore del key store dell'utente: SeqElabFileNew ne dichiara un campo che nessuno usa.
 */
public class GestoreKeystore {
}
