package unnamed;

/** The styles of a theme, looked up by kind and name. */
public class StyleSheet extends Theme {
}
