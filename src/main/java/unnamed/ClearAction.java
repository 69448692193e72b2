/*
 * Clears the owning search dropdown's text when it runs.
 */
package unnamed;

/**
 * The clear icon of a search dropdown: empties its text.
 */
class ClearAction implements Runnable {
    final SearchDropdown owner;

    ClearAction(SearchDropdown owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Sets the text to the empty string rather than null.
        owner.setText("");
    }
}
