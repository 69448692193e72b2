/*
 * An abstract vertical container with no spacing between its rows, used for the arranger's track
 * rows. For every role the widget plays, a subclass supplies both the widget in that role and the
 * matching type object. The context holder is the widget's arranger layout type, and lookup
 * searches outward from the widget for the nearest widget of a given class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

/**
 * A widget of the arranger's layout that holds the rows of tracks, in each role it is handed out
 * in: each as-getter gives the widget, each type getter its type.
 */
public abstract class ArrangerLayout extends Container implements TrackContainer, StyledWidget {

    protected ArrangerLayout() {
        super(com.drarovan.base.geom.Orientation.VERTICAL, 0);
    }

    public abstract ArrangerLayoutType arrangerLayoutType();

    public abstract ArrangerLayout asArrangerLayout();

    public abstract ModelObjectType modelObjectType();

    public abstract TrackContainerType trackContainerType();

    public abstract TrackContainer asTrackContainer();

    public abstract ContainerType containerType();

    public abstract Container asContainer();

    public abstract StyledWidgetType styledWidgetType();

    public abstract StyledWidget asStyledWidget();

    public abstract WidgetType widgetType();

    public abstract Widget asWidget();

    public abstract ElementType elementType();

    public abstract Element asElement();

    public abstract ModelNode asModelNode();

    public abstract ModelNodeType modelNodeType();

    /** The widget's type is its object type. */
    @Override
    public ContextHolder getContextHolder() {
        // Delegates to the abstract type getter, so whatever type a subclass returns also serves
        // as its context holder.
        return arrangerLayoutType();
    }

    /** The nearest widget, this one or one it sits in, of the given class; null if none is. */
    public <T> T lookup(Class<T> type) {
        // The search starts at this widget and then moves up through the containers that hold it.
        return findAncestor(type);
    }
}
