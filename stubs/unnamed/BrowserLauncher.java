package unnamed;

/**
 * Stand-in for the launcher of the system web browser, which the program opens help files and
 * web pages in. It opens no window; it reports the address it was asked to show.
 */
public class BrowserLauncher {
    private static final BrowserLauncher instance = new BrowserLauncher();

    public static BrowserLauncher getInstance() {
        return instance;
    }

    /** Shows url in the web browser; target is the control or page it was asked from. */
    public void openUrl(Object target, String url) {
        System.out.println("Web browser: " + url);
    }
}
