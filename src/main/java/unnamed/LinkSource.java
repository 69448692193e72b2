package unnamed;

/**
 * A value that a slot of a theme or reference holder is set from.
 */
public interface LinkSource {
}
