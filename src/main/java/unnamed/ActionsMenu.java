/*
 * A plain flag switched by onActivated and onDeactivated. It is false until the first activation.
 */
package unnamed;

/** The menu of the actions a browser view offers; it is active while its view is. */
public class ActionsMenu {
    private boolean active;

    public void onActivated() {
        active = true;
    }

    public void onDeactivated() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }
}
