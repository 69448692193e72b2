/*
 * Widget that shows an icon and carries an optional colour provider. Its path factories wrap the
 * path in an Icon and then set that icon.
 */
package unnamed;

/** Shows an icon. */
public class IconWidget extends Widget {
    private ColorProvider colorProvider;

    public static IconWidget create(Icon icon) {
        IconWidget widget = new IconWidget();
        widget.setIcon(icon);
        return widget;
    }

    public static IconWidget create(String path) {
        // fromPath and create(String) both end here.
        return create(Icon.create(path));
    }

    public static IconWidget fromPath(String path) {
        return create(path);
    }

    public void setColorProvider(ColorProvider provider) {
        colorProvider = provider;
    }

    public ColorProvider getColorProvider() {
        return colorProvider;
    }

    /** Another name of setOpacity. */
    public void setAlpha(float alpha) {
        // The alpha goes to setOpacity unchanged.
        setOpacity(alpha);
    }
}
