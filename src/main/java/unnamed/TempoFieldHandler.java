/*
 * Forwards each accepted number, unchanged, as the tempo of the transport of the document given at
 * construction.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/** Sets the tempo entered in the transport panel's tempo field as the document's tempo. */
public class TempoFieldHandler implements java.util.function.DoubleConsumer {
    private final Document document;

    public TempoFieldHandler(TransportPanel panel, Document document) {
        this.document = document;
    }

    @Override
    public void accept(double bpm) {
        document.getTransport().setTempo(bpm);
    }
}
