/*
 * Passes a fixed type name to its base type and adds nothing else.
 */
package unnamed;

/** The object type of the views of the track groups. */
public class TrackGroupDefinitions extends ServiceRegistry.Type {
    public TrackGroupDefinitions() {
        super("track_group_view_type");
    }
}
