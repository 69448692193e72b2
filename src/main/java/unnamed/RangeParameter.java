/*
 * Exposes the high key of a KeyRange node as the integer property "high_key". Each accessor casts
 * the given Node to KeyRange and delegates to that node's high-key method. A null node is rejected
 * only when assertions are enabled; otherwise the cast and call go ahead. The settable, observable
 * and readable views all return the same IntegerValue from getRangeSettings.
 */
package unnamed;

import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.SettableValue;

public class RangeParameter extends IntProperty
{

    public RangeParameter()
    {
        super("high_key", 855, false, 36, 0, 127);
    }

    @Override
    public int getValue(Node obj)
    {
        if(!assertionsDisabled && obj == null)
            throw new AssertionError();
        else
            return ((KeyRange)obj).getHighKey();
    }

    /**
     * Writes the field directly rather than going through setHighKey, and narrows the value to a
     * byte, so 200 is stored as -56.
     */
    @Override
    public void setStoredValue(Node obj, int v)
    {
        if(!assertionsDisabled && obj == null)
        {
            throw new AssertionError();
        } else
        {
            ((KeyRange)obj).highKey = (byte)v;
            return;
        }
    }

    /**
     * Routes through the node's setHighKey, whereas changeValue below routes through
     * changeHighKey.
     */
    @Override
    public void setValue(Node obj, int v)
    {
        if(!assertionsDisabled && obj == null)
            throw new AssertionError();
        else
            ((KeyRange)obj).setHighKey(v);
    }

    @Override
    public void changeValue(Node obj, int v)
    {
        if(!assertionsDisabled && obj == null)
            throw new AssertionError();
        else
            ((KeyRange)obj).changeHighKey(v);
    }

    /**
     * Returns the node's own high-key value object; the three view getters below all share it.
     */
    public IntegerValue getRangeSettings(Node obj)
    {
        if(!assertionsDisabled && obj == null)
            throw new AssertionError();
        else
            return ((KeyRange)obj).getHighKeyValue();
    }

    @Override
    public ValueType getValueType()
    {
        return ValueTypes.noteKey();
    }

    @Override
    public void addListener(Node obj, ChangeListener t)
    {
        if(!assertionsDisabled && obj == null)
            throw new AssertionError();
        else
            ((KeyRange)obj).addHighKeyListener(t);
    }

    @Override
    public void removeListener(Node obj, ChangeListener t)
    {
        if(!assertionsDisabled && obj == null)
            throw new AssertionError();
        else
            ((KeyRange)obj).removeHighKeyListener(t);
    }

    /**
     * Tags this property with the attribute category "range".
     */
    protected void initProperties()
    {
        setAttribute("category", "range");
    }

    @Override
    public SettableValue getSettable(Node node) {
        return getRangeSettings(node);
    }

    @Override
    public ObservableValue getObservable(Node node) {
        return getRangeSettings(node);
    }

    @Override
    public ReadableValue getReadable(Node node) {
        return getRangeSettings(node);
    }


    static final boolean assertionsDisabled;

    static 
    {
        assertionsDisabled = !KeyRangeProperties.class.desiredAssertionStatus();
    }
}
