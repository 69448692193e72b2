/*
 * A complex widget type named color_pickers whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour pickers widgets, a colour widget of the complex widgets package. */
public class ColorPickersClass extends ComplexWidgetClass {

    ColorPickersClass() {
        super("color_pickers", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
