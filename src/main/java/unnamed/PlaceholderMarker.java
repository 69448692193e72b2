package unnamed;

/**
 * Marker subtype that adds no members of its own.
 */
public interface PlaceholderMarker extends Marker
{
}
