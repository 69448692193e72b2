/*
 * A popup browser tab whose constructor passes the string "samples" to its base.
 */
package unnamed;

/**
 * The samples tab of the popup browser.
 */
class SamplesTab extends PopupBrowserTab {
    SamplesTab() {
        super("samples");
    }
}
