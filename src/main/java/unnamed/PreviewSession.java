/*
 * Holds the state of a browser preview: an observable sample name, a play position held as a
 * number attribute, and the auditioned device. The device setter fires a value change event to
 * listeners only when the device actually changes.
 */
package unnamed;

/**
 * A preview the browser plays: the name of the sample it plays and how far it has played (0 to 1),
 * and the device it auditions, if any. The device's listeners hear a value change event with the
 * new and the old device.
 */
public class PreviewSession {
    /**
     * Starts as null, meaning no sample name.
     */
    private final StringValue sampleName = new StringValue(null);
    private final NumberAttribute position = new NumberAttribute();
    private final ListenerList deviceListeners = new ListenerList();
    private Device auditionedDevice;

    public StringValue getSampleName() {
        return sampleName;
    }

    public NumberAttribute getPosition() {
        return position;
    }

    public Device getAuditionedDevice() {
        return auditionedDevice;
    }

    public void setAuditionedDevice(Device device) {
        Device old = auditionedDevice;
        // Compared by identity, so an equal but separate device object still counts as a change.
        if (device != old) {
            auditionedDevice = device;
            // The field is updated before listeners run, so getAuditionedDevice gives them the new
            // device.
            deviceListeners.fireValueChanged(this, device, old);
        }
    }

    public void addAuditionedDeviceListener(EventListener listener) {
        deviceListeners.addListener(listener);
    }

    public void removeAuditionedDeviceListener(EventListener listener) {
        deviceListeners.removeListener(listener);
    }
}
