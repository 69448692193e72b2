/*
 * A complex widget type named color_swatches whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour swatches widgets, a colour widget of the complex widgets package. */
public class ColorSwatchesClass extends ComplexWidgetClass {

    ColorSwatchesClass() {
        super("color_swatches", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
