/*
 * Runnable that, when run, hands the batch's acknowledged message id to the session's
 * onLocksObtained method.
 */
package unnamed;

class BatchRunnable implements Runnable
{
	final ClientSession context;
	final ObtainLocksBatch batch;

	BatchRunnable(ObtainLocksBatch batch, ClientSession context)
	{
		this.batch = batch;
		this.context = context;
	}

	@Override
	public void run()
	{
		context.onLocksObtained(batch.acknowledgedMessageId);
	}
}
