/*
 * A composite widget type that passes its name and id straight to the base type.
 */
package unnamed;

/** Descriptor of widgets bound to a view node. */
public class ViewNodeType extends CompositeWidgetType {
    public ViewNodeType(String name, int id) {
        super(name, id);
    }
}
