/*
 * Builds a field of a row: an icon whose tooltip is the field's name, followed by a row box that
 * receives the field's values.
 */
package unnamed;

/** A field of a result row: an icon naming the field, then the field's values. */
public class CategoryView extends Box {
    private final Box field = Box.row(3);

    public static CategoryView create(String name, String iconPath) {
        CategoryView view = new CategoryView();
        IconWidget icon = IconWidget.fromPath(iconPath);
        icon.setTooltip(name);
        view.add(icon);
        // The values box is added after the icon, so the values follow it in the row.
        view.add(view.field);
        return view;
    }

    public void setAlign(Alignment alignment) {
        setAlignment(alignment);
    }

    /** The box the field's values are bound into. */
    public Widget getFieldRoot() {
        return field;
    }
}
