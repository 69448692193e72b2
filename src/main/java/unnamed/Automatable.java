/*
 * Pairs each parameter aspect with an address object: enabled, selected, device, label, visible,
 * mode and value. Enabled, selected and device can be set through this interface. Device, label
 * and visible also accept observers. Mode and value expose only their addresses, plus a getter for
 * mode. The context, core owner and context holder are read-only.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

/** A device parameter: its state, the addresses its changes are recorded under, and their observers. */
public interface Automatable {
    BoolParamRef getEnabledAddress();
    boolean isEnabled();
    void setEnabled(boolean value);
    BoolParamRef getSelectedAddress();
    boolean isSelected();
    void setSelected(boolean value);
    /**
     * The device aspect's address is a BindingParameter, unlike the BoolParamRef addresses of the
     * boolean aspects.
     */
    BindingParameter getDeviceAddress();
    void setDevice(DeviceHandle value);
    DeviceHandle getDeviceRef();
    void addDeviceObserver(ChangeListener observer);
    void removeDeviceObserver(ChangeListener observer);
    NameParameter getLabelAddress();
    String getLabel();
    void addLabelObserver(ChangeListener observer);
    void removeLabelObserver(ChangeListener observer);
    BoolParamRef getVisibleAddress();
    boolean isVisible();
    void addVisibleObserver(ChangeListener observer);
    void removeVisibleObserver(ChangeListener observer);
    EnumParameter getModeAddress();
    ParameterMode2 getMode();
    IntControl getValueAddress();
    HostContext getContext();
    StyleValue getCoreOwner();
    ContextHolder getContextRef();
}
