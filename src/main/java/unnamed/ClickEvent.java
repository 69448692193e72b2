/*
 * Immutable click data: x and y positions in widget pixels and the modifier keys held.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** A pointer click on a widget: where it was, in the widget's pixels, and the modifiers held. */
public class ClickEvent {
    private final double x;
    private final double y;
    private final ModifierKeys modifierKeys;

    public ClickEvent() {
        // The no-argument event is at 0, 0 with no modifiers held.
        this(0, 0, ModifierKeys.NONE);
    }

    public ClickEvent(double x, double y, ModifierKeys modifierKeys) {
        this.x = x;
        this.y = y;
        this.modifierKeys = modifierKeys;
    }

    public DoublePoint getPoint() {
        // A new DoublePoint is made on every call.
        return new DoublePoint(x, y);
    }

    public double getPixelX() {
        return x;
    }

    public ModifierKeys getModifierKeys() {
        return modifierKeys;
    }
}
