/*
 * Passes its name and flags on to its base; isStandalone answers true for every section of this
 * type.
 */
package unnamed;

/** The type of the io sections of track headers. */
public class TrackIoSectionWidget extends TrackSectionWidget {

    protected TrackIoSectionWidget(String name, int flags) {
        super(name, flags);
    }

    /** Whether the section is shown on its own, outside a track header. */
    public boolean isStandalone() {
        return true;
    }
}
