/*
 * A singleton marker type: type, get and create all return the one instance, whose text form is
 * "insert_index".
 */
package unnamed;

/**
 * The argument type of an insert position: the index at which items are inserted. There is one
 * such type; the actions name its accessor in several ways.
 */
public final class InsertIndex {
    /**
     * Made once when the class loads; the private constructor allows no other instance, so
     * instances can be compared by identity.
     */
    private static final InsertIndex type = new InsertIndex();

    private InsertIndex() {
    }

    public static InsertIndex type() {
        return type;
    }

    public static InsertIndex get() {
        return type;
    }

    public static InsertIndex create() {
        return type;
    }

    @Override
    public String toString() {
        return "insert_index";
    }
}
