package unnamed;

/** What a key or controller is being mapped to. */
public interface MappingTarget {
}
