/*
 * Reads the source's current value as text on each get, so null becomes "null"; listeners are
 * registered on the source itself, unwrapped.
 */
package unnamed;

/** A text that follows a value: the value's text, kept up to date. */
public class TextBinding implements Attribute<String> {
    private final Attribute<?> source;

    public TextBinding(Attribute<?> source) {
        this.source = source;
    }

    @Override
    public String get() {
        return String.valueOf(source.get());
    }

    @Override
    public void addListener(ChangeListener listener) {
        source.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        source.removeListener(listener);
    }
}
