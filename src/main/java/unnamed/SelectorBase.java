/*
 * Routes the widget type phases into the selector's own hooks: populate runs populateItems, create
 * runs createComponents, which builds the content model, and refresh runs onRefresh. Items and
 * components are two growing lists that getItems and getComponents hand out directly, so callers
 * see and can change the live lists. The content model stays null until create has run.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a selector widget type: the items it offers and the components it holds. Its
 * definition fills in the items, then creates the components and the content model, then
 * refreshes.
 */
public abstract class SelectorBase extends WidgetType {
    private final List<Object> items = new ArrayList<>();
    private final List<Object> components = new ArrayList<>();
    private ChangeContext contentModel;

    protected SelectorBase(String typeName, int typeId) {
        super(typeName, typeId);
    }

    @Override
    public void populate() {
        populateItems();
    }

    @Override
    public void create() {
        createComponents();
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    public void populateItems() {
    }

    /** Adds each item of an iterable source, or else the source itself. */
    protected void addItems(Object source) {
        // Example: a list of two strings adds two items and a single string adds one, while a null
        // source is not Iterable and is added as a null item.
        if (source instanceof Iterable) {
            ((Iterable<?>) source).forEach(items::add);
        } else {
            items.add(source);
        }
    }

    public List<Object> getItems() {
        return items;
    }

    public void createComponents() {
        // An override that skips this call leaves getModel returning null.
        contentModel = createContentModel();
    }

    /**
     * This adds to the components list, not to items.
     */
    protected void addItem(Object component) {
        components.add(component);
    }

    public List<Object> getComponents() {
        return components;
    }

    /** Runs last in the definition; a subclass brings its components up to date here. */
    public void onRefresh() {
    }

    public boolean isVisibleByDefault() {
        return false;
    }

    public boolean isFocusable() {
        return true;
    }

    /** The model of the selector's content, made by createContentModel. */
    public ChangeContext getModel() {
        return contentModel;
    }

    protected abstract ChangeContext createContentModel();
}
