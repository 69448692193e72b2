/*
 * An interactive widget that is also a Node and a PropertyObject. At every level from component to
 * property object, the type accessor returns getCanvasWidgetType and the peer accessor returns the
 * widget, so a subclass that overrides getCanvasWidgetType changes all of them at once.
 * getContextHolder is overridden to return that same type.
 */
package unnamed;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.PropertyObject;

/**
 * A widget that paints its content on a canvas of its own size. Its type and peer accessors give
 * its type and itself, one pair per level of the widget hierarchy; subclasses answer them for
 * their own levels.
 */
public class CanvasWidget extends InteractiveWidget implements Node, PropertyObject {

    /** The canvas the widget paints on: the widget itself. */
    public CanvasWidget getCanvas() {
        return this;
    }

    /** A new drawing surface on the canvas, to be disposed by the caller. */
    public Graphics getGraphics() {
        // Creates a new GraphicsContext on every call; nothing is shared between calls.
        return new GraphicsContext();
    }

    /** The area the content is painted in, in the widget's pixels. */
    public IntRectangle getContentBounds() {
        // Starts at 0,0 and casts width and height to int, which drops fractions: a widget 100.7
        // by 50.2 gives 100 by 50.
        return new IntRectangle(0, 0, (int) getWidth(), (int) getHeight());
    }

    /** The widget's type, as its subclass names it; the type accessors of all levels give it. */
    @Override
    public ContextHolder getContextHolder() {
        return getCanvasWidgetType();
    }

    /** The type the widget was made with. */
    public CanvasWidgetType getCanvasWidgetType() {
        // Calls super rather than this class's getContextHolder, which would call back here
        // without end. The cast throws ClassCastException if the widget's holder is not a
        // CanvasWidgetType.
        return (CanvasWidgetType) super.getContextHolder();
    }

    public CanvasWidget getCanvasWidgetPeer() {
        return this;
    }

    public InteractiveWidgetType getInteractiveWidgetType() {
        return getCanvasWidgetType();
    }

    public InteractiveWidget getInteractiveWidgetPeer() {
        return this;
    }

    public WidgetType getWidgetType() {
        return getCanvasWidgetType();
    }

    public Widget getWidgetPeer() {
        return this;
    }

    public ComponentType getComponentType() {
        return getCanvasWidgetType();
    }

    public Component getComponentPeer() {
        return this;
    }

    public NodeType getNodeType() {
        return getCanvasWidgetType();
    }

    public Node getNodePeer() {
        return this;
    }

    public DataObjectType getDataObjectType() {
        return getCanvasWidgetType();
    }

    public DataObject getDataObjectPeer() {
        return this;
    }

    public PropertyObjectType getPropertyObjectType() {
        return getCanvasWidgetType();
    }

    public PropertyObject getPropertyObjectPeer() {
        return this;
    }
}
