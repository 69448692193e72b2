/*
 * Runs a controller's script with Rhino and keeps the one scope its code lives in. The first call
 * of run or call creates that scope, and later scripts and calls reuse it, so globals defined by
 * one script stay visible to the next. run, callFunction and call synchronize on the host, so only
 * one of them uses the scope at a time. Sections and track banks the script makes are collected in
 * lists handed out as they are.
 */
package unnamed;

import com.drarovan.flt.control_surface.intention.sections.DeviceSection;
import com.drarovan.ramona.core.BooleanValue;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * The host a controller's script runs in: the control-surface sections, observers and nodes of
 * one controller are made with it and reach the program through it.
 */
public class ControlSurfaceHost {
    /**
     * Null until the first run or call; after that it is never reset, so every script of this host
     * shares one global scope.
     */
    private Scriptable scope;
    private String notification;
    private final List<ControlSurfaceSection> sections = new ArrayList<>();
    private final List<com.drarovan.flt.control_surface.intention.sections.TrackBankSection> trackBanks = new ArrayList<>();
    /**
     * Read at each showNotification, so switching it off stops later notifications but keeps the
     * one already stored.
     */
    private final BooleanValue notificationsShown;

    public ControlSurfaceHost() {
        this(new BooleanValue(true));
    }

    /** A host whose notifications show while the value is on: its controller's "show notifications" setting. */
    public ControlSurfaceHost(BooleanValue notificationsShown) {
        this.notificationsShown = notificationsShown;
    }

    /** Runs the controller's script, which reaches this host as "host". */
    public synchronized void run(String name, Reader script) throws IOException {
        // Each enter is matched by the exit in finally, even when the script throws.
        Context context = Context.enter();
        try {
            if (scope == null) {
                scope = context.initStandardObjects();
            }
            // Rebound on every run, so a later script still finds "host" even if an earlier one
            // overwrote it.
            ScriptableObject.putProperty(scope, "host", Context.javaToJS(this, scope));
            // Errors in the script are not caught here; they reach the caller of run.
            context.evaluateReader(scope, script, name, 1, null);
        } finally {
            Context.exit();
        }
    }

    /** Calls the script's function of this name, if it defines one. */
    public synchronized void callFunction(String name) {
        // A missing name yields a value that is not Callable, so an undefined function or a
        // non-function global is skipped without notice.
        Object function = scope == null ? null : ScriptableObject.getProperty(scope, name);
        if (function instanceof Callable) {
            call((Callable) function);
        }
    }

    /** A section of the script, on the device it selects. */
    public DeviceSection createDeviceSection() {
        DeviceSection section = new DeviceSection(this);
        sections.add(section);
        return section;
    }

    /** A bank of the open document's tracks, numTracks of them at a time, each with numSends sends. */
    public com.drarovan.flt.control_surface.intention.sections.TrackBankSection createTrackBank(int numTracks, int numSends)
            throws com.drarovan.base.control_surface.ControlSurfaceException {
        com.drarovan.flt.control_surface.intention.sections.TrackBankSection bank =
                new com.drarovan.flt.control_surface.intention.sections.TrackBankSection(this, numTracks, numSends);
        // Reached only if the constructor did not throw ControlSurfaceException, so a failed bank
        // is never listed.
        trackBanks.add(bank);
        return bank;
    }

    /** The track banks the script made. */
    public List<com.drarovan.flt.control_surface.intention.sections.TrackBankSection> getTrackBanks() {
        return trackBanks;
    }

    /** The sections the script made. */
    public List<ControlSurfaceSection> getSections() {
        return sections;
    }

    /** Calls a function of the controller's script with the arguments; an error is shown as notification. */
    public synchronized Object call(Callable function, Object... args) {
        Context context = Context.enter();
        try {
            if (scope == null) {
                scope = context.initStandardObjects();
            }
            // The script's this-object and its scope are both the host's global scope.
            return function.call(context, scope, scope, args);
        } catch (RhinoException e) {
            // Only RhinoException is caught; the null returned cannot be told apart from a
            // function that returned null, and other runtime exceptions reach the caller.
            showNotification(e.getMessage());
            return null;
        } finally {
            Context.exit();
        }
    }

    /** Keeps the text as the controller's notification, unless they are switched off; nothing draws it. */
    public void showNotification(String text) {
        if (notificationsShown.get()) {
            notification = text;
        }
    }

    /** The notification shown last, or null. */
    public String getNotification() {
        return notification;
    }
}
