package unnamed;

/**
 * An item whose changes listeners can follow.
 */
public interface ObservableItem {
}
