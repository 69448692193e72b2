package unnamed;

/**
 * Stand-in for the manager of the computer's audio and MIDI hardware devices, which the routings
 * pick their hardware sources through. It opens no device.
 */
public class HardwareManager {
}
