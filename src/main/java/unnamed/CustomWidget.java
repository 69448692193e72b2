/*
 * Extends Widget with hooks subclasses override: the cursor shapes, the drag a press starts, and a
 * background color it keeps as well as passing on. A press asks createDragHandler for a handler
 * and, if one comes back, starts it with the press point.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.windowing_system.StandardCursors;
import java.util.EnumSet;

/** A widget that paints itself and chooses the pointer cursor shown over it. */
public class CustomWidget extends Widget {
    /** The states a widget is painted in. */
    public enum State {
        FOCUSED
    }

    private final UiContext uiContext = new UiContext();
    private UiColor backgroundColor;

    public Object getCursorShape() {
        return StandardCursors.DEFAULT;
    }

    public Object getDragCursorShape() {
        // Defaults to the hover shape, so a subclass that changes only getCursorShape keeps that
        // shape while dragging.
        return getCursorShape();
    }

    public UiContext getUiContext() {
        return uiContext;
    }

    public EnumSet<State> getStates() {
        // Built anew from hasFocus on each call, so a caller may change the set it gets.
        return hasFocus() ? EnumSet.of(State.FOCUSED) : EnumSet.noneOf(State.class);
    }

    public UiColor getBackgroundColor() {
        return backgroundColor;
    }

    protected void setBackgroundColor(UiColor color) {
        backgroundColor = color;
        // Stored first, so getBackgroundColor matches what the base widget was given.
        super.setBackgroundColor(color);
    }

    /** The drag that a press of the button at the point starts; none unless a subclass starts one. */
    protected DragHandler createDragHandler(DragKind kind, double x, double y, MouseButton button) {
        return null;
    }

    /** A drag of the kind pressed with the button at the point, in the widget's pixels, started; null where none starts. */
    public DragHandler press(DragKind kind, MouseButton button, DoublePoint point) {
        DragHandler handler = createDragHandler(kind, point.getX(), point.getY(), button);
        if (handler != null) {
            // The handler hears of the start before press returns it; with null nothing starts and
            // null is returned.
            handler.onDragStart(new DragStartEvent(point));
        }
        return handler;
    }
}
