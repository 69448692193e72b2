/*
 * On any event, applies the owner's current state again by passing owner.state to
 * owner.applyState. The event itself is ignored.
 */
package unnamed;

class ChangeForwarder implements ObjectEventListener
{
    ChangeForwarder(final ActivationModel owner)
    {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final Object object)
    {
        owner.applyState(owner.state);
    }

    final ActivationModel owner;
}
