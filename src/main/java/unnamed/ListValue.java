/*
 * A list-valued observable. Size and lookup come in int and long forms, value listeners and list
 * listeners are added separately, and flags say whether it can be set, observed or modified.
 */
package unnamed;

/**
 * A value that is a list: its items can be read by index, and list and value listeners are told of
 * changes.
 */
public interface ListValue {

    boolean isSettable();

    boolean isObservable();

    boolean isModifiable();

    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);

    void addListListener(ListListener listener);

    void removeListListener(ListListener listener);

    int size();

    long longSize();

    Object get(int index);

    Object getAt(long index);

    int indexOf(Object value);

    Object getValue();

    void setValue(Object value);
}
