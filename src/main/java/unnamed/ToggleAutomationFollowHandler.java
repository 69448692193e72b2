/*
 * When run, triggers the document's automation-follow action; any on/off switching happens inside
 * that action, not here.
 */
package unnamed;

/** Switches following the automation on or off. */
public class ToggleAutomationFollowHandler implements Runnable {
    private final DocumentView view;

    public ToggleAutomationFollowHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getDocument().getAutomationFollowAction().trigger();
    }
}
