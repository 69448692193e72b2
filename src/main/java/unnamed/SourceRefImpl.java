/*
 * Names a field, and optionally an item type, that a cell reads.
 */
package unnamed;

/** A source that names the field of an item type that a cell shows. */
public class SourceRefImpl extends SourceItem implements SourceRef {
    private final String field;
    private ObjectType itemType;

    protected SourceRefImpl(String field) {
        this.field = field;
    }

    public static SourceRefImpl create(String field) {
        return new SourceRefImpl(field);
    }

    public void setItemType(ObjectType itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend only on the field name, so two refs with the same field but
        // different item types are equal; a null field makes both throw NullPointerException.
        return other instanceof SourceRefImpl && ((SourceRefImpl) other).field.equals(field);
    }

    @Override
    public int hashCode() {
        return field.hashCode();
    }
}
