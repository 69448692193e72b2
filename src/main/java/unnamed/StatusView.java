/*
 * Implementers store a title with setTitle and return it with getTitle.
 */
package unnamed;

/**
 * The status line of a browser: it shows a title. A browser's status panel holds a StatusLabel;
 * a browser dialog (BaseWidget) is its own status.
 */
public interface StatusView {
    void setTitle(String title);

    String getTitle();
}
