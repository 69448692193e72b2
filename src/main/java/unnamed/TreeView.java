/*
 * Flattens a TrackTreeModel into the ordered list of visible paths and keeps a selection of paths.
 * getItems walks depth-first from the model's root, asks the model for each path's children, and
 * descends only where every column lets the child unwrap. After each real change the selection, an
 * inner class so it can reach the columns, notifies the list listeners and then every column.
 * Setting a model clears the selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree of items under a root, from its model: each item that its columns let unwrap shows its
 * children under it. The selection is a list of paths; the columns and the list listeners hear of
 * each change.
 */
public class TreeView extends Box {
    private final List<TreeColumn> columns = new ArrayList<>();
    private final Selection selection = new Selection();
    private TrackTreeModel model;
    private boolean showRoot = true;
    private boolean showExpanders = true;
    private ColorScheme colorScheme;

    public static TreeView create() {
        return new TreeView();
    }

    public void setShowRoot(boolean showRoot) {
        this.showRoot = showRoot;
    }

    /** Whether unwrapping items show the control that folds them. */
    public void setShowExpanders(boolean showExpanders) {
        this.showExpanders = showExpanders;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public void addColumn(TreeColumn column) {
        columns.add(column);
    }

    public void setModel(TrackTreeModel model) {
        this.model = model;
        // The old paths belong to the old model, so they are dropped; listeners hear of this only
        // if something was selected.
        selection.clear();
    }

    public Selection getSelectionModel() {
        return selection;
    }

    /** The paths of the items shown, in order from the top. */
    public List<TreePath> getItems() {
        List<TreePath> items = new ArrayList<>();
        if (model != null) {
            TreePath root = model.getRoot();
            if (showRoot)
                items.add(root);
            // Example: a root R with children A and C, where A unwraps to B, gives R, A, B, C, or
            // A, B, C with showRoot off.
            addChildren(root, items);
        }
        return items;
    }

    private void addChildren(TreePath path, List<TreePath> items) {
        for (TreePath child : model.getChildren(path)) {
            items.add(child);
            if (unwraps(child))
                addChildren(child, items);
        }
    }

    private boolean unwraps(TreePath path) {
        // Every column must agree; with no columns, every item unwraps.
        for (TreeColumn column : columns)
            if (!column.unwraps(path))
                return false;
        return true;
    }

    /** The selected paths of the tree. */
    public class Selection {
        private final SelectedItems selected = new SelectedItems();

        public SelectedItems getSelectedItems() {
            return selected;
        }

        public void select(TreePath path) {
            // Paths compare by their items, so selecting an equal path twice keeps one entry and
            // notifies nothing.
            if (!selected.paths.contains(path)) {
                selected.paths.add(path);
                changed();
            }
        }

        public void deselect(TreePath path) {
            if (selected.paths.remove(path))
                changed();
        }

        public void clear() {
            if (!selected.paths.isEmpty()) {
                selected.paths.clear();
                changed();
            }
        }

        private void changed() {
            // Listeners are called over a copy, so one may add or remove listeners while being
            // notified. Each is told whether the selection is now empty.
            for (ListChangeListener listener : new ArrayList<>(selected.listeners))
                listener.listChanged(selected.paths.isEmpty());
            for (TreeColumn column : columns)
                column.itemsChanged();
        }
    }

    /** The selected paths, in the order they were selected. */
    public static class SelectedItems {
        private final List<TreePath> paths = new ArrayList<>();
        private final List<ListChangeListener> listeners = new ArrayList<>();

        public int size() {
            return paths.size();
        }

        public List<TreePath> getValue() {
            // Returns a copy, so callers cannot change the selection through it.
            return new ArrayList<>(paths);
        }

        public void addListChangeListener(ListChangeListener listener) {
            listeners.add(listener);
        }

        public void removeListChangeListener(ListChangeListener listener) {
            listeners.remove(listener);
        }
    }
}
