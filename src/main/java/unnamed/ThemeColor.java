/*
 * Wraps an id of any type; resolve returns the colour itself and leaves the lookup to drawing.
 */
package unnamed;

/** A colour of the theme, named by its id and looked up when drawn. */
public class ThemeColor extends UiBackground {
    /**
     * Any object, null included, stored as the constructor gets it.
     */
    private final Object id;

    public ThemeColor(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }

    /** The colour for the widget: a theme colour is looked up when the widget is drawn, so it is this colour. */
    public Paint resolve(Widget widget) {
        return this;
    }
}
