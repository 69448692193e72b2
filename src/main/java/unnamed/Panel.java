/*
 * A Box that can also be a layout item, a model instance and browser content. The factories
 * default to a vertical column; createWithGap builds a horizontal row. A panel's id falls back to
 * its widget name, and show and getEnabledSetting act differently when the panel sits inside a
 * SubPanelSet. The panel type is recovered from the object type, and all three copy methods go
 * through copyPanel.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A panel: a row or column of widgets with a gap, padding and an optional background. */
public class Panel extends Box implements PanelItem, com.drarovan.ramona.core.Instance, BrowserContent, LayoutItem {
    private String id;
    private boolean equalSizes;

    public Panel() {
    }

    protected Panel(Orientation orientation, double gap) {
        super(orientation, gap);
    }

    public static Panel create() {
        return new Panel(Orientation.VERTICAL, 0);
    }

    public static Panel createVertical() {
        return create();
    }

    public static Panel createHorizontal() {
        return new Panel(Orientation.HORIZONTAL, 0);
    }

    public static Panel createColumn(int gap) {
        return new Panel(Orientation.VERTICAL, gap);
    }

    public static Panel createRow(int gap) {
        return new Panel(Orientation.HORIZONTAL, gap);
    }

    public static Panel createWithGap(int gap) {
        return createRow(gap);
    }

    /** A column with a margin around its content. */
    public static Panel createInset() {
        Panel panel = create();
        // A fixed 6-unit margin on every side.
        panel.setMargin(6);
        return panel;
    }

    public String getId() {
        // With no id set, the widget name serves as the id, so show and getEnabledSetting key on
        // the name.
        return id != null ? id : getName();
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Shows the panel: a panel in a sub-panel set becomes its selection; another is shown as it is. */
    @Override
    public void show(com.drarovan.flt.document_view_settings.PanelSetSettings settings) {
        SubPanelSet set = (SubPanelSet) findParent(SubPanelSet.class);
        if (set != null) {
            // The sub-panel set's selection setting is written before the panel is made visible,
            // so the set records this panel's id as its selection.
            set.getSelectionSetting(settings).setValue(getId());
        }
        setVisible(true);
    }

    /** The panel's own enabled setting in the panel-set settings; a panel in a sub-panel set has none. */
    public BooleanSetting getEnabledSetting(com.drarovan.flt.document_view_settings.PanelSetSettings settings) {
        // Returns null for a panel inside a sub-panel set, so callers must handle null.
        return findParent(SubPanelSet.class) != null ? null : settings.getEnabledSetting(getId());
    }

    /** The nearest ancestor of the type, or null. */
    public Widget findParent(Class<?> type) {
        // The search starts at the parent, so the panel itself is never matched; a panel with no
        // parent gives null.
        return getParent() != null ? (Widget) getParent().findAncestor(type) : null;
    }

    public void addWeighted(Widget child, float weight) {
        add(child);
        // The weight is set after add, and a larger stretch claims a larger share of spare space
        // along the axis.
        child.setStretch(weight);
    }

    /** Gives every child the same length along the axis. */
    public void setEqualSizes(boolean equalSizes) {
        this.equalSizes = equalSizes;
        // Invalidates so arrange runs again with the new flag.
        invalidate();
    }

    @Override
    protected void arrange(Orientation orientation, double spacing) {
        if (equalSizes) {
            for (Widget child : children) {
                // Each child's preferred length is set to zero and its stretch to 1, so no child
                // starts longer than another. This overwrites weights from addWeighted, and
                // turning the flag off later does not restore them.
                child.setPreferredLength(0, orientation);
                child.setStretch(1f);
            }
        }
        super.arrange(orientation, spacing);
    }

    public void setPadding(int padding) {
        // One margin value on all four sides.
        setMargin(padding);
    }

    /** A panel whose content is indented from the left. */
    public static Panel withIndent(int indent) {
        Panel panel = create();
        // Only the left margin is set: withIndent(12) indents the content 12 units and leaves the
        // other sides at zero.
        panel.setMargins(indent, 0, 0, 0);
        return panel;
    }

    public void configure() {
        // Runs layout at once.
        layout();
    }

    // --- a panel as a page: built once, then shown until it is closed

    /** Runs first when the page is built. */
    protected void initPage() {
        // Marks the panel as not yet initialized when the page is built.
        setInitialized(false);
    }

    protected void initializePanel() {
        initPage();
    }

    /** Shows the body as the page's content. */
    public void setBody(ContentNode body) {
        setContent(body);
    }

    public void addContent(Control content) {
        // The Control must be a Widget; any other class fails the cast with ClassCastException.
        add((Widget) content);
    }

    /** Told when the page is closed; the page is no longer shown. */
    protected void onClosed() {
        // Closing only hides the panel; nothing is removed or disposed.
        setVisible(false);
    }

    // --- a panel as an instance of its panel type

    public PanelType getPanelType() {
        // The object type must be a PanelType, or the cast throws ClassCastException.
        return (PanelType) getObjectType();
    }

    /** A copy of the panel, made by its type. */
    public Panel copyPanel() {
        // The panel type makes the copy, so copyModelObject and copyInstance return the same kind
        // of copy.
        return getPanelType().copy(this);
    }

    public ModelType getModelType() {
        return getPanelType();
    }

    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return copyPanel();
    }

    public com.drarovan.ramona.core.Instance copyInstance() {
        return copyPanel();
    }
}
