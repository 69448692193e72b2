package unnamed;

/** Base of the dialog and editor widget descriptors: the panel a dialog shows and its sub-widgets. */
public class BaseWidget extends WidgetType {
    private Object rootPanel;

    public BaseWidget(String name, int id) {
        super(name, id);
    }

    public Object getRootPanel() {
        return rootPanel;
    }

    /** Sets the panel the dialog shows, replacing the one before. */
    public void setRootPanel(Object panel) {
        rootPanel = panel;
    }

    public void addSubWidget(Object widget) {
        addMember(widget);
    }
}
