package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The preferences of how plug-ins are hosted: the mode, and the plug-ins that have their own setting. */
public class PluginManagementPreferences extends PrefGroup {
    private final List<PluginExceptionEntry> exceptions = new ArrayList<>();
    private final Widget.Property<PluginManagementMode> mode = new Widget.Property<>(PluginManagementMode.SHARED_PROCESS, null);

    public PluginManagementPreferences() {
        super("plugin_management_preferences");
    }

    public Widget.Property<PluginManagementMode> modeProperty() {
        return mode;
    }

    public PluginManagementMode getPluginManagementMode() {
        return mode.get();
    }

    public List<PluginExceptionEntry> getExceptions() {
        return Collections.unmodifiableList(exceptions);
    }

    public void setExceptions(List<PluginExceptionEntry> exceptions) {
        this.exceptions.clear();
        this.exceptions.addAll(exceptions);
    }
}
