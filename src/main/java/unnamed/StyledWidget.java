package unnamed;

/**
 * A widget drawn in the style of its type.
 */
public interface StyledWidget {
}
