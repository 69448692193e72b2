/*
 * A complex widget type named color_wheels whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour wheels widgets, a colour widget of the complex widgets package. */
public class ColorWheelsClass extends ComplexWidgetClass {

    ColorWheelsClass() {
        super("color_wheels", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
