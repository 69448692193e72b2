/*
 * A widget type that only passes its name and id up.
 */
package unnamed;

/** Descriptor of container widgets. */
public class ContainerWidgetType extends CompositeWidgetType {
    public ContainerWidgetType(String name, int id) {
        super(name, id);
    }
}
