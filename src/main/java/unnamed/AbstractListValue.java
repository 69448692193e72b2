/*
 * Read-only ListValue whose items are built by the subclass's createItems() on first access and
 * then cached. Each read calls ensureItems first and then delegates to the cached java.util.List.
 * Setters and list-listener methods throw IllegalStateException, and plain value listeners are
 * ignored without error. The settable, observable and modifiable flags all return false.
 */
package unnamed;

import java.util.List;

public abstract class AbstractListValue implements ListValue {
    private List items;

    public AbstractListValue() {
    }

    public List getItems() {
        this.ensureItems();
        return this.items;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    public void setItems( List items) {
        throw new IllegalStateException();
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public void addListener(ValueListener listener) {
    }

    @Override
    public void removeListener( ValueListener listener) {
    }

    @Override
    public long longSize() {
        this.ensureItems();
        return (long)this.items.size();
    }

    @Override
    public Object getAt( long index) {
        this.ensureItems();
        // The long index is narrowed to int; for example, 2^32 + 1 becomes 1.
        return this.items.get((int)index);
    }

    @Override
    public int size() {
        this.ensureItems();
        return this.items.size();
    }

    @Override
    public Object get( int index) {
        this.ensureItems();
        return this.items.get(index);
    }

    @Override
    public int indexOf( Object value) {
        this.ensureItems();
        return this.items.indexOf(value);
    }

    @Override
    public boolean isModifiable() {
        return false;
    }

    @Override
    public void addListListener(ListListener listener) {
        throw new IllegalStateException();
    }

    @Override
    public void removeListListener( ListListener listener) {
        throw new IllegalStateException();
    }

    // The list is built on first access.
    private void ensureItems() {
        if(this.items == null) {
            // If createItems returns null, the next access calls it again.
            this.items = this.createItems();
        }

    }

    protected abstract List createItems();

    @Override
    public void setValue( Object value) {
        // A non-List value throws ClassCastException; a List reaches setItems, which throws
        // IllegalStateException.
        this.setItems((List)value);
    }

    @Override
    public Object getValue() {
        return this.getItems();
    }
}
