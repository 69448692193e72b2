/*
 * Keeps a Slot and a binding parameter in an ExportAudioActionState that is passed in as the
 * context. The generic value accessors read or write the slot, the settings, descriptor and
 * options accessors return the binding parameter, and the setting reports itself as not enabled,
 * not hidden and not read-only.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class ExportAudioAction extends StyleSetting {

    public ExportAudioAction() {
        super("export_audio_action", 0, ReferenceStrength.STRONG, "export_audio_action",
                true, false);
    }

    protected void onInit() {
    }

    public void setState(ChangeContext desc, Slot value) {
        // Checked only with assertions on; desc must be an ExportAudioActionState or the cast
        // throws ClassCastException.
        assert desc != null;
        ((ExportAudioActionState) desc).slot = value;
    }

    public Slot getState(ChangeContext desc) {
        assert desc != null;
        return ((ExportAudioActionState) desc).getSlot();
    }

    public BindingParameter getStateHolder(ChangeContext desc) {
        assert desc != null;
        return ((ExportAudioActionState) desc).getBindingParameter();
    }

    @Override
    public ObjectType createStateHolder() {
        return StateHolderTypes.defaultType();
    }

    @Override
    public void setValue(ChangeContext desc, StyleValue v) {
        // v must be a Slot; any other StyleValue makes the cast throw.
        setState(desc, (Slot) v);
    }

    @Override
    public StyleValue getValue(ChangeContext desc) {
        return getState(desc);
    }

    @Override
    public StyleAccessor getSettings(ChangeContext desc) {
        return getStateHolder(desc);
    }

    @Override
    public StateHolder getStateHolderType() {
        // Delegates to createStateHolder, so both return StateHolderTypes.defaultType().
        return createStateHolder();
    }

    @Override
    public StyleLayout getDescriptor(ChangeContext stateDescriptor) {
        return getStateHolder(stateDescriptor);
    }

    @Override
    public Object getRawValue(ChangeContext stateDescriptor) {
        // Same slot that getValue returns.
        return getState(stateDescriptor);
    }

    @Override
    public StyleBinding getOptions(ChangeContext stateDescriptor) {
        // Same binding parameter as getSettings and getDescriptor.
        return getStateHolder(stateDescriptor);
    }

    @Override
    public ObjectType createDefaultValue() {
        return GlobalContext.objectType();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }
}
