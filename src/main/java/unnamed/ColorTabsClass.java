/*
 * A complex widget type named color_tabs whose one declared supertype is the shared colour widget
 * type.
 */
package unnamed;

/** The type of the colour tabs widgets, a colour widget of the complex widgets package. */
public class ColorTabsClass extends ComplexWidgetClass {

    ColorTabsClass() {
        super("color_tabs", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(ComplexWidgets.getColorWidget());
    }
}
