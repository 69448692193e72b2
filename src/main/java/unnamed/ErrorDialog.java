package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Shows error messages: each shown error is kept, with its title key, until it is dismissed. */
public class ErrorDialog {
    private static final List<String[]> SHOWN = new ArrayList<>();

    public static void show(Object host, String titleKey, String message) {
        SHOWN.add(new String[] {titleKey, message});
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
