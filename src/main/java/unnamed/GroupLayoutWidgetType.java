/*
 * Arranger layout type for group widgets; the constructor hands its name and id straight to the
 * base type.
 */
package unnamed;

/** The type of the arranger's group layout widgets. */
public class GroupLayoutWidgetType extends ArrangerLayoutType {

    public GroupLayoutWidgetType(String name, int id) {
        super(name, id);
    }
}
