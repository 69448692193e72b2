package unnamed;

/** The master track of a document: its tempo is the tempo of the document's transport. */
public class MasterTrack extends DocumentObject {
    private final Transport transport;

    public MasterTrack(Transport transport) {
        this.transport = transport;
    }

    public Transport getTransport() {
        return transport;
    }

    public void setTempo(double bpm) {
        transport.setTempo(bpm);
    }
}
