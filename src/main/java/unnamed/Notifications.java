/*
 * Stores notification text keys. showMessage ignores the view and appends the key to a static
 * list, so keys from every document go into one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications of a document, named by their text key; showMessage only keeps the key.
 */
public class Notifications extends ContextHolder {
    private static final List<String> shown = new ArrayList<>();

    public Notifications() {
        super("notifications");
    }

    public void initNotifications() {
        // Runs the holder's initialize step on request.
        initialize();
    }

    public static void showMessage(DocumentView view, String key) {
        shown.add(key);
    }
}
