package unnamed;

/** A text style of the theme that a style setting holds. */
public class TextStyleImpl extends TextStyle {
}
