/*
 * Lists seven frame and fill choices, and the enum carries no data of its own.
 */
package unnamed;

/** How a label is drawn: its frame and fill. */
public enum LabelType {
    LINE,
    BOXY,
    ROUNDED,
    ROUNDED_FILL_DARK,
    ROUNDED_FILL_LIGHT,
    DISPLAY,
    LABEL_ONLY
}
