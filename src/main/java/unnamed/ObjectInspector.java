/*
 * Holds one inspected object and builds its panel in two steps: initializeInspector stores the
 * object and the enabled state, then completeConstruction creates an item section and an action
 * section, fills each through the buildItems and buildActions hooks, and adds them in that order.
 * The helper methods make plain rows, labelled rows, a header and action buttons for those hooks
 * to add. isConstructed reports true only once both sections are added, and each inspector keeps
 * its own UiContext.
 */
package unnamed;

/**
 * An inspector of one object: a section of its items (buildItems), then a section of its actions
 * (buildActions). initializeInspector takes the object; completeConstruction builds the sections.
 */
public abstract class ObjectInspector extends Panel {
    private InspectableObject inspected;
    private boolean constructed;
    private final UiContext context = new UiContext();

    protected void initializeInspector(InspectableObject object, InspectorMode mode, boolean enabled) {
        this.inspected = object;
        setEnabled(enabled);
    }

    /** Runs once the object is taken, before the sections are built; an inspector with more set-up overrides it. */
    protected void initInspector() {
    }

    /**
     * Call after initializeInspector, since createHeaderItem reads the stored object; before that,
     * the header text would be the string null.
     */
    protected void completeConstruction() {
        InspectorSection items = createSection();
        buildItems(items);
        add(items);
        InspectorSection actions = createSection();
        buildActions(actions);
        add(actions);
        // Set last, so isConstructed stays false while either hook is still filling its section.
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public InspectableObject getInspectedObject() {
        return inspected;
    }

    public abstract InspectableItem getInspectedItem();

    protected void buildItems(InspectorSection section) {
    }

    protected void buildActions(InspectorSection section) {
    }

    protected InspectorSection createSection() {
        return new InspectorSection();
    }

    protected void addItems(InspectorSection section, UiComponent[] items) {
        for (UiComponent item : items) {
            section.add(item);
        }
    }

    /** A row of the label's text (a localization key) and the item. */
    protected void addLabeledItem(InspectorSection section, String key, Widget item) {
        Box row = Box.row(4);
        row.add(TextLabel.create(Localization.text(key)));
        row.add(item);
        section.add(row);
    }

    /** The title of the inspected object, at the top of the inspector. */
    protected UiComponent createHeaderItem() {
        return TextLabel.title(String.valueOf(inspected));
    }

    /** A button with the label's text (a localization key) that runs the action. */
    protected ActionButton createAction(String key, String icon, Runnable action) {
        ActionButton button = new ActionButton(Localization.text(key), action);
        // A null icon leaves the button with no icon set.
        if (icon != null) {
            button.setIcon(icon);
        }
        return button;
    }

    protected UiContext getContext() {
        return context;
    }
}
