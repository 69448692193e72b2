/*
 * A complex widget type named color_curves whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour curves widgets, a colour widget of the complex widgets package. */
public class ColorCurvesClass extends ComplexWidgetClass {

    ColorCurvesClass() {
        super("color_curves", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
