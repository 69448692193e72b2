package unnamed;

/** The looks of a selector, as a theme's selector styles hold them. */
public class SelectorStyle {
}
