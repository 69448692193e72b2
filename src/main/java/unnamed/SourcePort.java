package unnamed;

/**
 * A port that a routing takes its source from.
 */
public interface SourcePort {
}
