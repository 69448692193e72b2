/*
 * Defines a single hook, beginAdjust, and no end call or state.
 */
package unnamed;

/** An editor whose events are adjusted by dragging: the adjustment begins before the first move. */
public interface AdjustContext {
    void beginAdjust();
}
