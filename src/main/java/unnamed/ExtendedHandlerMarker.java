/*
 * Marker interface that adds nothing to HandlerMarker and only gives implementers a separate type.
 */
package unnamed;

public interface ExtendedHandlerMarker extends HandlerMarker {}
