package unnamed;

public class ContinueState extends StateDescriptor
{

	/**
	 * Category type and category are the same descriptor, the continue state type.
	 */
	@Override
	public AbstractTypeDescriptor getCategoryType()
    {
        return getCategory();
	}
	

	/**
	 * Returns the state type of this state.
	 * @return The state type of this state.
	 */
	@Override
	public TypeDescriptor getCategory()
	{
		return FloatCore.continueStateType();
	}

}
