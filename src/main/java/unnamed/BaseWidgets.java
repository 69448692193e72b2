/*
 * Four widget types are made once, linked at class load so that the widget base extends root and
 * both panel and pull-down menu extend the widget base. install registers them as one package. The
 * getters hand out those same shared instances.
 */
package unnamed;

/** The package of the base widget types: root, widget base, panel and pull-down menu. */
public final class BaseWidgets {
    private static final WidgetType ROOT = new WidgetType("root_widget", 0);
    private static final WidgetType WIDGET_BASE = new WidgetType("widget_base", 0);
    private static final WidgetType PANEL = new WidgetType("panel_widget", 0);
    private static final WidgetType PULL_DOWN_MENU = new WidgetType("pull_down_menu", 0);

    static {
        // Supertypes are set before any getter or install can run, so callers always see the full
        // hierarchy.
        WIDGET_BASE.addSupertype(ROOT);
        PANEL.addSupertype(WIDGET_BASE);
        PULL_DOWN_MENU.addSupertype(WIDGET_BASE);
    }

    private BaseWidgets() {
    }

    /** Installs the "base_widgets" package, with the base widget types, in the registry. */
    public static void install(PackageRegistry registry) {
        // Each call builds a new package around the same shared type instances.
        ModelPackage widgets = new ModelPackage("base_widgets");
        widgets.addClass(ROOT);
        widgets.addClass(WIDGET_BASE);
        widgets.addClass(PANEL);
        widgets.addClass(PULL_DOWN_MENU);
        registry.addPackage(widgets);
    }

    public static WidgetType rootWidget() {
        return ROOT;
    }

    public static WidgetType getWidgetBaseClass() {
        return WIDGET_BASE;
    }

    public static WidgetType getPanelWidget() {
        return PANEL;
    }

    public static WidgetType getPullDownMenuType() {
        return PULL_DOWN_MENU;
    }
}
