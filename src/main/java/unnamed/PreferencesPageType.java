package unnamed;

/** The object type of the pages of the preferences; each page type is one of its sub types. */
public class PreferencesPageType extends HostContext {
    public PreferencesPageType() {
        this("preferences_page_type", 0);
    }

    protected PreferencesPageType(String name, int id) {
        super(name, id);
    }
}
