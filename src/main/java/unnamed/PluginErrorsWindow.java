/*
 * Keeps one window instance, records the owner it was last shown over, and reads the plug-in scan
 * errors from the library's scanner each time they are asked for.
 */
package unnamed;

/** The window that lists the errors plug-ins reported. There is one; it keeps the page that opened it last. */
public class PluginErrorsWindow {
    private static PluginErrorsWindow instance;
    private Object owner;

    /**
     * Synchronized, so two threads calling at once still get the same instance; it is created on
     * the first call.
     */
    public static synchronized PluginErrorsWindow getInstance() {
        if (instance == null) {
            instance = new PluginErrorsWindow();
        }
        return instance;
    }

    /** Keeps the owner the window is shown over; the windowing stand-in shows nothing. */
    public void show(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    /** The errors the library's last plug-in scan reported, one a plug-in file that could not be read. */
    public java.util.List<String> getErrors() {
        // Each call returns what the scanner holds now, so the list changes after every scan;
        // entries read "file: message". Before the library exists the list is empty.
        return com.drarovan.flt.library.master.FloatLibrary.isCreated()
                ? com.drarovan.flt.library.master.FloatLibrary.getPluginScanner().getErrors() : java.util.List.of();
    }
}
