/*
 * Keeps a toggle button's selected state in step with a host's primary-view flag, and lets a press
 * write that flag.
 */
package unnamed;

/**
 * The toggle of one of a document's views in the transport panel, the primary or the secondary:
 * it is selected while its host shows that view, and pressing it shows it.
 */
public class DocumentSwitch extends IconButton {
    private final boolean primary;
    private DocumentHost host;
    /**
     * Kept in a field so that the very same listener instance can be removed from the old host in
     * setHost.
     */
    private final ChangeListener<Object> follow = event -> showState();

    protected DocumentSwitch(boolean primary) {
        this.primary = primary;
        setIcon(primary ? "icons/primary_view.svg" : "icons/secondary_view.svg");
        setAction(() -> {
            if (host != null) {
                // Both switches on a host listen to the same property, so pressing one deselects
                // the other through showState.
                host.getPrimaryViewShown().set(this.primary);
            }
        });
    }

    public static DocumentSwitch create(boolean primary) {
        DocumentSwitch button = new DocumentSwitch(primary);
        button.setDisplayMode(DisplayMode.ICONS_ONLY);
        button.setToggle(false);
        return button;
    }

    /** The host whose view the toggle shows; null takes it off its host. */
    public void setHost(DocumentHost host) {
        if (this.host != null) {
            this.host.getPrimaryViewShown().removeListener(follow);
        }
        this.host = host;
        if (host != null) {
            host.getPrimaryViewShown().addListener(follow);
        }
        // Runs even for a null host, so a detached toggle shows as unselected.
        showState();
    }

    private void showState() {
        setSelected(host != null && host.getPrimaryViewShown().get() == primary);
    }
}
