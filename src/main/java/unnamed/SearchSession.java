/*
 * Declares a search session over a browser result: a cursor moved by first, last, next and
 * previous calls, listeners, and filter columns found by index.
 */
package unnamed;

/**
 * A browser search session, and the cursor that moves through its result.
 */
public interface SearchSession {

    int size();

    void selectFirst();

    void selectLast();

    void selectNext();

    void selectPrevious();

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    BrowserFilterColumn getFilterColumn(int index);

    int indexOfFilterColumn(BrowserFilterColumn column);

    BrowserSearchResult getSearchResult();
}
