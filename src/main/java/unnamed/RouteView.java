/*
 * A route view that reads its source route from the owner's current route on every call instead of
 * storing it.
 */
package unnamed;

class RouteView extends AbstractRouteView {
    RouteView(RouteOwner owner, RouteType type, int route, boolean source) {
        super(type, route, source);
        this.owner = owner;
    }

    @Override
    protected Route getSourceRoute() {
        return owner.getCurrentRoute();
    }

    final RouteOwner owner;
}
