package talvalix.V9TJU001.fatturazione;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Extends the EventListener marker so standard listener lists can hold it.
 */
public interface SeqElabFileListener extends EventListener
{
    // Notified when the sequential file processing ends
    void finePerformed(EventObject e);
}
