package unnamed;

/**
 * A value that the source end of a connection is set to; the connection takes it as its source endpoint.
 */
public interface ConnectionEndpoint {
}
