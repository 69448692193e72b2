/*
 * Document object that forwards tempo changes to its transport and holds its own breakpoint
 * envelope for tempo automation, made with the track.
 */
package unnamed;

/** The master track of a document: its tempo is the tempo of the document's transport. */
public class MasterTrack extends DocumentObject {
    private final Transport transport;
    private final BreakpointEnvelope tempoAutomation = new BreakpointEnvelope();

    public MasterTrack(Transport transport) {
        this.transport = transport;
    }

    public Transport getTransport() {
        return transport;
    }

    public void setTempo(double bpm) {
        // Only forwards the tempo; the track keeps no tempo value of its own.
        transport.setTempo(bpm);
    }

    /** The automation of the tempo along the document, in beats per minute at each beat. */
    public Envelope getTempoAutomation() {
        return tempoAutomation;
    }
}
