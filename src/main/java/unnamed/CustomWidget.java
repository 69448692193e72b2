package unnamed;

import com.drarovan.windowing_system.StandardCursors;

/** A widget that paints itself and chooses the pointer cursor shown over it. */
public class CustomWidget extends Widget {

    public Object getCursorShape() {
        return StandardCursors.DEFAULT;
    }

    public Object getDragCursorShape() {
        return getCursorShape();
    }
}
