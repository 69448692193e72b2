package unnamed;

/**
 * A part of a panel (a row, a control, a list) as a widget, with the states the panel binds.
 */
public abstract class Component extends Element {
    private ThemeColor highlightColor;

    /** Whether the component can be used; bound to the setting that enables it. */
    public Property<Boolean> getEnabledSetting() {
        return enabledProperty();
    }

    public ThemeColor getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(ThemeColor color) {
        highlightColor = color;
    }
}
