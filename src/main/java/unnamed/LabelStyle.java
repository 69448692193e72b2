/*
 * Adds one padding number to the inherited text style; it starts at 0.0 and is stored and returned
 * as given.
 */
package unnamed;

/** A label style: the text style of the label and its padding. */
public class LabelStyle extends TextStyle {
    private double padding;

    public double getPadding() {
        return padding;
    }

    public void setPadding(double padding) {
        this.padding = padding;
    }
}
