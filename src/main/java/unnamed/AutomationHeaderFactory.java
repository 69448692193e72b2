/*
 * Supplies the repeater row with one fresh, horizontally filling empty cell for each header item;
 * the item's content is never read.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.HeaderItem;

/**
 * Creates an empty cell for each header item.
 */
class AutomationHeaderFactory implements ControlFactory
{
    final AutomationPanel panel;

    AutomationHeaderFactory(final AutomationPanel panel)
    {
        this.panel = panel;
    }

    public Widget createHeader(final HeaderItem item)
    {
        final EmptyCell entry = EmptyCell.create();
        entry.setHorizontalPolicy(HorizontalPolicy.fill());
        return entry;
    }

    /**
     * Entry point used through ControlFactory; an item that is not a HeaderItem fails here with
     * ClassCastException.
     */
    @Override
    public Widget createHeader(final Object item)
    {
        return createHeader((HeaderItem) item);
    }
}
