/*
 * Puts one item, sized to width by height, in a Box whose left and top padding of x and y shift it
 * from its place.
 */
package unnamed;

/** One item of an inspector at a size of its own, moved by an offset from its place. */
public class Page extends Box {

    public static Page create(Widget item, int width, int height, int x, int y) {
        Page page = new Page();
        item.setPreferredWidth(width);
        item.setPreferredHeight(height);
        page.add(item);
        page.setPadding(new Padding(x, y, 0, 0));
        return page;
    }
}
