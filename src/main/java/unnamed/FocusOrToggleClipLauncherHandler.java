/*
 * Each run reads the clip launcher visibility setting from the document's UI state and sets it to
 * the opposite of its current value, flipping it on every call.
 */
package unnamed;

/** Shows the clip launcher; hides it when it is shown. */
public class FocusOrToggleClipLauncherHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleClipLauncherHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ToggleSetting setting = view.getDocument().getUiState().getClipLauncherVisibility();
        setting.setOn(!setting.isOn());
    }
}
