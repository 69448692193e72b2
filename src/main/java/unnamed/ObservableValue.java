package unnamed;

/**
 * A value whose changes a control surface or widget can observe.
 */
public interface ObservableValue {
}
