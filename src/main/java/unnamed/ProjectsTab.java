/*
 * A popup browser tab registered under the name "projects".
 */
package unnamed;

/**
 * The projects tab of the popup browser.
 */
class ProjectsTab extends PopupBrowserTab {
    ProjectsTab() {
        super("projects");
    }
}
