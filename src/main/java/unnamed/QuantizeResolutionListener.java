/*
 * On every event, ignores the chosen value and calls complete on the panel it was built with.
 */
package unnamed;

/** Lays the quantize panel out again once a custom grid resolution is chosen, as its labels change. */
class QuantizeResolutionListener implements ChangeListener<Object>
{
    QuantizeResolutionListener(QuantizeAction panel)
    {
        owner = panel;
    }

    @Override
    public void eventOccurred(Object chosen)
    {
        owner.complete();
    }

    final QuantizeAction owner;
}
