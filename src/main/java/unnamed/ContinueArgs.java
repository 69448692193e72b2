/*
 * Undo data for a continue run, built on the activation panel, with a slot for the closed host.
 */
package unnamed;

/** The arguments of a run of the continue command: the dialog the run closed. */
public class ContinueArgs extends UndoData {
    UiHost closedHost;

    public ContinueArgs(ActivationPanel panel) {
        super(panel);
    }
}
