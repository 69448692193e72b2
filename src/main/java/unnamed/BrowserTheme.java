/*
 * A box with setters for its style, two alignment flags and a size policy. setAlign is overloaded:
 * the boolean form only stores a flag, while the SizePolicy form sets the box's size policy
 * instead and leaves the flag alone.
 */
package unnamed;

/**
 * A themed icon of the insert browser (its fold button, a row's pin): drawn in a style of the
 * theme, aligned in its row or sized by its policy.
 */
public class BrowserTheme extends Box {
    private boolean aligned;
    private boolean verticallyAligned;

    public static BrowserTheme create() {
        return new BrowserTheme();
    }

    public void setStyle(StyleRef style) {
        super.setStyle(style);
    }

    public void setAlign(boolean aligned) {
        this.aligned = aligned;
    }

    public void setAlign(SizePolicy policy) {
        setSizePolicy(policy);
    }

    public void setVerticalAlign(boolean aligned) {
        verticallyAligned = aligned;
    }

    /** The widget the icon's state is bound into: the icon itself. */
    public Widget getIconRoot() {
        return this;
    }
}
