/*
 * Keeps its members at one width: setWidth pushes the width to every current member, and a widget
 * added later takes it at once, unless no width is set yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Widgets of several rows that line up as one column: they all take the group's width. */
public class ColumnGroup {
    private final List<Widget> members = new ArrayList<>();
    private Size width;

    public void add(Widget widget) {
        members.add(widget);
        if (width != null) {
            widget.setWidth(width);
        }
    }

    public void setWidth(Size width) {
        this.width = width;
        for (Widget widget : members) {
            widget.setWidth(width);
        }
    }
}
