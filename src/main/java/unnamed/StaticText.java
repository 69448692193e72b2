/*
 * Wraps one string fixed at construction; toString returns it as given, null included.
 */
package unnamed;

/** A text that never changes. */
public class StaticText implements Text {
    private final String text;

    public StaticText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
