/*
 * Describes a device chain by its name, its list of devices and its output stage.
 */
package unnamed;

/**
 * A chain of devices inside a device, with the stage its audio leaves through.
 */
public interface Chain {

    String getName();

    DeviceList getDeviceList();

    /** The stage the chain's audio leaves through, or null. */
    OutputStage getOutputStage();
}
