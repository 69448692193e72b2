/*
 * Defines a non-editable style setting whose value and binding source are kept in a
 * PressureContext rather than in the setting itself. Every accessor casts its ChangeContext to
 * PressureContext, so any other context class throws ClassCastException; the asserts catch only
 * null, and only when assertions are enabled. The generic apply, store, read and binding overrides
 * each cast their argument and forward to one of the pressure-specific methods.
 */
package unnamed;

import com.drarovan.ramona.core.BindingElement;
import com.drarovan.ramona.core.BindingNode;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BindingTarget;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Value;

public class PressureSetting extends StyleSetting {

    /**
     * Takes no arguments, so every instance is built with the same fixed arguments to
     * StyleSetting.
     */
    public PressureSetting() {
        super("pressure", 5803, ReferenceStrength.STRONG, "pressure", false, false);
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public ObjectType getValueType() {
        return ServiceRegistry2.getPressureValueType();
    }

    protected void registerEngineFlag() {
        setProperty("not_engine", Boolean.TRUE);
    }

    /**
     * Writes the context's field directly, whereas setPressureSource goes through assignValue.
     * storeValue uses this path, and readValue reads the value back through getPressureValue.
     */
    public void setPressureValue(ChangeContext changeContext, ParameterValue bindingParameter) {
        assert changeContext != null;
        ((PressureContext) changeContext).pressureValue = bindingParameter;
    }

    public ParameterValue getPressureValue(ChangeContext changeContext) {
        assert changeContext != null;
        return ((PressureContext) changeContext).getPressureValue();
    }

    /**
     * The argument is cast a second time, to ParameterSource, so a ParameterValue of any other
     * kind throws ClassCastException here. applySource and applySourceObject both route through
     * this method.
     */
    public void setPressureSourceCast(ChangeContext changeContext, ParameterValue bindingParameter) {
        assert changeContext != null;
        ((PressureContext) changeContext).assignSource((ParameterSource) bindingParameter);
    }

    /**
     * This method hands the value to assignValue, not to assignSource. Both applyValue and
     * applyObject come here.
     */
    public void setPressureSource(ChangeContext changeContext, ParameterValue bindingParameter) {
        assert changeContext != null;
        ((PressureContext) changeContext).assignValue(bindingParameter);
    }

    @Override
    public void addParameterChangesHandler(ChangeContext changeContext, ParameterChangesHandler parameterChangesHandler) {
        assert changeContext != null;
        ((PressureContext) changeContext).addChangesHandler(parameterChangesHandler);
    }

    @Override
    public void removeParameterChangesHandler(ChangeContext changeContext, ParameterChangesHandler parameterChangesHandler) {
        assert changeContext != null;
        ((PressureContext) changeContext).removeChangesHandler(parameterChangesHandler);
    }

    public BindingParameter getPressureSource(ChangeContext changeContext) {
        assert changeContext != null;
        return ((PressureContext) changeContext).getBindingParameter();
    }

    @Override
    public ObjectType getSourceType() {
        return ServiceRegistry2.getPressureSourceType();
    }

    @Override
    public void applyValue(ChangeContext changeContext, Value value) {
        setPressureSource(changeContext, (ParameterValue) value);
    }

    @Override
    public void applySource(ChangeContext changeContext, Value value) {
        setPressureSourceCast(changeContext, (ParameterValue) value);
    }

    @Override
    public void storeValue(ChangeContext changeContext, Value value) {
        setPressureValue(changeContext, (ParameterValue) value);
    }

    @Override
    public Value readValue(ChangeContext changeContext) {
        return getPressureValue(changeContext);
    }

    /**
     * bindingTarget, bindingNode and bindingElement all return the same BindingParameter from
     * getPressureSource.
     */
    @Override
    public BindingTarget bindingTarget(ChangeContext changeContext) {
        return getPressureSource(changeContext);
    }

    @Override
    public TypeDescriptor getTargetType() {
        return getSourceType();
    }

    @Override
    public void applyObject(ChangeContext changeContext, Object value) {
        setPressureSource(changeContext, (ParameterValue) value);
    }

    @Override
    public void applySourceObject(ChangeContext changeContext, Object value) {
        setPressureSourceCast(changeContext, (ParameterValue) value);
    }

    @Override
    public BindingNode bindingNode(ChangeContext changeContext) {
        return getPressureSource(changeContext);
    }

    @Override
    public Object readObject(ChangeContext changeContext) {
        return getPressureValue(changeContext);
    }

    @Override
    public BindingElement bindingElement(ChangeContext changeContext) {
        return getPressureSource(changeContext);
    }

}
