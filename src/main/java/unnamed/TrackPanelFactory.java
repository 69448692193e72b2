/*
 * Declares how a header panel is made from a track and a device chain.
 */
package unnamed;

/** Makes the header panel of a track, such as a sub-track in a group's header. */
public interface TrackPanelFactory {
    Widget createTrackHeaderPanel(Track track, DeviceChain chain);
}
