package unnamed;

/**
 * An item that a layout places, such as a pane of a split panel.
 */
public interface LayoutItem {
}
