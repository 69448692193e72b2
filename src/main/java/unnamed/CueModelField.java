/*
 * A Property built with "cue_model" and 0; initCueField is an empty hook subclasses can override.
 */
package unnamed;

/** The cue model member of the clip cue marker timeline. */
public class CueModelField extends Property {
    public CueModelField() {
        super("cue_model", 0);
    }

    /** Runs once the field is added to its type. */
    protected void initCueField() {
    }
}
