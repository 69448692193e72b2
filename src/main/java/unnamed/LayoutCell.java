package unnamed;

/** A cell of a layout that holds one widget, stretched to fill its width or height or not. */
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
