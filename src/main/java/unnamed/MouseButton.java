/*
 * Which pointer button was pressed: primary, secondary or middle.
 */
package unnamed;

/** The button of a pointer press. */
public enum MouseButton {
    PRIMARY, SECONDARY, MIDDLE
}
