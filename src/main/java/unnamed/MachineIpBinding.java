/*
 * Describes a single-line string field "machine_ip" that may not be empty and whose value lives on
 * a MachineInfo target. Every accessor asserts the target is non-null, casts it to MachineInfo and
 * delegates. The generic value comes from getMachineIp. All observable views return the
 * StringValue from getMachineIpValue.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObservableField;
import com.drarovan.ramona.core.ObservableString;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.StringValue;

public class MachineIpBinding
    extends StringField
{
    public MachineIpBinding()
    {
        super("machine_ip", 1288,  false, null, null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setStringValue(DataObject target, String path)
    {
        // The null check runs only when assertions are enabled; otherwise a null target fails with
        // NullPointerException at the field write.
        assert target != null;
        ((MachineInfo)target).machineIp = path;
    }

    /**
     * @see MachineInfo#getMachineIp()
     */
    public String getMachineIp(DataObject target)
    {
        assert target != null;
        // The cast means a non-MachineInfo target throws ClassCastException.
        return ((MachineInfo)target).getMachineIp();
    }

    @Override
    public boolean allowsEmpty()
    {
        // Empty strings are not allowed for this field.
        return false;
    }

    @Override
    public boolean isMultiline()
    {
        return false;
    }

    /**
     * @see MachineInfo#getMachineIpValue()
     */
    public StringValue getDeviceSlot(DataObject target)
    {
        assert target != null;
        return ((MachineInfo)target).getMachineIpValue();
    }

    @Override
    public PropertyDefault getOwnerType()
    {
        return FloatCore.machineIpOwnerType();
    }

    protected void resetState()
    {

    }

    @Override
    public Object getValue(DataObject host)
    {
        return getMachineIp( host );
    }

    @Override
    public ObservableString getObservableString(DataObject host)
    {
        // getObservableString, getObservableField and getObservable all return the same holder
        // StringValue through getDeviceSlot.
        return getDeviceSlot(host);
    }

    @Override
    public ObservableField getObservableField(DataObject host)
    {
        return getDeviceSlot( host );
    }

    @Override
    public ObservableValue getObservable(DataObject host)
    {
        return getDeviceSlot( host );
    }
}
