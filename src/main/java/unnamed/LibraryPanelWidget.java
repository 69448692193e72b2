/*
 * Names the library panel widget type and puts it in the library category.
 */
package unnamed;

/** The widget type of the library panels. */
public class LibraryPanelWidget extends ViewWidgetType {
    public LibraryPanelWidget() {
        super("library_panel_widget", 0);
    }

    @Override
    public String getCategory() {
        // A fixed category for every library panel.
        return "library";
    }
}
