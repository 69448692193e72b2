/*
 * A Property built with "cue_controller" and 0; initControllerField is an empty hook subclasses
 * can override.
 */
package unnamed;

/** The cue controller member of the clip cue marker timeline. */
public class CueControllerField extends Property {
    public CueControllerField() {
        super("cue_controller", 0);
    }

    /** Runs once the field is added to its type. */
    protected void initControllerField() {
    }
}
