/*
 * Holds two shared cursor constants used during drags; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

import com.drarovan.windowing_system.Cursor;

/** The pointer shapes shown during drags. */
public final class DragCursors {
    public static final Cursor LOOP_MOVE = new Cursor("loop_move");
    public static final Cursor SLIDE = new Cursor("slide");

    private DragCursors() {
    }
}
