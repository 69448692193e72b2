/*
 * Lists a track's or chain's own devices after the Device objects of its owner channel's device
 * chain, rebuilding that combined order on every read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of a track or a chain, in order.
 */
public class DeviceList {
    private final List<Device> devices = new ArrayList<>();
    private final com.drarovan.flt.document.core.iface.Channel owner;

    public DeviceList() {
        this(null);
    }

    /** The devices inserted into the device chain of the owner come first, before those the list holds itself. */
    public DeviceList(com.drarovan.flt.document.core.iface.Channel owner) {
        this.owner = owner;
    }

    public List<Device> getDevices() {
        // With no owner or an empty chain, the own list itself is returned; otherwise a fresh
        // combined list is returned, and edits to it never reach the own list.
        DeviceChain chain = owner != null ? DeviceChain.of(owner) : null;
        if (chain == null || chain.getDeviceCount() == 0) {
            return devices;
        }
        List<Device> all = new ArrayList<>();
        for (Object device : chain.getDevices()) {
            if (device instanceof Device) {
                all.add((Device) device);
            }
        }
        all.addAll(devices);
        return all;
    }

    public int getDeviceCount() {
        return getDevices().size();
    }

    public int getCount() {
        return getDevices().size();
    }

    public List<Device> getAll() {
        return getDevices();
    }

    /** Inserts the template's device at the index; the flag, whether the view selects it, is the view's. */
    public void insert(com.drarovan.flt.document.core.master.device.DeviceTemplate template, int index, boolean select) {
        // The index counts chain devices first: with 2 of them, index 4 lands at own position 2,
        // and indexes inside the chain part clamp to 0.
        devices.add(Math.max(0, index - (getDevices().size() - devices.size())), template.getDevice());
    }
}
