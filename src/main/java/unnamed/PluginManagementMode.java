/*
 * Lists the plug-in hosting modes, each with the string key it is stored under and named by in
 * expressions.
 */
package unnamed;

/**
 * How plug-ins are hosted: together in one process, apart from the plug-ins listed as exceptions,
 * or each in a process of its own.
 */
public enum PluginManagementMode {
    SHARED_PROCESS("shared_process"),
    INDEPENDENT_PROCESSES("independent_processes");

    private final String key;

    PluginManagementMode(String key) {
        this.key = key;
    }

    /** The name the mode is stored and referred to by in expressions. */
    public String getKey() {
        return key;
    }

    /** The modes by their keys, as expressions name them. */
    public static java.util.Map<String, PluginManagementMode> byKey() {
        // A new map is built on each call, in declaration order, so a caller can change it without
        // affecting others; an unknown key's get returns null.
        java.util.Map<String, PluginManagementMode> modes = new java.util.LinkedHashMap<>();
        for (PluginManagementMode mode : values()) {
            modes.put(mode.key, mode);
        }
        return modes;
    }
}
