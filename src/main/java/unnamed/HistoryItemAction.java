/*
 * A Runnable for one search-history entry: run puts the entry's text into the menu action's owner.
 */
package unnamed;

/**
 * An entry of the search history menu: searches its text again.
 */
class HistoryItemAction implements Runnable {
    final SearchHistoryMenuAction menuAction;
    final String entry;

    HistoryItemAction(SearchHistoryMenuAction menuAction, String entry) {
        this.menuAction = menuAction;
        this.entry = entry;
    }

    @Override
    public void run() {
        // Reaches the owner through the menu action's owner field, so that field must be set
        // before the entry runs.
        menuAction.owner.setText(entry);
    }
}
