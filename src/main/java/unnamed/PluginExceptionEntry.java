package unnamed;

/** A plug-in that is excepted from a plug-in rule: its name, its id and whether the exception is on. */
public class PluginExceptionEntry {
    private final String name;
    private final int id;
    private boolean enabled = true;

    public PluginExceptionEntry(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
