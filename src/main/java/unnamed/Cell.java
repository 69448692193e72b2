/*
 * Wraps a widget in a cell, first setting whether the widget fills the cell's width and height.
 */
package unnamed;

/** A box around one widget, which it may stretch to fill its width or height. */
public class Cell extends Box {

    public static Cell create(Widget content, boolean fillWidth, boolean fillHeight) {
        Cell cell = new Cell();
        content.setFillWidth(fillWidth);
        content.setFillHeight(fillHeight);
        cell.setContent(content);
        return cell;
    }
}
