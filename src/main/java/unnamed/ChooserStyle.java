/*
 * Holds the name of a chooser style; the name is fixed when the style is made.
 */
package unnamed;

/** The style of a chooser: how its buttons are drawn. */
public class ChooserStyle {
    private final String name;

    public ChooserStyle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
