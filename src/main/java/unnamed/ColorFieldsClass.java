/*
 * A complex widget type named color_fields whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour fields widgets, a colour widget of the complex widgets package. */
public class ColorFieldsClass extends ComplexWidgetClass {

    ColorFieldsClass() {
        super("color_fields", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
