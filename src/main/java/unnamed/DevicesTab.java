/*
 * A popup browser tab built with the name devices.
 */
package unnamed;

/**
 * The devices tab of the popup browser.
 */
class DevicesTab extends PopupBrowserTab {
    DevicesTab() {
        super("devices");
    }
}
