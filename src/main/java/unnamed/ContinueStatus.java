/*
 * Status type whose init adds nothing beyond the inherited initialization.
 */
package unnamed;

public class ContinueStatus extends StatusBase
{

	@Override
	protected void init()
	{
		super.init();
	}

}
