/*
 * Creates toggle buttons made toggleable at creation, and exposes the inherited selected property
 * under a getter.
 */
package unnamed;

/** A tab of a tab row: a toggle button that is selected while its page or section is shown. */
public class TabWidget extends ToggleButton {
    public static TabWidget create() {
        TabWidget tab = new TabWidget();
        tab.setToggleable(true);
        return tab;
    }

    public Property<Boolean> getSelectedProperty() {
        return selectedProperty();
    }
}
