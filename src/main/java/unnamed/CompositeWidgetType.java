/*
 * A component type that only passes its name and id up.
 */
package unnamed;

/** Descriptor of composite widgets. */
public class CompositeWidgetType extends ComponentType {
    public CompositeWidgetType(String name, int id) {
        super(name, id);
    }
}
