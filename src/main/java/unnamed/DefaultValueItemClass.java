/*
 * Describes the value items. The value property reads an item's value through getValue and writes
 * it back through storeValue, so undo and redo both go through that one accessor pair.
 * createTarget makes each new DefaultValueItem.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The class of the value items: their value property, and the items it makes. */
public class DefaultValueItemClass extends BaseDocumentNode
        implements ValueItemBaseClass, ContainerNodeClass, ElementNodeClass, ItemNodeClass, ModelClass {
    private final ChangeContext.ValueAccess valueProperty = ChangeContext.access(
            (AbstractValueItem item) -> item.getValue(), (item, value) -> item.storeValue(value));

    public DefaultValueItemClass() {
        super("default_value_item", 0);
    }

    /** The item's value, read and written for undo and redo. */
    public ChangeContext.ValueAccess getValueProperty() {
        return valueProperty;
    }

    /** The object, checked to be an item of this class. */
    public Object checkInstance(Object object) {
        // The cast throws ClassCastException for any non-null object that is not a
        // DefaultValueItem; null passes through unchanged.
        return (DefaultValueItem) object;
    }

    @Override
    protected Object createTarget() {
        return new DefaultValueItem();
    }
}
