package unnamed;

/**
 * The groups the widget types are filed in.
 */
public class WidgetGroups {
    private static final String DEFAULT = "default";

    private WidgetGroups() {}

    public static String defaultGroup() {
        return DEFAULT;
    }
}
