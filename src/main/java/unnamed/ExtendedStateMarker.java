/*
 * Marker interface that adds nothing to StateMarker and only gives implementers a separate type.
 */
package unnamed;

public interface ExtendedStateMarker extends StateMarker {}
