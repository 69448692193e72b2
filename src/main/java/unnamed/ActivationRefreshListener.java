/*
 * Passes each event to its owner's refresh. eventOccurred first casts to StateChangeEvent, so any
 * other event type throws ClassCastException.
 */
package unnamed;

class ActivationRefreshListener implements ObjectEventListener
{
    ActivationRefreshListener(final RefreshableView owner)
    {
        this.owner = owner;
    }

    public void handleEvent(final StateChangeEvent event)
    {
        owner.refresh();
    }

    @Override
    public void eventOccurred(final Object event)
    {
        handleEvent((StateChangeEvent)event);
    }

    final RefreshableView owner;
}
