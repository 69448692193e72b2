/*
 * A Runnable adapter for commands: run only calls perform, which each subclass implements against
 * the target fixed at construction.
 */
package unnamed;

/** An action, run from a button or a menu, that performs a command on its target. */
public abstract class CommandAction implements Runnable {
    protected final ActionTarget target;

    protected CommandAction(ActionTarget target) {
        this.target = target;
    }

    public abstract void perform();

    @Override
    public void run() {
        perform();
    }
}
