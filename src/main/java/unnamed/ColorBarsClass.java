/*
 * A complex widget type named color_bars whose one declared supertype is the shared colour widget
 * type.
 */
package unnamed;

/** The type of the colour bars widgets, a colour widget of the complex widgets package. */
public class ColorBarsClass extends ComplexWidgetClass {

    ColorBarsClass() {
        super("color_bars", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
