/*
 * Paints its whole bounds with one paint by making that paint the widget's background.
 */
package unnamed;

/** A widget that fills its bounds with one paint. */
public class SolidFill extends Widget {
    public SolidFill(Paint paint) {
        setBackground(paint);
    }
}
