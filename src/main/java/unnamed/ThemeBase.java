package unnamed;

/**
 * The base of a theme.
 */
public interface ThemeBase {
}
