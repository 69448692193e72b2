/*
 * Marker listener type for device chains that adds nothing to ModelChangeListener.
 */
package unnamed;

public interface DeviceChainListener extends ModelChangeListener {

}
