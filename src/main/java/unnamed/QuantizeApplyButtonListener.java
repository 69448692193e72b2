/*
 * Keeps the panel and the handler in final fields set once; every run call invokes the handler
 * again, with no guard against repeats.
 */
package unnamed;

/** Runs the handler the quantize panel was made with when its apply button is pressed. */
class QuantizeApplyButtonListener implements Runnable
{
    QuantizeApplyButtonListener(QuantizeAction panel, ActionHandler onApply)
    {
        owner = panel;
        this.onApply = onApply;
    }

    @Override
    public void run()
    {
        onApply.run();
    }

    final QuantizeAction owner;
    final ActionHandler onApply;
}
