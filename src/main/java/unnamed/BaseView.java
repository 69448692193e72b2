package unnamed;

/** Base of the view descriptors (browsers, timelines). */
public abstract class BaseView extends WidgetType {
    public static final String KIND_VIEW = "view";

    protected BaseView() {
        super("view", 0);
    }

    public BaseView(String name, int id) {
        super(name, id);
    }
}
