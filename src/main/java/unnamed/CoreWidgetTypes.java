/*
 * Three shared widget types, where the view and panel types are given the base widget type as
 * their supertype.
 */
package unnamed;

/** The core widget types that other widget types extend. */
public final class CoreWidgetTypes {
    private static final WidgetType WIDGET = new WidgetType("widget", 0);
    private static final WidgetType VIEW_WIDGET = new WidgetType("view_widget", 0);
    private static final WidgetType PANEL_WIDGET = new WidgetType("panel_widget", 0);

    static {
        VIEW_WIDGET.addSupertype(WIDGET);
        PANEL_WIDGET.addSupertype(WIDGET);
    }

    private CoreWidgetTypes() {
    }

    public static WidgetType widget() {
        return WIDGET;
    }

    public static WidgetType viewWidget() {
        return VIEW_WIDGET;
    }

    public static WidgetType panelWidget() {
        return PANEL_WIDGET;
    }
}
