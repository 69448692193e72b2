package unnamed;

/** Widget types that dialogs and track widgets extend. */
public final class WidgetTypes {
    private static final WidgetType DIALOG = new WidgetType("dialog", 0);
    private static final WidgetType TRACK_WIDGET = new WidgetType("track_widget", 0);

    static {
        DIALOG.addSupertype(CoreWidgetTypes.panelWidget());
        TRACK_WIDGET.addSupertype(CoreWidgetTypes.widget());
    }

    private WidgetTypes() {
    }

    public static WidgetType dialog() {
        return DIALOG;
    }

    public static WidgetType getTrackWidgetType() {
        return TRACK_WIDGET;
    }
}
