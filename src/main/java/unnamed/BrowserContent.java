package unnamed;

/**
 * Role of a view shown as the content of a browser. The views and widget types of the browsers take it on.
 */
public interface BrowserContent {

    /** The content the focus moves on to from this one. */
    void setNext(BrowserContent next);
}
