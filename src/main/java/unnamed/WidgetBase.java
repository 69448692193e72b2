package unnamed;

/** Base of widget descriptors that are their own instances' hosts. */
public class WidgetBase extends WidgetType {
    protected WidgetBase() {
        super("widget_base", 0);
    }

    public WidgetBase(String name, int id) {
        super(name, id);
    }
}
