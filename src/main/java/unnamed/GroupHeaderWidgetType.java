/*
 * A layout type for group headers that passes its name and id straight to ArrangerLayoutType.
 */
package unnamed;

/** The type of the headers of group tracks in the arranger. */
public class GroupHeaderWidgetType extends ArrangerLayoutType implements ArrangerHeaderType, HeaderContainerType {

    public GroupHeaderWidgetType(String name, int id) {
        super(name, id);
    }
}
