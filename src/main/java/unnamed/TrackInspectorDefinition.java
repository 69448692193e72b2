/*
 * Passes a fixed name to its base; implementing five role interfaces lets one object answer each
 * type getter of TrackInspectorComponent.
 */
package unnamed;

/** The type of the track inspector panels: a panel resolves to the panel itself. */
public class TrackInspectorDefinition extends BaseSendWidget
        implements AbstractTrackInspectorDefinition, NodeHost, HostValue, HostItem, HostDelegate {

    public TrackInspectorDefinition() {
        super("track_inspector", 0);
    }
}
