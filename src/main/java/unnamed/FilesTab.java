/*
 * A popup browser tab whose only setting is its name, files.
 */
package unnamed;

/**
 * The files tab of the popup browser.
 */
class FilesTab extends PopupBrowserTab {
    FilesTab() {
        super("files");
    }
}
