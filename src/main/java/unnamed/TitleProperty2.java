/*
 * Exposes the title string of a FileChooserState as a BaseStringProperty. Typed reads and writes,
 * overrides and bindings are forwarded to the matching state members after casting the StateHolder
 * to FileChooserState. The Object-typed methods cast their values to String and route to the typed
 * methods. One StringValue from getTitleSource backs the modulation source, display value and
 * target.
 */
package unnamed;

import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueTarget;

public class TitleProperty2 extends BaseStringProperty {
    public TitleProperty2() {
        // Where the other string properties pass an empty string as the fourth argument, this one
        // passes null.
        super("title", 0, false, null, null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setRawValue(StateHolder state, String value) {
        // Writes the field directly, bypassing setTitle, which only setValue calls.
        assert state != null;
        ((FileChooserState) state).title = value;
    }

    /**
     * getObjectValue delegates here, so both read through the state's getter.
     */
    public String getTitle(StateHolder stateHolder) {
        assert stateHolder != null;
        return ((FileChooserState) stateHolder).getTitle();
    }

    @Override
    public void setValue(StateHolder state, String value) {
        assert state != null;
        ((FileChooserState) state).setTitle(value);
    }

    @Override
    public void setOverrideValue(StateHolder state, String value) {
        // Overrides are routed to setTitleOverride, apart from the value that setValue stores.
        assert state != null;
        ((FileChooserState) state).setTitleOverride(value);
    }

    public StringValue getTitleSource(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getTitleSource();
    }

    @Override
    public PropertyDefault getPropertyType() {
        return ComplexWidgets.getSliderWidget();
    }


    @Override
    public void bind(StateHolder state, PropertyBinding binding) {
        // Adding and removing use the same PropertyBinding instance on the state.
        assert state != null;
        ((FileChooserState) state).addTitleBinding(binding);
    }

    @Override
    public void unbind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).removeTitleBinding(binding);
    }


    protected void setUpDefaults() {
    }

    @Override
    public void setObjectValue(StateHolder state, Object value) {
        // A non-String argument throws ClassCastException; null is passed through to setValue.
        setValue(state, (String) value);
    }

    @Override
    public Object getObjectValue(StateHolder state) {
        return getTitle(state);
    }

    /**
     * Returns the same StringValue that getDisplayValue and getTarget return.
     */
    @Override
    public ModulationSource getModulationSource(StateHolder state) {
        return getTitleSource(state);
    }

    @Override
    public void setObjectOverrideValue(StateHolder state, Object value) {
        setOverrideValue(state, (String) value);
    }

    @Override
    public DisplayValue getDisplayValue(StateHolder state) {
        return getTitleSource(state);
    }

    @Override
    public ValueTarget getTarget(StateHolder state) {
        return getTitleSource(state);
    }
}
