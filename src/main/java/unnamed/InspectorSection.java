/*
 * Collects the widgets of an inspector section. addAction appends a widget after those already in
 * the group.
 */
package unnamed;

/** A section of an object inspector: a column of items, or of action buttons. */
public class InspectorSection extends WidgetGroup {

    public void addAction(Widget action) {
        add(action);
    }
}
