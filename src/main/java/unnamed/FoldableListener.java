/*
 * Adapter that turns an event object into a header component: it casts the object to Header and
 * asks the owning FoldablePanel, which builds the component with its header factory.
 */
package unnamed;

class FoldableListener
    implements EventHandler
{

    FoldableListener(FoldablePanel fp)
    {
        panel = fp;
    }

    public ComponentBase handleEvent(Header hgn)
    {
        return panel.getHeaderComponent(hgn);

    }

    @Override
    public ComponentBase handleEvent(Object obj)
    {
        return handleEvent((Header)obj);
    }

    final FoldablePanel panel;
}
