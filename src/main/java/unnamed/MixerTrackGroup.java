/*
 * Track widget whose createWidget returns the widget itself and makes no new one.
 */
package unnamed;

/** The track group widget of a mixer, as its type makes it. */
public class MixerTrackGroup extends AbstractMixerTrackWidget {
    @Override
    public TrackWidgetBase createWidget() {
        return this;
    }
}
