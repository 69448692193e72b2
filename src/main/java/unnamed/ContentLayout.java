/*
 * A horizontal panel. Build it through create, because only create sets the orientation. addChild
 * is add under another name.
 */
package unnamed;

/**
 * A row of the parts of a widget's content, left to right.
 */
public class ContentLayout extends Panel {
    public static ContentLayout create() {
        ContentLayout layout = new ContentLayout();
        layout.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        return layout;
    }

    public void addChild(Widget child) {
        add(child);
    }
}
