/*
 * The view's tooltip is the name, and its only child is the row box made with Box.row(3), where
 * the values go.
 */
package unnamed;

/** The list of the fields of a result row (its tags), each shown under its name. */
public class ListFieldView extends Box {
    private final Box field = Box.row(3);

    public static ListFieldView create(String name) {
        ListFieldView view = new ListFieldView();
        view.setTooltip(name);
        view.add(view.field);
        return view;
    }

    /** The box the list's values are bound into. */
    public Widget getFieldRoot() {
        return field;
    }
}
