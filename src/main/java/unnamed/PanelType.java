package unnamed;

/** Descriptor of a panel type. */
public class PanelType extends WidgetType {
    public PanelType(String name, int id) {
        super(name, id);
    }

    public Object createPanelInstance() {
        return newPanel();
    }

    protected Object newPanel() {
        return newInstance();
    }
}
