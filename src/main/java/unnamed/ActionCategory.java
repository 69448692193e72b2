/*
 * Holds only a fixed name. Because equals is not overridden, two categories compare by identity.
 */
package unnamed;

/** The scope an action definition belongs to: the document, the clip launcher, the arranger or the panels. */
public class ActionCategory {
    private final String name;

    public ActionCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
