/*
 * Declares one getter for the route that an owner of routes uses now.
 */
package unnamed;

/** An owner of routes, with the one it uses now. */
public interface RouteOwner {
    Route getCurrentRoute();
}
