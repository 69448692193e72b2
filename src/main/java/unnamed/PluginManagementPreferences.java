package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The preferences of how plug-ins are hosted: the plug-ins that have their own setting. */
public class PluginManagementPreferences extends PrefGroup {
    private final List<PluginExceptionEntry> exceptions = new ArrayList<>();

    public PluginManagementPreferences() {
        super("plugin_management_preferences");
    }

    public List<PluginExceptionEntry> getExceptions() {
        return Collections.unmodifiableList(exceptions);
    }

    public void setExceptions(List<PluginExceptionEntry> exceptions) {
        this.exceptions.clear();
        this.exceptions.addAll(exceptions);
    }
}
