/*
 * Adapts a HighKeyValueHolder state object to ParameterBase. Each accessor asserts a non-null
 * state, casts it to HighKeyValueHolder and delegates, and the view, target and source adapters
 * all return the IntValue from getValueObject.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.IntValue;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.ValueTarget;
import com.drarovan.ramona.core.ValueView;

public class HighKeyParameter extends ParameterBase  {
    
    public HighKeyParameter() {
        super("high_key", 855, false, 36, 0, 127);
    }
    
    @Override
    public int getValue(DataObject state) {
        // A state of any other class raises ClassCastException here and in every other accessor.
        assert state != null;
        return ((HighKeyValueHolder) state).getHighKey();
    }
    
    @Override
    public void setValue(DataObject state, int val) {
        // Writes the field directly, unlike the display and raw setters, which go through holder
        // methods. The byte cast keeps only the low 8 bits, so a value outside -128..127 wraps,
        // for example 200 becomes -56.
        assert state != null;
        ((HighKeyValueHolder) state).highKey = (byte) val;
    }
    
    @Override
    public void setDisplayValue(DataObject state, int val) {
        assert state != null;
        ((HighKeyValueHolder) state).setDisplayKey(val);
    }
    
    @Override
    public void setRawValue(DataObject state, int val) {
        assert state != null;
        ((HighKeyValueHolder) state).setRawKey(val);
    }
    
    public IntValue getValueObject(DataObject state) {
        assert state != null;
        return ((HighKeyValueHolder) state).getValueObject();
    }
    
    @Override
    public ParameterDescriptor getDescriptor() {
        return CommonAtomsRegistry.getHighKeyDescriptor();
    }
    
    @Override
    public void applyEvent(DataObject state, ValueEvent event) {
        assert state != null;
        ((HighKeyValueHolder) state).applyEvent(event);
    }
    
    @Override
    public void undoEvent(DataObject state, ValueEvent event) {
        assert state != null;
        ((HighKeyValueHolder) state).undoEvent(event);
    }
    
    protected void initMetadata() {
        setMetadata("category", "range");
    }

    @Override
    public ValueView asValueView(DataObject state) {
        // The view, target and source adapters all return the holder's IntValue.
        return getValueObject(state);
    }

    @Override
    public ValueTarget asValueTarget(DataObject state) {
        return getValueObject(state);
    }

    @Override
    public ValueSource asValueSource(DataObject state) {
        return getValueObject(state);
    }
    
}
