/*
 * A complex widget type named color_presets whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour presets widgets, a colour widget of the complex widgets package. */
public class ColorPresetsClass extends ComplexWidgetClass {

    ColorPresetsClass() {
        super("color_presets", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
