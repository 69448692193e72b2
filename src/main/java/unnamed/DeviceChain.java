/*
 * Holds the devices of a channel or of the document. of finds a channel's chain among its
 * children. insertDevice moves or copies a device to the end of this chain in one edit, after
 * holderOf finds which chain in the owning document held the device. Disposal removes every
 * device.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

/**
 * A chain of devices and effects, owned by a channel or by the document.
 */
public class DeviceChain extends AbstractDeviceChain implements DocumentItem {

    /**
     * The device chain among the channel's children, or null when it has none.
     */
    public static DeviceChain of(com.drarovan.flt.document.core.iface.Channel channel) {
        // The first DeviceChain child found is the one returned.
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
        return getParent() instanceof Channel ? (Channel) getParent() : null;
    }

    /**
     * Appends a copy of the device (a device of its kind with its values) when copy is set, else the
     * device itself, which leaves the chain of the document that held it: one edit.
     */
    public void insertDevice(Device device, boolean copy) {
        // Only a chain whose parent is a TrackModel has a document to search. Otherwise a moved
        // device is not removed from any other chain.
        ProjectDocument document = getParent() instanceof TrackModel ? ((TrackModel) getParent()).getOwnerDocument() : null;
        DeviceChain holder = copy || document == null ? null : holderOf(List.of(document.getRootGroup()), device);
        EventModel.edit(this, () -> {
            // A copy is made by saving and restoring the device, which must be an
            // AudioProcessorDevice.
            Object item = copy ? ((AudioProcessorDevice) device).save().restore() : device;
            if (holder != null)
                holder.removeDevice((com.drarovan.flt.document.core.master.device.Device) device);
            // The count is read after the removal, so moving a device within this chain puts it
            // last. For example, with three devices, moving the second removes it (count 2) and
            // inserts it at index 2.
            insertDevice((com.drarovan.flt.document.core.master.device.Device) item, getDeviceCount());
        });
    }

    /** The chain of the tracks (groups' own tracks and their groups' tracks too) that holds the device, or null. */
    private static DeviceChain holderOf(List<?> tracks, Device device) {
        for (Object track : tracks) {
            // Each track is checked through the track it shows. When that chain lacks the device,
            // a group is searched through its entries, depth first.
            Object shown = GroupTrack.shownTrack(track);
            DeviceChain chain = shown instanceof TrackModel ? DeviceChain.of((TrackModel) shown) : null;
            chain = chain != null && chain.getDevices().contains(device) ? chain
                    : track instanceof GroupTrack ? holderOf(((GroupTrack) track).getEntries(), device) : null;
            if (chain != null)
                return chain;
        }
        return null;
    }

    @Override
    protected void disposeImpl() {
        // The devices are copied to an array first, so the walk does not rely on the list that
        // removeDevice changes.
        for (Object device : getDevices().toArray())
            removeDevice((com.drarovan.flt.document.core.master.device.Device) device);
    }

    @Override
    protected void onUpdateTitle(String title) {
        setTitle(title);
    }
}
