package unnamed;

/**
 * Role of a context: the core context a track or slot device is resolved in.
 */
public interface CoreContext {
}
