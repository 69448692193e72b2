package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of a track or a chain, in order.
 */
public class DeviceList {
    private final List<Device> devices = new ArrayList<>();

    public List<Device> getDevices() {
        return devices;
    }

    public int getDeviceCount() {
        return devices.size();
    }

    public int getCount() {
        return devices.size();
    }

    public List<Device> getAll() {
        return devices;
    }

    /** Inserts the template's device at the index; the flag, whether the view selects it, is the view's. */
    public void insert(com.drarovan.flt.document.core.master.device.DeviceTemplate template, int index, boolean select) {
        devices.add(index, template.getDevice());
    }
}
