package unnamed;

/** A style of the theme, looked up by name (ButtonStyles.getStyle), that a themed widget is drawn with. */
public interface StyleRef extends StyleEntry {
}
