package unnamed;

/**
 * A device style of the kind a style holder keeps.
 */
public interface Device4Impl extends Device4 {
}
