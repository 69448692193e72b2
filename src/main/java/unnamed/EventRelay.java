/*
 * Adapter that passes each event it receives, unchanged, to its owner's onRelayedEvent.
 */
package unnamed;

class EventRelay extends com.drarovan.ramona.core.EventAdapter
{
    EventRelay(final EventRelayTarget owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected void onEvent(final com.drarovan.ramona.core.ObjectEvent e)
    {
        owner.onRelayedEvent(e);
    }

    final EventRelayTarget owner;
}
