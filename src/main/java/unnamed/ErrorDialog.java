/*
 * Shows an error through the application's message service: the title key is localized, then
 * passed with the message as the two arguments of one fixed message key.
 */
package unnamed;

/**
 * Shows error messages to the user as the application shows its messages, their title the text of
 * the title key.
 */
public class ErrorDialog {

    public static void show(Object host, String titleKey, String message) {
        // The argument order is fixed: the localized title comes first and the message second.
        com.drarovan.flt.app.AppServices.getInstance().showMessage(host, "error_dialog.message",
                new Object[] {Localization.get(titleKey), message});
    }

    /** Nothing is kept once shown, so nothing is left to dismiss. */
    public void initErrorDialog() {
    }
}
