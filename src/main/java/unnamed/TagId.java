/*
 * Wraps one long tag number, fixed once it is constructed.
 */
package unnamed;

/**
 * The number of a style tag that a widget is drawn with, such as the tag of a settings row.
 */
public class TagId {
    private final long id;

    public TagId(long id) {
        this.id = id;
    }
}
