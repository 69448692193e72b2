/*
 * Two shared instances, one for modal and one for modeless use, each hold a single panel and count
 * as open while it is not null.
 */
package unnamed;

/** The dialogs of a window: the modal one and the other; each shows one panel at a time. */
public class Dialogs {
    private static final Dialogs MODAL = new Dialogs();
    private static final Dialogs MODELESS = new Dialogs();

    private Object panel;

    public static Dialogs get(boolean modal) {
        return modal ? MODAL : MODELESS;
    }

    public Object getPanel() {
        return panel;
    }

    /** Shows the panel; null closes the dialog. */
    public void setPanel(Object panel) {
        this.panel = panel;
    }

    public boolean isOpen() {
        return panel != null;
    }

    public void setUp() {
        // Closes the dialog by dropping its panel.
        panel = null;
    }
}
