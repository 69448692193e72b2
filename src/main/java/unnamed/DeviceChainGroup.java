/*
 * Builds a device group from a device chain by turning each chain item that can produce a group
 * into a child group. Signal-type queries are then answered by asking every child group in turn.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;

import java.util.List;
import java.util.Set;

public class DeviceChainGroup
    extends CompositeDeviceGroup
{
    /**
     * Runs init and then complete; the assert checks, when assertions are enabled, that the
     * returned group is complete.
     */
    public static DeviceChainGroup create(DeviceChain deviceChain,GroupContext context)
    {
        DeviceChainGroup result = new DeviceChainGroup();
        result.init(deviceChain,context);
        result.complete();
        assert result.isComplete();
        return result;
    }

    protected DeviceChainGroup()
    {
        // not public
    }

    protected final void init(DeviceChain deviceChain,GroupContext context)
    {
        // Resets the group under the chain's id and then sets up its children before any group is
        // added.
        super.reset(deviceChain.getId());
        initChildren();
        List<ChainItem> children = (List<ChainItem>) deviceChain.getItems();
        for (ChainItem child :children) {
            // Items that are not DeviceGroupSource are skipped, so a chain with none of them
            // yields a group with no child groups; groups are added in the chain's item order.
            if (child instanceof DeviceGroupSource) {
                DeviceGroup group = ((DeviceGroupSource)child).createGroup(context);
                addGroup(group);
            }
        }
    }

    @Override
    public void collectSignalTypes(Set signalTypes)
    {
        // Each child adds into the caller's set; this group contributes nothing beyond what its
        // children add.
        List<DeviceGroup> groups = (List<DeviceGroup>) getGroups();
        for (DeviceGroup group:groups) {
            group.collectSignalTypes(signalTypes);
        }
    }

}
