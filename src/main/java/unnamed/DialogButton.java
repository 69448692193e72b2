/*
 * The two standard dialog buttons, with OK at ordinal 0.
 */
package unnamed;

/** The buttons of a dialog, by their index: OK, then Cancel. */
public enum DialogButton {
    OK, CANCEL
}
