/*
 * Builds a horizontal row of toggle buttons from view entries and keeps their selected flags in
 * line with the selection property, which is created with showSelection as its callback. A press
 * writes the entry's view to selection and then, when one is set, to the model. Buttons are
 * appended in the same order as entries, so child i belongs to entry i; showSelection and
 * setLabelsVisible rely on that.
 */
package unnamed;

/**
 * A row of toggle buttons, one for each view entry, of which the one of the selected view is
 * selected. Pressing a button selects its view: the model (a value the group writes, such as the
 * document's active view) takes the entry's view. The buttons show the entries' icons, and their
 * labels while the labels are visible.
 */
public class ViewButtonGroup extends Box {
    private final java.util.List<ViewEntry> entries = new java.util.ArrayList<>();
    private final Property<Object> selection = new Property<>(null, this::showSelection);
    private Property<Object> model;
    private boolean labelsVisible = true;

    protected ViewButtonGroup() {
        setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
    }

    public void addEntry(ViewEntry entry) {
        entries.add(entry);
        ToggleButton button = ToggleButton.create();
        button.setToggle(false);
        button.setIcon(entry.getIcon());
        button.setTooltip(entry.getLabel());
        // Hidden labels empty only the button text; the tooltip always keeps the label.
        button.setText(labelsVisible ? entry.getLabel() : "");
        button.setStretch(1f);
        button.setAction(() -> {
            selection.set(entry.getView());
            if (model != null) {
                model.set(entry.getView());
            }
        });
        add(button);
        showSelection(selection.get());
    }

    /** The value a pressed button writes its entry's view to (a property), or none (null). */
    @SuppressWarnings("unchecked")
    public void setModel(Object model) {
        // Unchecked cast: an argument that is not a Property fails here, and null turns model
        // writing off.
        this.model = (Property<Object>) model;
    }

    /** The view whose button is selected. */
    public Property<Object> selectionProperty() {
        return selection;
    }

    public void setLabelsVisible(boolean visible) {
        labelsVisible = visible;
        for (int i = 0; i < entries.size(); i++) {
            getChild(i).setText(visible ? entries.get(i).getLabel() : "");
        }
    }

    private void showSelection(Object view) {
        // Views are compared by identity: an equal but distinct view selects no button, and a null
        // selection clears them all.
        for (int i = 0; i < entries.size(); i++) {
            ((ToggleButton) getChild(i)).setSelected(view != null && view == entries.get(i).getView());
        }
    }
}
