package unnamed;

/** The kind of signal a route carries. */
public interface RouteType {
}
