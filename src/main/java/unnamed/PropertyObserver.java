package unnamed;

/** Observes the value of a property on one object. */
public interface PropertyObserver extends ChangeListener {
}
