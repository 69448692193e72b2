package unnamed;

/** An end of a signal connection: where a channel's signal comes from or goes to. */
public interface Endpoint {
}
