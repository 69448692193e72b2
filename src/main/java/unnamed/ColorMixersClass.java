/*
 * A complex widget type named color_mixers whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour mixers widgets, a colour widget of the complex widgets package. */
public class ColorMixersClass extends ComplexWidgetClass {

    ColorMixersClass() {
        super("color_mixers", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
