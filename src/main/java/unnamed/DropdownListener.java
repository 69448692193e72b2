/*
 * Callback run with the results menu when a search dropdown opens.
 */
package unnamed;

/**
 * Told when a search dropdown opens its history menu, before the menu is filled.
 */
public interface DropdownListener {
    void onOpen(ResultsMenu menu);
}
