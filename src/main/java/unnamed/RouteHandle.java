/*
 * An empty marker interface for route handles, declaring no members.
 */
package unnamed;

public interface RouteHandle {
}
