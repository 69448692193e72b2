/*
 * Runnable attached to the quantize dialog's apply button; running it calls apply on the callback
 * passed to EventLengthDialog.create.
 */
package unnamed;

class QuantizeApplyAction implements Runnable
{
	final QuantizeCallback callback;

	final EventLengthDialog owner;

	QuantizeApplyAction(EventLengthDialog eventLengthDialog, QuantizeCallback quantizeCallback)
	{
		owner = eventLengthDialog;
		callback = quantizeCallback;
	}

	@Override
	public void run()
	{
		callback.apply();
	}

}
