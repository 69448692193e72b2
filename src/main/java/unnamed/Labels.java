/*
 * Static factories only: create forwards to Label.create, and createLabel makes a new StatusLabel
 * on each call.
 */
package unnamed;

/** Creates labels. */
public final class Labels {
    private Labels() {
    }

    public static Label create(String text) {
        return Label.create(text);
    }

    /** A label that tells of a state. */
    public static StatusLabel createLabel() {
        return new StatusLabel();
    }
}
