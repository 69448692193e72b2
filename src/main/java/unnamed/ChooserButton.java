/*
 * Shows one ToggleButton per item, each labelled with the item formatter's text. Each button stays
 * selected exactly when its item equals the current selection. Pressing a button calls choose,
 * which sets the selection, copies the item into the selection's source when that source is a
 * Property, and then fires the item listeners.
 */
package unnamed;

/**
 * A button that offers items to choose one from: an entry for each item, labelled by the item
 * formatter. Choosing one makes it the selection, writes it to the value the selection follows,
 * and tells the item listeners.
 */
public class ChooserButton extends Box {
    private final Property<Object> selection = new Property<>(null, null);
    private final ListenerList itemListeners = new ListenerList();
    /**
     * By default an item is labelled with its String.valueOf text.
     */
    private Labeler itemFormatter = item -> new TextLabel(String.valueOf(item));

    public static ChooserButton create() {
        return new ChooserButton();
    }

    public Property<Object> getSelectionProperty() {
        return selection;
    }

    /**
     * Takes effect at the next setItems; buttons already built keep their labels.
     */
    public void setItemFormatter(Labeler formatter) {
        itemFormatter = formatter;
    }

    public void addItemListener(ChangeListener<Object> listener) {
        itemListeners.addListener(listener);
    }

    public void setItems(Object[] items) {
        removeAll();
        for (Object item : items) {
            ToggleButton entry = ToggleButton.create();
            entry.setText(itemFormatter.toLabel(item).getText());
            // Items must not be null, because equals is called on the item; the initial state and
            // the listener below keep the button in step with later selection changes.
            entry.setSelected(item.equals(selection.get()));
            selection.addListener(event -> entry.setSelected(item.equals(selection.get())));
            entry.setAction(() -> choose(item));
            add(entry);
        }
    }

    @SuppressWarnings("unchecked")
    public void choose(Object item) {
        selection.set(item);
        // The selection is set first so the buttons update before the source and the item
        // listeners hear of the new item.
        if (selection.getSource() instanceof Property) {
            ((Property<Object>) selection.getSource()).set(item);
        }
        itemListeners.fireEvent(item);
    }
}
