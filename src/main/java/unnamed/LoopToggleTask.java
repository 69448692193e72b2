/*
 * Runnable that flips the loop-enabled value of an automation control context: it reads the
 * current value and sets its negation, so each run toggles it once.
 */
package unnamed;

/** Turns the loop of a row's free-run automation on or off. */
class LoopToggleTask implements Runnable {
    final AutomationControlContext context;
    final AutomationPanel panel;

    LoopToggleTask(AutomationPanel panel, AutomationControlContext context) {
        this.panel = panel;
        this.context = context;
    }

    @Override
    public void run() {
        context.getLoopEnabled().set(!context.getLoopEnabled().getValue());
    }
}
