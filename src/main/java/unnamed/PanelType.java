/*
 * A panel type descriptor. createPanelInstance goes through newPanel to the inherited newInstance,
 * so subclasses override newPanel to make their panels. copy builds a panel that way and
 * initialises it from another.
 */
package unnamed;

/** Descriptor of a panel type. */
public class PanelType extends ComponentType implements ModelType {
    public PanelType(String name, int id) {
        super(name, id);
    }

    public Object createPanelInstance() {
        return newPanel();
    }

    protected Object newPanel() {
        return newInstance();
    }

    /** A new panel of this type, made as createPanelInstance makes one, taking on the given panel's type. */
    public Panel copy(com.drarovan.ramona.core.DataObject panel) {
        Panel copy = (Panel) createPanelInstance();
        copy.initFrom((com.drarovan.ramona.core.ChangeContext) panel);
        return copy;
    }
}
