package unnamed;

import com.drarovan.ramona.core.CoreNode;

/** The type of the track inspector panels: a panel node resolves to the panel itself. */
public class TrackInspectorDefinition extends ServiceRegistry.Type {

    public TrackInspectorDefinition() {
        super("track_inspector");
    }

    public Object resolve(CoreNode node) {
        return node;
    }
}
