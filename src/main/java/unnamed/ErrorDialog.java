package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows error messages to the user as the application shows its messages, their title the text of
 * the title key: each shown error is kept, with its title, until it is dismissed.
 */
public class ErrorDialog {
    private static final List<String[]> SHOWN = new ArrayList<>();

    public static void show(Object host, String titleKey, String message) {
        SHOWN.add(new String[] {Localization.get(titleKey), message});
        com.drarovan.flt.app.AppServices.getInstance().showMessage(host, "{0}: {1}", SHOWN.get(SHOWN.size() - 1));
    }

    public static List<String[]> getShownErrors() {
        return SHOWN;
    }

    public static void dismissAll() {
        SHOWN.clear();
    }

    public void initErrorDialog() {
        dismissAll();
    }
}
