/*
 * A singleton whose static text methods all delegate to Localization.get or Localization.format.
 * Its instance methods open an upgrade target's address, or a help file's URI, through
 * BrowserLauncher.
 */
package unnamed;

/**
 * Another version's name for the program's text (see Localization), and the opener of the help
 * and upgrade pages, which shows them in the web browser.
 */
public class Localizer {
    /**
     * Created once when the class loads; getInstance and instance return this same object.
     */
    private static final Localizer instance = new Localizer();

    public static Localizer getInstance() {
        return instance;
    }

    public static Localizer instance() {
        return instance;
    }

    public static String get(String key) {
        return Localization.get(key);
    }

    public static String getString(String key) {
        return Localization.get(key);
    }

    public static String translate(String key) {
        return Localization.get(key);
    }

    public static String getFormatted(String key, Object[] args) {
        return Localization.format(key, args);
    }

    /** Shows the target's page in the web browser; anchor is the control it was asked from. */
    public void open(Object anchor, UpgradeTarget target) {
        BrowserLauncher.getInstance().openUrl(anchor, target.getAddress());
    }

    /** Shows the help file in the web browser; anchor is the control it was asked from. */
    public void openHelpFile(Object anchor, java.io.File helpFile) {
        // The file becomes a file URI, so /opt/help/a.html is opened as file:/opt/help/a.html.
        BrowserLauncher.getInstance().openUrl(anchor, helpFile.toURI().toString());
    }
}
