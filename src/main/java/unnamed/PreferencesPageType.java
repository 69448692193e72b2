/*
 * Serves as the base type for preference pages, named preferences_page_type with id 0, with
 * defaults that subclasses override.
 */
package unnamed;

/** The object type of the pages of the preferences; each page type is one of its sub types. */
public class PreferencesPageType extends ComponentType {
    public PreferencesPageType() {
        // The no-argument form is the base type itself; subclasses pass their own name and id.
        this("preferences_page_type", 0);
    }

    protected PreferencesPageType(String name, int id) {
        super(name, id);
    }

    /** Whether the page stands at the top of the preferences rather than inside another page. */
    public boolean isTopLevel() {
        return false;
    }

    /** A page that is set up and ready to show. */
    public PreferencesPage createDefaultPanel() {
        // The cast throws ClassCastException unless createPanel gives a PreferencesPage.
        return (PreferencesPage) createPanel();
    }

    public Component createDefaultComponent() {
        // All three factories go through createDefaultPanel, so a subclass overriding it changes
        // every one of them; the object made must also be a Component and a DataObject, or these
        // casts throw.
        return (Component) createDefaultPanel();
    }

    public com.drarovan.ramona.core.DataObject createDefaultDataObject() {
        return (com.drarovan.ramona.core.DataObject) createDefaultPanel();
    }
}
