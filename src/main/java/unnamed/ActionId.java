/*
 * Equality and the hash use the name and the id together and ignore repeatable.
 */
package unnamed;

/**
 * Identifies an action: by its name, or by a number where it has none.
 */
public class ActionId {
    private final String name;
    private final long id;
    private final boolean repeatable;

    public ActionId(String name, boolean repeatable) {
        this.name = name;
        this.id = 0;
        this.repeatable = repeatable;
    }

    public ActionId(String name) {
        this(name, false);
    }

    public ActionId(long id) {
        this.name = null;
        this.id = id;
        this.repeatable = false;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    @Override
    public boolean equals(Object other) {
        // Example: new ActionId("x", true) equals new ActionId("x") because repeatable is not
        // compared. A numeric id has a null name, so it differs from any id with a non-null name.
        return other instanceof ActionId && ((ActionId) other).id == id
                && java.util.Objects.equals(((ActionId) other).name, name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, id);
    }

    @Override
    public String toString() {
        // A numeric id prints as its number, so 42 prints as "42".
        return name != null ? name : String.valueOf(id);
    }
}
