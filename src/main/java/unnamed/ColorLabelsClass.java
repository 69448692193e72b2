/*
 * A complex widget type named color_labels whose one declared supertype is the shared colour
 * widget type.
 */
package unnamed;

/** The type of the colour labels widgets, a colour widget of the complex widgets package. */
public class ColorLabelsClass extends ComplexWidgetClass {

    ColorLabelsClass() {
        super("color_labels", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
