/*
 * Subclasses implement accept; a true result means the object passes the filter.
 */
package unnamed;

/** Picks the objects (the panels of a view, say) that match. */
public abstract class ObjectFilter {

    public abstract boolean accept(Object object);
}
