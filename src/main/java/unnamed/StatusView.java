package unnamed;

/**
 * The status line of a browser: it shows a title.
 */
public class StatusView extends Label {
    public void setTitle(String title) {
        setText(title);
    }

    public String getTitle() {
        return getText();
    }
}
