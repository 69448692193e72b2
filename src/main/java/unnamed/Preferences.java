/*
 * Holds document preferences and tracks the first instance constructed as the one getInstance
 * returns.
 */
package unnamed;

/**
 * The preferences component of documents: the preferences a document is shown with, the first of
 * which getInstance returns.
 */
public class Preferences extends com.drarovan.flt.prefs.Preferences {
    private static Preferences instance;

    private boolean simplifiedView;

    public Preferences() {
        // Both the constructor and the static synchronized getInstance lock Preferences.class, so
        // only one instance can become the first.
        synchronized (Preferences.class) {
            if (instance == null) {
                instance = this;
            }
        }
    }

    public static synchronized Preferences getInstance() {
        // When none exists yet, the new instance makes itself the instance in its constructor, and
        // later calls return it.
        return instance != null ? instance : new Preferences();
    }

    /** Whether the simplified view of the track widgets is shown. */
    public boolean isSimplifiedView() {
        return simplifiedView;
    }

    public void onInit() {}

    public void registerDefaults() {}

    public void setUp() {}
}
