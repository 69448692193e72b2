/*
 * Stores a widget's name through initName. initNamedWidget is an empty hook, and getName returns
 * null until initName runs.
 */
package unnamed;

/** A widget with a name, set when it is made. */
public abstract class NamedWidgetBase {
    private String name;

    protected void initName(String name) {
        this.name = name;
    }

    /** Runs once the name is set. */
    protected void initNamedWidget() {
    }

    public String getName() {
        return name;
    }
}
