package unnamed;

/**
 * An action triggered by a button.
 */
class LoginButtonAction implements Runnable
{
	final LoginPage owner;
	LoginButtonAction(LoginPage owner)
	{
		super();
		this.owner = owner;
	}

	
	@Override
	public void run()
	{
		// Calls goBack on the owning login page. The page uses this action for its Back button.
		owner.goBack();
	}
}
