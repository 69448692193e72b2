/*
 * Property named marker_model with id 0; initMarkerField is an empty hook here.
 */
package unnamed;

/** The marker model member of the clip cue marker timeline. */
public class MarkerModelField extends Property {
    public MarkerModelField() {
        super("marker_model", 0);
    }

    /** Runs once the field is added to its type. */
    protected void initMarkerField() {
    }
}
