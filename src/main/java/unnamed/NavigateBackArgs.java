/*
 * Undo data for one navigate back run. Its two fields start as null and false until the run fills
 * them.
 */
package unnamed;

/**
 * The arguments of a run of the navigate back command: the window it went back from,
 * and whether the run went back at all (at the first window it does not).
 */
public class NavigateBackArgs extends UndoData {
    DocumentWindow from;
    boolean moved;

    public NavigateBackArgs(ActivationPanel panel) {
        super(panel);
    }
}
