/*
 * The track group's device widget is its own widget: createWidget returns this instance instead of
 * building a new one.
 */
package unnamed;

/** The device widget of a mixer track group, as its type makes it. */
public class MixerTrackGroupDevices extends MixerTrackGroupBase {
    @Override
    public TrackWidgetBase createWidget() {
        return this;
    }
}
