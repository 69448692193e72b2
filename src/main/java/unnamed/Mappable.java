/*
 * Interface a widget implements to report whether it is in mapping mode and which widget anchors
 * it.
 */
package unnamed;

/** A widget that can be mapped to a key or controller: while in mapping mode the overlay shows at its anchor. */
public interface Mappable {

    boolean isInMappingMode();

    Widget getMappingAnchor();
}
