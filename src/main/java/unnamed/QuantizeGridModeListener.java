/*
 * On every event, ignores the selected value it receives and calls complete on the panel it was
 * built with.
 */
package unnamed;

/** Lays the quantize panel out again once the grid mode is selected, as the custom grid is enabled or disabled. */
class QuantizeGridModeListener implements ChangeListener<Object>
{
    QuantizeGridModeListener(QuantizeAction panel)
    {
        owner = panel;
    }

    @Override
    public void eventOccurred(Object selected)
    {
        owner.complete();
    }

    final QuantizeAction owner;
}
