/*
 * Wraps one windowing-system cursor in a final field, so the shape never changes which cursor it
 * holds.
 */
package unnamed;

import com.drarovan.windowing_system.Cursor;

/** The shape of the pointer shown over a widget: one of the windowing system's cursors. */
public class CursorShape {
    private final Cursor cursor;

    public CursorShape(Cursor cursor) {
        this.cursor = cursor;
    }

    public Cursor getCursor() {
        return cursor;
    }
}
