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
}
