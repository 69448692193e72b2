package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications of a document: messages shown to the user, named by their text key.
 */
public class Notifications extends ContextHolder {
    private static final List<String> shown = new ArrayList<>();

    public Notifications() {
        super("notifications");
    }

    public void initNotifications() {
        initialize();
    }

    public static void showMessage(DocumentView view, String key) {
        shown.add(key);
    }
}
