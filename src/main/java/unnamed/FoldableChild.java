/*
 * An interface with one refresh method, implemented by the children of a foldable panel.
 */
package unnamed;

/**
 * A child of a foldable panel; the panel refreshes each child after itself.
 */
public interface FoldableChild {

    void refresh();
}
