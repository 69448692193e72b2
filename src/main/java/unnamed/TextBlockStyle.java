package unnamed;

/**
 * The style of a block of text that wraps over several lines.
 */
public class TextBlockStyle extends TextStyle {
}
