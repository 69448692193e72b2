/*
 * An abstract row type whose three creation hooks all return a new row from newArrangerRowWidget;
 * only createInstance also stamps the row with this type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The type of an arranger row: each of its creators makes a new row through newArrangerRowWidget. */
public abstract class ArrangerRowWidgetType extends BaseSendWidget {
    protected ArrangerRowWidgetType(String name, int id) {
        super(name, id);
    }

    protected abstract ArrangerRowWidget newArrangerRowWidget();

    protected BaseNode newBaseNode() {
        return newArrangerRowWidget();
    }

    @Override
    protected ModelObject newModelObject() {
        return newArrangerRowWidget();
    }

    /** A new row, of this type. */
    @Override
    protected Object createInstance() {
        ArrangerRowWidget row = newArrangerRowWidget();
        // newBaseNode and newModelObject do not set the row's type; only this path does.
        row.setObjectType(this);
        return row;
    }
}
