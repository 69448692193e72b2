/*
 * Keeps the title in the label's text, so setTitle and setText change the same string. The
 * multiline flag is only stored.
 */
package unnamed;

/** A label that tells of a state, such as a conflict; its text may run over several lines. */
public class StatusLabel extends Label implements StatusView {
    private boolean multiline;

    public boolean isMultiline() {
        return multiline;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    /** As the status line of a browser, the label shows the title. */
    @Override
    public void setTitle(String title) {
        setText(title);
    }

    @Override
    public String getTitle() {
        return getText();
    }
}
