/*
 * ABOVE is the only position, and LabeledButton uses it by default.
 */
package unnamed;

/** Where a labeled button shows its label beside its icon. */
public enum LabelPosition {
    ABOVE
}
