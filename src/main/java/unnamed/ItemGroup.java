/*
 * create lays the group out horizontally. addItem casts each item to Widget, so it must be one.
 */
package unnamed;

/** Items of an inspector side by side, under one label. */
public class ItemGroup extends WidgetGroup {

    public static ItemGroup create() {
        ItemGroup group = new ItemGroup();
        group.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        return group;
    }

    public void addItem(SourceItem item) {
        add((Widget) item);
    }
}
