/*
 * Holds the host dialog that a panel's actions can close. Page setup is delegated to initPage, and
 * the host is set by subclasses or package code.
 */
package unnamed;

/** A panel shown in a dialog, its host, which the panel's actions can close; the commands of its type run on it. */
public abstract class UiDialogPanel extends Panel implements com.drarovan.ramona.core.Peer {
    private UiHost host;

    protected void initDialogPanel() {
        initPage();
    }

    /** Empties the panel before its parts are built. */
    protected void initFields() {
        // Existing children are cleared so that building the parts again does not duplicate them.
        removeAll();
    }

    public boolean isInitComplete() {
        return isInitialized();
    }

    protected void setHost(UiHost host) {
        this.host = host;
    }

    public UiHost getHost() {
        return host;
    }

    /** Closes the dialog that shows the panel, if it is shown in one. */
    public void closeHost() {
        // Without a host the call does nothing.
        if (host != null) {
            host.close();
        }
    }

    public StyleSheet getStyleSheet() {
        return StyleSheet.getDefault();
    }
}
