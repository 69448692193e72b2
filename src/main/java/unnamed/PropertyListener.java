package unnamed;

/** Receives the value change events of one property of an object. */
public interface PropertyListener extends ChangeListener {
}
