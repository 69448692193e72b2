/*
 * Adapts one Transport to the nested settings view a panel reads. Each getDocument call builds a
 * new DocumentSettings whose switches are method references to the transport. So getEnabled reads
 * the transport live rather than a copy.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/**
 * The settings of a session's document that a panel shows: the metronome, and the groove of the
 * transport, each switched on or off (the transport's metronome and groove values).
 */
public class PanelSettings {
    private final Transport transport;

    public PanelSettings(Transport transport) {
        this.transport = transport;
    }

    /** A setting switched on or off. */
    public interface Switch {
        BooleanValue getEnabled();
    }

    public interface DocumentSettings {
        Switch getMetronome();

        TransportSettings getTransport();
    }

    public interface TransportSettings {
        GrooveSettings getGroove();
    }

    public interface GrooveSettings {
        Switch getSettings();
    }

    public DocumentSettings getDocument() {
        return new DocumentSettings() {
            public Switch getMetronome() {
                return transport::getMetronome;
            }

            public TransportSettings getTransport() {
                // The outer lambda is the TransportSettings and the inner one is its
                // GrooveSettings, whose Switch reads transport::getGroove.
                return () -> () -> transport::getGroove;
            }
        };
    }
}
