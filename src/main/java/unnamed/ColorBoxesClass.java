/*
 * A complex widget type named color_boxes whose one declared supertype is the shared colour widget
 * type.
 */
package unnamed;

/** The type of the colour boxes widgets, a colour widget of the complex widgets package. */
public class ColorBoxesClass extends ComplexWidgetClass {

    ColorBoxesClass() {
        super("color_boxes", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
