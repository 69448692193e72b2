/*
 * A single refresh call with no arguments is the whole contract.
 */
package unnamed;

/** A view that redraws itself from its model on request. */
public interface RefreshableView {
    void refresh();
}
