/*
 * Implementers hand out their core track item, switch their active state and scroll themselves
 * into view.
 */
package unnamed;

/**
 * Role of a widget: the widget of an item of a track.
 */
public interface TrackItemWidget {
    com.drarovan.flt.document.core.iface.TrackItem getTrack();

    void setActive(boolean active);

    /** Scrolls the widget into view. */
    void reveal();
}
