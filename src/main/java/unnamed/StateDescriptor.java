/*
 * Subclasses supply both the category's abstract type and the category itself.
 */
package unnamed;

/** Describes a state: the type it is of and the category it belongs to. */
public abstract class StateDescriptor {

    public abstract AbstractTypeDescriptor getCategoryType();

    public abstract TypeDescriptor getCategory();
}
