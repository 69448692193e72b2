package unnamed;

/**
 * The model object at the source end of a connection; a strong connection owns it.
 */
public interface SourceEndpoint extends ConnectionEndpoint, Reference {
}
