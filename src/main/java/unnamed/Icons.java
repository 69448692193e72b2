/*
 * Central table of icons. The fixed icons are built once and shared, while primary, secondary and
 * get build a new Icon on every call. Several accessors are aliases that return the same shared
 * instance.
 */
package unnamed;

/** The program's icons, by resource path, and the button variants that show them. */
public class Icons {
    public static final String PRIMARY = "primary";
    public static final String FILLED = "filled";

    /**
     * These are shared instances, so setting a colour on one changes it for every holder of that
     * icon.
     */
    private static final Icon DEFAULT = Icon.create("icons/default.svg");
    private static final Icon INSERT = Icon.create("icons/insert.svg");
    private static final Icon DELETE = Icon.create("icons/delete.svg");
    private static final Icon LAYERS = Icon.create("icons/layers.svg");
    private static final Icon SHOW = Icon.create("icons/show.svg");
    private static final Icon SAMPLE = Icon.create("icons/sample.svg");

    public static Icon defaultIcon() {
        return DEFAULT;
    }

    public static Icon getDefaultIcon() {
        return DEFAULT;
    }

    public static Icon getIcon() {
        return DEFAULT;
    }

    public static Icon getInstance() {
        return DEFAULT;
    }

    public static Icon sampleIcon() {
        return SAMPLE;
    }

    public static Icon insertIcon() {
        return INSERT;
    }

    public static Icon getInsertIcon() {
        return INSERT;
    }

    public static Icon getDeleteIcon() {
        return DELETE;
    }

    public static Icon layers() {
        return LAYERS;
    }

    public static Icon OId() {
        return SHOW;
    }

    public static Icon primary() {
        // Built anew on each call, yet still equal to any icon with the same path.
        return Icon.create("icons/" + PRIMARY + ".svg");
    }

    public static Icon secondary() {
        return Icon.create("icons/secondary.svg");
    }

    /** The icon of a file type, in its large or small form, selected or not. */
    public static Icon get(Object type, boolean small, boolean selected) {
        // For example, type Audio, small and not selected gives icons/audio_small.svg, and setting
        // both flags gives icons/audio_small_selected.svg.
        return Icon.create("icons/" + String.valueOf(type).toLowerCase() + (small ? "_small" : "") + (selected ? "_selected" : "") + ".svg");
    }

    public void initialize() {
    }
}
