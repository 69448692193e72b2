/*
 * Each getter looks up a text style by its fixed name through the inherited get.
 */
package unnamed;

/** A theme's label styles, by name. */
public class LabelStyles extends TextStyles {
    public TextStyle getPrimary() {
        return get("Primary");
    }

    public TextStyle getSecondary() {
        return get("Secondary");
    }
}
