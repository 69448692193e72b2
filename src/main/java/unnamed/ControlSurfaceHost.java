package unnamed;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * The host a controller's script runs in: the control-surface sections, observers and nodes of
 * one controller are made with it and reach the program through it.
 */
public class ControlSurfaceHost {
    private Scriptable scope;
    private String notification;

    /** Calls a function of the controller's script with the arguments, in the script's scope. */
    public synchronized Object call(Callable function, Object... args) {
        Context context = Context.enter();
        try {
            if (scope == null) {
                scope = context.initStandardObjects();
            }
            return function.call(context, scope, scope, args);
        } finally {
            Context.exit();
        }
    }

    /** Shows the text over the program's window, as a controller's notification. */
    public void showNotification(String text) {
        notification = text;
    }

    /** The notification shown last, or null. */
    public String getNotification() {
        return notification;
    }
}
