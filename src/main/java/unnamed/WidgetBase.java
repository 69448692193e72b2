package unnamed;

/** Base of widget descriptors that are their own instances' hosts. */
public class WidgetBase extends WidgetType {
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
}
