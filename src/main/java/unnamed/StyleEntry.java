package unnamed;

/** Another version's name for a style of the theme looked up by name (StyleRef). */
public interface StyleEntry {
}
