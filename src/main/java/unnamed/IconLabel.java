/*
 * Label widget built from an icon name, with setPaint forwarding the paint to the widget colour.
 */
package unnamed;

/** An icon shown as a label, in a paint of its own. */
public class IconLabel extends Widget {

    public static IconLabel create(String icon) {
        IconLabel label = new IconLabel();
        label.setIcon(icon);
        return label;
    }

    public void setPaint(Paint paint) {
        setColor(paint);
    }
}
