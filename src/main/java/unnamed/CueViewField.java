/*
 * A Property built with "cue_view" and 0; initCueViewField is an empty hook subclasses can
 * override.
 */
package unnamed;

/** The cue view member of the clip cue marker timeline. */
public class CueViewField extends Property {
    public CueViewField() {
        super("cue_view", 0);
    }

    /** Runs once the field is added to its type. */
    protected void initCueViewField() {
    }
}
