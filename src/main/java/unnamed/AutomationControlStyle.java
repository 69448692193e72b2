/*
 * A read-only look for rows: the label colour is an untyped Object, and the background is a Paint.
 */
package unnamed;

/** The looks of an automation row: the colour of its labels and the paint behind it. */
public interface AutomationControlStyle {
    Object getLabelColor();

    Paint getRowBackground();
}
