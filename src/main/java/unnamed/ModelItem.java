/*
 * Base for document items that adds views of itself by role. asModelItem and asValueItem return
 * this object typed for each role. getItemModel and getValueModel narrow the node's context holder
 * and return null when it is of another kind or absent, so callers check for null.
 */
package unnamed;

/**
 * Base of the positioned items and value owners of a document.
 */
public abstract class ModelItem extends BaseNode implements ValueItem {

    // The item and its type in the roles the versions of the subclasses name them.

    public ModelItem asModelItem() {
        return this;
    }

    public ValueItem asValueItem() {
        return this;
    }

    /** The object type, when it is an item model; otherwise null. */
    public ItemModel getItemModel() {
        ContextHolder type = getContextHolder();
        return type instanceof ItemModel ? (ItemModel) type : null;
    }

    /** The object type, when it is a value model; otherwise null. */
    public ValueModel getValueModel() {
        ContextHolder type = getContextHolder();
        return type instanceof ValueModel ? (ValueModel) type : null;
    }
}
