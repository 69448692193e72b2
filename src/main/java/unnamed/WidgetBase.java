package unnamed;

import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.CoreWidget;

/**
 * Base of widget descriptors that are their own instances' hosts. It stands for its views in each
 * role of the browser widget types; its instances are the views that createBrowserView makes,
 * which each of the other view factories calls unless overridden.
 */
public class WidgetBase extends WidgetType implements AlternateViewType, BrowserViewType, LayoutViewType,
        PanelViewType, BaseSelection, BaseStatus, WidgetViewType, CoreViewType {
    protected WidgetBase() {
        super("widget_base", 0);
    }

    public WidgetBase(String name, int id) {
        super(name, id);
    }

    /** Each call makes a new instance that serves as the mix handle. */
    protected Object getMixHandle() {
        return allocateInstance();
    }

    /** Each call makes a new instance that serves as the route handle. */
    protected Object getRouteHandle() {
        return allocateInstance();
    }

    public boolean isVisibleByDefault() {
        return true;
    }

    /** The provider that gives a library widget's sessions the type they are declared with; none here. */
    protected PropertyDefaultProvider newPropertyDefaultProvider() {
        return null;
    }

    /** The widget as a view of this type: the widget itself, as resolve gives it for the results views. */
    public CoreWidget cloneWidget(CoreWidget widget) {
        return widget;
    }

    protected BrowserView createBrowserView() {
        throw new UnsupportedOperationException("widget type " + getName() + " makes no views");
    }

    protected LayoutView createLayoutView() {
        return createBrowserView();
    }

    protected PanelView createPanelView() {
        return createLayoutView();
    }

    protected CoreView createCoreView() {
        return createPanelView();
    }

    @Override
    protected Object createInstance() {
        return createCoreView();
    }
}
