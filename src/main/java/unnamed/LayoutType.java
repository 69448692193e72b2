/*
 * Passes a name and id to the component type.
 */
package unnamed;

/** The type of a layout: a component type whose instances arrange the views they hold. */
public class LayoutType extends ComponentType {
    public LayoutType(String name, int id) {
        super(name, id);
    }
}
