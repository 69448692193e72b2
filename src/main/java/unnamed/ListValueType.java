/*
 * The name is "list" for every item type, so two list types differ only in getItemType.
 */
package unnamed;

/** The type of list values whose items are all of one type. */
public class ListValueType extends ValueType {
    private final ValueType itemType;

    public ListValueType(ValueType itemType) {
        super("list");
        this.itemType = itemType;
    }

    public ValueType getItemType() {
        return itemType;
    }
}
