/*
 * A Label given a fixed address; its action passes the label and that address to the shared
 * BrowserLauncher.
 */
package unnamed;

/** A label that opens its address in the web browser when it is pressed. */
public class LinkLabel extends Label {
    private final String url;

    protected LinkLabel(String text, String url) {
        super(text);
        this.url = url;
        setAction(() -> BrowserLauncher.getInstance().openUrl(this, this.url));
    }

    public static LinkLabel create(String text, String url) {
        return new LinkLabel(text, url);
    }
}
