/*
 * Fixes the LayoutBox orientation to vertical. create leaves no gap between widgets, and
 * withSpacing puts the given gap between them.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A column of widgets. */
public class StackBox extends LayoutBox {
    protected StackBox(int spacing) {
        super(Orientation.VERTICAL, spacing);
    }

    public static StackBox create() {
        return new StackBox(0);
    }

    public static StackBox withSpacing(int spacing) {
        return new StackBox(spacing);
    }
}
