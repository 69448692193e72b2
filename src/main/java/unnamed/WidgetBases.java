package unnamed;

/** The registered base types of widget types. */
public final class WidgetBases {
    private WidgetBases() {}

    /** The base of widget types that name no other: the "widget_base" type. */
    public static WidgetBase defaultBase() {
        return ServiceRegistry.type("widget_base", WidgetBase::new);
    }
}
