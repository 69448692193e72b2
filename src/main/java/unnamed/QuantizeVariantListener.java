/*
 * On every event, whatever value it carries, calls complete on the panel passed to the
 * constructor.
 */
package unnamed;

/** Lays the quantize panel out again once a custom grid variant is chosen, as its labels change. */
class QuantizeVariantListener implements ChangeListener<Object>
{
    QuantizeVariantListener(QuantizeAction panel)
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
