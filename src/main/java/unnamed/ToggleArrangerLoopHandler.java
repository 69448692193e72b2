/*
 * When run, reaches the enabled flag of the arrangement's loop region through the document view
 * and sets it to the opposite value, so each run flips it.
 */
package unnamed;

/** Switches the arranger loop on or off: the arrangement's loop region, which the transport panel shows. */
public class ToggleArrangerLoopHandler implements Runnable {
    private final DocumentView view;

    public ToggleArrangerLoopHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        com.drarovan.ramona.core.BooleanValue loop = view.getDocument().getArrangement().getLoop().getRegion().getEnabled();
        loop.set(!loop.getValue());
    }
}
