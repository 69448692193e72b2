package unnamed;

/** A chooser style value that an editor sets. */
public interface ChooserStyleEditor extends ChooserStyleValue {
}
