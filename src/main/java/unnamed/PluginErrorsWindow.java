package unnamed;

/** The window that lists the errors plug-ins reported. There is one, shown over the page that opens it. */
public class PluginErrorsWindow {
    private static PluginErrorsWindow instance;
    private Object owner;

    public static synchronized PluginErrorsWindow getInstance() {
        if (instance == null) {
            instance = new PluginErrorsWindow();
        }
        return instance;
    }

    /** Shows the window over the owner, or brings it there when it is already showing. */
    public void show(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }
}
