/*
 * Wraps one widget in a box and stores two fill flags next to it; wrap adds the content first and
 * then sets the flags.
 */
package unnamed;

/** A cell of a layout that holds one widget; it keeps whether the widget fills its width or height, but its layout reads neither. */
public class LayoutCell extends Box {
    private boolean fillWidth;
    private boolean fillHeight;

    public static LayoutCell wrap(Widget content, boolean fillWidth, boolean fillHeight) {
        LayoutCell cell = new LayoutCell();
        cell.add(content);
        cell.fillWidth = fillWidth;
        cell.fillHeight = fillHeight;
        return cell;
    }

}
