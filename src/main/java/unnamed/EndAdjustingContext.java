/*
 * Lets dragging code end an adjustment without knowing the adjusted type.
 */
package unnamed;

/** An object whose key range is adjusted by dragging; the adjustment ends on release. */
public interface EndAdjustingContext {
    void endAdjusting();
}
