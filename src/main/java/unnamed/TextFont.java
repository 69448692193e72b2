package unnamed;

/**
 * A font as a text is set in it.
 */
public interface TextFont {
}
