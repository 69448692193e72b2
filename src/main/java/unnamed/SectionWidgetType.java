/*
 * A layout widget type that passes its name and id straight to its parent.
 */
package unnamed;

/** Descriptor of the sections of a view: a header, a body and a footer. */
public class SectionWidgetType extends LayoutWidgetType {
    public SectionWidgetType(String name, int id) {
        super(name, id);
    }
}
