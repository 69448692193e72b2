package unnamed;

/** The arguments of a run of the continue command: its panel, and the dialog the run closed. */
public class ContinueArgs extends UndoData {
    final ActivationPanel panel;
    UiHost closedHost;

    public ContinueArgs(ActivationPanel panel) {
        this.panel = panel;
    }
}
