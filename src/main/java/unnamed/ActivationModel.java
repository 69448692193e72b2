/*
 * applyState pushes the current page before switching and ignores a request for the page already
 * shown. navigateBack pops the stack.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The activation dialog's model: the page of the activation it shows, and the pages shown before
 * it, so the dialog can go back.
 */
public class ActivationModel extends AbstractActivationBase {
    public static final ButtonStyle PRIMARY_STYLE = ButtonStyle.BUTTON;

    int state;
    /**
     * Example: starting at 0, the calls applyState(2), applyState(2) and applyState(5) leave the
     * stack as [2, 0]. navigateBack then returns to 2, then to 0, and after that stays at 0.
     */
    private final Deque<Integer> previous = new ArrayDeque<>();

    /** Shows page state; the page shown until now can be gone back to. */
    public void applyState(int state) {
        if (state != this.state) {
            previous.push(this.state);
            this.state = state;
        }
    }

    /** Goes back to the page shown before this one, when there is one. */
    public void navigateBack() {
        if (!previous.isEmpty()) {
            state = previous.pop();
        }
    }
}
