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

    /** Registers a service or child component of the view; they stay in registration order. */
    public void register(Object component) {
        addMember(component);
    }

    /** The view's notifier; each call makes a new one. */
    protected Object notifier() {
        return new Notifier();
    }

    /** The view's title bar, showing its name; each call makes a new one. */
    protected Object titleBar() {
        return TitleLabel.create(getName());
    }
}
