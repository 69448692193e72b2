/*
 * Passes its name and flags to TrackSectionWidget and adds no behaviour; only its class sets these
 * sections apart.
 */
package unnamed;

/** The type of the sections of a track's header that hold its record, solo and mute buttons. */
public class TrackMixerSectionWidget extends TrackSectionWidget {

    protected TrackMixerSectionWidget(String name, int flags) {
        super(name, flags);
    }
}
