/*
 * A complex widget type named color_grids whose one declared supertype is the shared colour widget
 * type.
 */
package unnamed;

/** The type of the colour grids widgets, a colour widget of the complex widgets package. */
public class ColorGridsClass extends ComplexWidgetClass {

    ColorGridsClass() {
        super("color_grids", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
