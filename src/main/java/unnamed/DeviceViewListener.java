/*
 * Marker listener type for device views that adds nothing to ViewEventListener.
 */
package unnamed;

public interface DeviceViewListener extends ViewEventListener {

}
