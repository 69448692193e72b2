/*
 * Lets a panel close or reshow its dialog without knowing the dialog's class.
 */
package unnamed;

/** The dialog that shows a panel. */
public interface UiHost {
    void close();

    /** Shows the dialog again after it was closed. */
    void show();
}
