/*
 * Runnable that calls toggleRecord on the DocumentView given at construction.
 */
package unnamed;

class ComponentRefresher implements Runnable
{
	@Override
	public void run()
	{
		owner.toggleRecord();
	}

	ComponentRefresher(final DocumentView owner)
	{
		this.owner = owner;
	}

	final DocumentView owner;
}
