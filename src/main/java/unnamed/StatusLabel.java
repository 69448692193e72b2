package unnamed;

/** A label that tells of a state, such as a conflict; its text may run over several lines. */
public class StatusLabel extends Label {
    private boolean multiline;

    public boolean isMultiline() {
        return multiline;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }
}
