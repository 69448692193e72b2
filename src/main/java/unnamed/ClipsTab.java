/*
 * A popup browser tab whose constructor passes the name clips to its base.
 */
package unnamed;

/**
 * The clips tab of the popup browser.
 */
class ClipsTab extends PopupBrowserTab {
    ClipsTab() {
        super("clips");
    }
}
