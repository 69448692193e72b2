/*
 * Check box widget whose create method makes it toggleable and whose checked state is the
 * inherited selected property.
 */
package unnamed;

/** An on/off box of a panel. */
public class CheckboxWidget extends CheckBox {
    /**
     * Use this rather than the constructor, because only create turns toggling on.
     */
    public static CheckboxWidget create() {
        CheckboxWidget checkbox = new CheckboxWidget();
        checkbox.setToggleable(true);
        return checkbox;
    }

    public Property<Boolean> getCheckedProperty() {
        return selectedProperty();
    }
}
