package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of items, such as the buses of an audio device or the entries of a bundle. As a ListValue
 * it can be read by index and set as a whole; it tells no listeners of changes.
 */
public class ItemList extends ArrayList<Object> implements ListValue {

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public boolean isModifiable() {
        return true;
    }

    @Override
    public void addListener(ValueListener listener) {
    }

    @Override
    public void removeListener(ValueListener listener) {
    }

    @Override
    public void addListListener(ListListener listener) {
        throw new IllegalStateException();
    }

    @Override
    public void removeListListener(ListListener listener) {
        throw new IllegalStateException();
    }

    @Override
    public long longSize() {
        return size();
    }

    @Override
    public Object getAt(long index) {
        return get((int) index);
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        clear();
        addAll((Collection<?>) value);
    }
}
