package unnamed;

/**
 * Reads the source route from the owner's current route on every call.
 */
class RouteView extends AbstractRouteView {
    RouteView(RouteOwner owner, RouteType type, int route, boolean source) {
        // set before the base constructor, which may already ask for the source route
        this.owner = owner;
        super(type, route, source);
    }

    @Override
    protected Route getSourceRoute() {
        return owner.getCurrentRoute();
    }

    final RouteOwner owner;
}
