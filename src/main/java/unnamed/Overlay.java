/*
 * Gives the overlay's type and a copy of the overlay.
 */
package unnamed;

/** Role of a view laid over the window's content: an overlay of its overlay type. */
public interface Overlay {
    OverlayType getOverlayType();

    Overlay copyOverlay();
}
