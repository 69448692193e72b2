/*
 * Abstract track widget base that also implements MixerTrackGroupItem, with an empty protected
 * constructor.
 */
package unnamed;

/**
 * Base of the mixer's track group widgets: track widgets that are items of a mixer track group.
 */
public abstract class MixerTrackGroupBase extends TrackWidgetBase implements MixerTrackGroupItem {
    protected MixerTrackGroupBase() {
    }
}
