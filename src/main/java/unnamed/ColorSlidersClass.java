/*
 * A complex widget type named color_sliders whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour sliders widgets, a colour widget of the complex widgets package. */
public class ColorSlidersClass extends ComplexWidgetClass {

    ColorSlidersClass() {
        super("color_sliders", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
