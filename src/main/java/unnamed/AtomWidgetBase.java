/*
 * A WidgetType descriptor for atom-state widgets; isTransient always answers true.
 */
package unnamed;

/** Descriptor of the widgets that show an atom's state. */
public class AtomWidgetBase extends WidgetType {
    public AtomWidgetBase(String name, int id) {
        super(name, id);
    }

    /** Whether the widget's state is left out when the document is saved. */
    public boolean isTransient() {
        return true;
    }
}
