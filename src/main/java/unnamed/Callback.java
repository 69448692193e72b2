package unnamed;

/** Told when the value it was registered on changes, or is reset. */
public interface Callback extends ChangeListener<Object> {
}
