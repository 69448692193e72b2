package unnamed;

/**
 * Base of the dialog and editor widget descriptors: the panel a dialog shows and its sub-widgets.
 * A dialog is also the header and the status line of what it browses: its header is active or
 * not, and its status shows a title.
 */
public class BaseWidget extends WidgetType implements HeaderView, StatusView, ChoiceView, ToolbarView, FrameView,
        SelectionView, TitleView, CommandView {
    private Object rootPanel;
    private boolean active;
    private String title;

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

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
}
