/*
 * A complex widget type named color_chips whose one declared supertype is the shared colour widget
 * type.
 */
package unnamed;

/** The type of the colour chips widgets, a colour widget of the complex widgets package. */
public class ColorChipsClass extends ComplexWidgetClass {

    ColorChipsClass() {
        super("color_chips", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
