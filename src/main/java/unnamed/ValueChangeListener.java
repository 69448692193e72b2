package unnamed;

/** Told when a value it follows changes. */
public interface ValueChangeListener extends ChangeListener<Object> {
}
