package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list of rows: its items, the factory that makes their rows, columns and listeners. */
public class ListView extends Box {
    private final List<Object> items = new ArrayList<>();
    private final List<Object> columns = new ArrayList<>();
    private final List<Object> actionListeners = new ArrayList<>();
    private Object itemFactory;
    private Object model;
    /** The rows follow the model: a new filter or order shows anew. */
    private final ChangeListener<Object> modelListener = event -> setItems(model);
    /** The rows follow an observable list they show: each change shows it anew. */
    private ListValue source;
    private final ValueListener sourceListener = event -> setItems(source);
    private Object changeHandler;
    private boolean headerVisible;
    private boolean compact;
    private final Property<Object> selection = new Property<>(null, null);

    /** The selected item; listeners are told when it changes. */
    public Property<Object> getSelectionState() {
        return selection;
    }

    public static ListView create() {
        ListView list = new ListView();
        list.setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        return list;
    }

    public static ListView createCompact() {
        ListView list = create();
        list.compact = true;
        return list;
    }

    /** A plain text cell for a row. */
    public static Label label(String text) {
        return Label.create(text);
    }

    /** Shows these items: a collection, an array, a list value, or one item. */
    public void setItems(Object items) {
        if (items != source) {
            if (source != null) {
                source.removeListener(sourceListener);
            }
            source = items instanceof ListValue && ((ListValue) items).isObservable() ? (ListValue) items : null;
            if (source != null) {
                source.addListener(sourceListener);
            }
        }
        this.items.clear();
        if (items instanceof Collection) {
            this.items.addAll((Collection<?>) items);
        } else if (items instanceof Object[]) {
            this.items.addAll(java.util.Arrays.asList((Object[]) items));
        } else if (items instanceof ListValue) {
            for (int i = 0; i < ((ListValue) items).size(); i++) {
                this.items.add(((ListValue) items).get(i));
            }
        } else if (items != null) {
            this.items.add(items);
        }
        // The item factory makes one row per item, under the one name it makes rows with.
        if (itemFactory instanceof ControlFactory) {
            removeAll();
            for (Object item : this.items) {
                add(makeRow((ControlFactory) itemFactory, item));
            }
        }
        invalidate();
    }

    private static Widget makeRow(ControlFactory factory, Object item) {
        try {
            return (Widget) factory.createControl(item);
        } catch (UnsupportedOperationException notThisName) {
            try {
                return (Widget) factory.buildRow(item);
            } catch (UnsupportedOperationException notThatName) {
                return (Widget) factory.createRowFromObject(item);
            }
        }
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItemFactory(Object factory) {
        itemFactory = factory;
    }

    public void setModel(Object model) {
        if (this.model instanceof SortedListModel) {
            ((SortedListModel) this.model).removeListener(modelListener);
        }
        this.model = model;
        setItems(model);
        if (model instanceof SortedListModel) {
            ((SortedListModel) model).addListener(modelListener);
        }
    }

    public Object getModel() {
        return model;
    }

    public void addColumn(Object column) {
        columns.add(column);
    }

    public List<Object> getColumns() {
        return columns;
    }

    public void setHeaderVisible(boolean visible) {
        headerVisible = visible;
    }

    public void addActionListener(Object listener) {
        actionListeners.add(listener);
    }

    /** The user activates an item's row (a double click or Enter): the action listeners hear of it. */
    @SuppressWarnings("unchecked")
    public void activate(Object item) {
        ListEvent event = new ListEvent(() -> item);
        for (Object listener : new ArrayList<>(actionListeners)) {
            ((EventListener<Object>) listener).eventOccurred(event);
        }
    }

    public void setChangeHandler(Object handler) {
        changeHandler = handler;
    }
}
