/*
 * Defines the popup browser tab whose key, name and content are all "presets".
 */
package unnamed;

/**
 * The presets tab of the popup browser.
 */
class PresetsTab extends PopupBrowserTab {
    PresetsTab() {
        // This key is also what createContent looks up in the browser session.
        super("presets");
    }
}
