/*
 * Holds no state and gives the base object type of track structures, looked up through the service
 * registry under its key.
 */
package unnamed;

/** The classes of the track structures. */
public final class TrackStructureClasses {
    private TrackStructureClasses() {
    }

    /** The class every track structure type derives from. */
    public static ObjectType getBaseClass() {
        return ServiceRegistry.type("float_core.track_structure", () -> new ServiceRegistry.Type("track_structure"));
    }
}
