/*
 * Declares the node-based reads, writes and value views of an int field, which a subclass
 * implements. The name, id, default and range come from IntRangeProperty. Each property keeps its
 * own map of text attributes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.SettableValue;

/**
 * An int field of the nodes of a type: its name, id, default and range, and attributes such as
 * its category. A concrete field reads and writes the int on the node it is given.
 */
public abstract class IntProperty extends IntRangeProperty {
    private final Map<String, String> textAttributes = new HashMap<>();

    protected IntProperty(String name, int id, boolean nullable, int defaultValue, int minimum, int maximum) {
        super(name, id, nullable, defaultValue, minimum, maximum);
    }

    /**
     * A second value for the same key replaces the first. Keys and values are kept as given.
     */
    public void setAttribute(String key, String value) {
        textAttributes.put(key, value);
    }

    public abstract int getValue(Node node);

    /** Stores the value without recording or telling anyone. */
    public abstract void setStoredValue(Node node, int value);

    public abstract void setValue(Node node, int value);

    public abstract void changeValue(Node node, int value);

    public abstract void addListener(Node node, ChangeListener listener);

    public abstract void removeListener(Node node, ChangeListener listener);

    public abstract SettableValue getSettable(Node node);

    public abstract ObservableValue getObservable(Node node);

    public abstract ReadableValue getReadable(Node node);

    public abstract ValueType getValueType();
}
