/*
 * A panel part drawn as a widget. It adds an enabled setting, an optional highlight colour and a
 * one-child content setter on top of Element.
 */
package unnamed;

/**
 * A part of a panel (a row, a control, a list) as a widget, with the states the panel binds.
 */
public abstract class Component extends Element implements ThemedObject {
    /**
     * Null until setHighlightColor is called.
     */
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

    /** Starts the component's setup: it counts as set up while its parts are built. */
    protected void initComponent() {
        setInitialized(true);
    }

    /** The styles the component's parts are drawn with. */
    protected StyleSheet getStyleSheet() {
        // This is the default for every component. A subclass overrides it to draw its parts with
        // other styles.
        return StyleSheet.getDefault();
    }

    /** Replaces the children with this one content. */
    public void setContent(Widget content) {
        // All children are removed first, so earlier content doesn't stay beside the new widget.
        removeAll();
        add(content);
    }
}
