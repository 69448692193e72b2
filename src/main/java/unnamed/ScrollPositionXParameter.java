/*
 * Adapts a ScrollPositionXValue state object to ParameterBase. Each accessor asserts a non-null
 * state, casts it and delegates, and the view, target and source adapters all return the state's
 * IntValue.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.IntValue;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.ValueTarget;
import com.drarovan.ramona.core.ValueView;

public class ScrollPositionXParameter extends ParameterBase {
    
    public ScrollPositionXParameter() {
        // The last two constructor arguments span the whole int range.
        super("scroll_position_x", 563, false, -1, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    
    @Override
    public int getValue(DataObject state) {
        assert state != null;
        // A state of any other class raises ClassCastException here and in every other accessor.
        return ((ScrollPositionXValue) state).getValue();
    }
    
    @Override
    public void setValue(DataObject state, int val) {
        // Assigns the field directly, while setDisplayValue goes through the state's setValue and
        // setRawValue through its setRawValue. No cast narrows the int here.
        assert state != null;
        ((ScrollPositionXValue) state).value = val;
    }
    
    @Override
    public void setDisplayValue(DataObject state, int val) {
        assert state != null;
        ((ScrollPositionXValue) state).setValue(val);
    }
    
    @Override
    public void setRawValue(DataObject state, int val) {
        assert state != null;
        ((ScrollPositionXValue) state).setRawValue(val);
    }
    
    public IntValue getValueObject(DataObject state) {
        assert state != null;
        return ((ScrollPositionXValue) state).getValueObject();
    }
    
    @Override
    public ParameterDescriptor getDescriptor() {
        return ParameterRegistry.getScrollDescriptor();
    }
    
    @Override
    public void applyEvent(DataObject state, ValueEvent event) {
        assert state != null;
        ((ScrollPositionXValue) state).applyEvent(event);
    }
    
    @Override
    public void undoEvent(DataObject state, ValueEvent event) {
        assert state != null;
        ((ScrollPositionXValue) state).undoEvent(event);
    }
    
    /**
     * Empty, so this parameter adds no initialisation step.
     */
    protected void onInit() {}

    @Override
    public ValueView asValueView(DataObject state) {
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
