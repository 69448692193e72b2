/*
 * One shared arrow shape, built from the default standard cursor when the class loads.
 */
package unnamed;

import com.drarovan.windowing_system.StandardCursors;

/** The cursor shapes the widgets choose from. */
public final class Cursors {
    private static final CursorShape ARROW = new CursorShape(StandardCursors.DEFAULT);

    private Cursors() {
    }

    public static CursorShape arrow() {
        return ARROW;
    }
}
