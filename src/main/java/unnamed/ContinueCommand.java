package unnamed;

import com.drarovan.ramona.core.Peer;

/**
 * Undoable command that forwards execution, undo and redo to an ActivationPanel. Every entry point
 * casts the target, so a Peer of any other type raises ClassCastException.
 */
public class ContinueCommand extends CommandDescriptor
{

	/**
	 * Constructs a new command.
	 */
	public ContinueCommand()
	{
        super("continue", 0);
	}


	/**
	 * Returns the command type.
	 */
	@Override
	public TypeDescriptor getCommandType()
	{
		return ServiceRegistry.activationCommandType();
	}


    protected void markNotEngine()
	{
		setProperty("not_engine", Boolean.TRUE);
	}


	/**
	 * Creates the command arguments for the given target.
	 * @param target   The target object of the command.
	 * @param args   The command parameters.
	 * @return The command arguments object.
	 */
    public ContinueArgs createArgs(Peer target, Object[] args)
	{
        // The args array is ignored, and the arguments carry only the target panel.
        return new ContinueArgs((ActivationPanel)target);
	}


	/**
	 * Executes the command.
	 * @param target The target object of the command.
	 * @param args   The command arguments which were created using the
	 * {@link #createArgs} method.
	 */
    public void execute(Peer target, ContinueArgs args)
	{
		assert target != null;
        ((ActivationPanel)target).doContinue(args);
    }


	@Override
	public void undo(Peer target, UndoData data)
	{
        ((ActivationPanel)target).undoContinue(data);
	}


	@Override
	public void redo(Peer target, UndoData data)
	{
        ((ActivationPanel)target).redoContinue(data);
	}


	@Override
	public void execute(Peer target, Object args)
	{
		// Untyped override. An argument that is not a ContinueArgs raises ClassCastException.
		execute(target, (ContinueArgs)args);
	}


	@Override
	public Object instantiateArgs(Peer target, Object[] args)
	{
		return createArgs(target, args);
	}

}
