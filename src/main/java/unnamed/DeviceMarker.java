package unnamed;

/**
 * Tagging interface without methods.
 */
public interface DeviceMarker extends DeviceMarker2 {
}
