/*
 * Widget type that keeps one root panel plus plain active and title fields, with no notice when
 * they change. Several protected accessors for different roles all return that same root panel, so
 * every role sees one object. lookupPanel finds the panel that shows a node by climbing parents.
 */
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
        // Sub-widgets become members of the type through the inherited addMember.
        addMember(widget);
    }

    /** The panel that shows the node: the node, or the panel that holds it. */
    public Panel lookupPanel(com.drarovan.ramona.core.CoreNode node) {
        Object found = node;
        // Climbs parents until a Panel is reached: a node that is itself a Panel comes back as is,
        // and null comes back if the top is reached with none; every non-Panel on the way must be
        // a Widget, or the cast throws ClassCastException.
        while (found != null && !(found instanceof Panel)) {
            found = ((Widget) found).getParent();
        }
        return (Panel) found;
    }

    /** The dialog seen as the panel it shows: its root panel. */
    protected Object asDocumentList() {
        return getRootPanel();
    }

    protected Object getDelegate() {
        return getRootPanel();
    }

    protected Object asCoreWidget() {
        return getRootPanel();
    }

    protected Object asCoreView() {
        return getRootPanel();
    }

    protected Object getCommand() {
        return getRootPanel();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(boolean active) {
        // Only stores the flag; nothing is told of the change.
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
