/*
 * A device's name and its kind, given as an int code.
 */
package unnamed;

/** Describes a device: its name and its kind (instrument, audio effect, note effect). */
public interface DeviceDescriptor {

    String getName();

    int getDeviceKind();
}
