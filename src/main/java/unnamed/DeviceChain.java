package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A chain of devices and effects, owned by a channel or by the document.
 */
public class DeviceChain extends AbstractDeviceChain implements DocumentItem {

    /**
     * The device chain among the channel's children, or null when it has none.
     */
    public static DeviceChain of(com.drarovan.flt.document.core.iface.Channel channel) {
        for (ChangeContext child : ((ChangeContext) channel).getChildObjects(null)) {
            if (child instanceof DeviceChain)
                return (DeviceChain) child;
        }
        return null;
    }

    public void onInit() {
    }

    /** The track whose channel owns this chain; a chain the document owns has none. */
    public Channel getOwnerTrack() {
        return (Channel) getParent();
    }

    /**
     * Appends the device, or a copy of it when copy is set.
     */
    public void insertDevice(Device device, boolean copy) {
        Object item = copy ? ((ChangeContext) device).getObjectType().copyObject((StyleValue) device) : device;
        insertDevice((com.drarovan.flt.document.core.master.device.Device) item, getDeviceCount());
    }

    @Override
    protected void disposeImpl() {
        for (Object device : getDevices().toArray())
            removeDevice((com.drarovan.flt.document.core.master.device.Device) device);
    }

    @Override
    protected void onUpdateTitle(String title) {
        setTitle(title);
    }
}
