/*
 * Marker interface that adds nothing to FlagMarker and only gives implementers a separate type.
 */
package unnamed;

public interface ExtendedFlagMarker extends FlagMarker {}
