/*
 * Holds a route kind, an index and a direction, all fixed at construction. Subclasses supply the
 * source route.
 */
package unnamed;

/** A view of one route of a kind: its index, and whether it is a source or a destination. */
abstract class AbstractRouteView {
    private final RouteType type;
    private final int route;
    private final boolean source;

    AbstractRouteView(RouteType type, int route, boolean source) {
        this.type = type;
        this.route = route;
        this.source = source;
    }

    public RouteType getType() {
        return type;
    }

    protected abstract Route getSourceRoute();
}
