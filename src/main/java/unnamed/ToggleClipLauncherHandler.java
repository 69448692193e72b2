/*
 * When run, reads the clip launcher visibility setting from the document's UI state and sets it to
 * the opposite value, so listeners of the setting see the change.
 */
package unnamed;

/** Shows or hides the clip launcher. */
public class ToggleClipLauncherHandler implements Runnable {
    private final DocumentView view;

    public ToggleClipLauncherHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ToggleSetting setting = view.getDocument().getUiState().getClipLauncherVisibility();
        setting.setOn(!setting.isOn());
    }
}
