/*
 * Setting descriptor for a search target's search state, held by strong reference and neither
 * read-only, abstract nor deprecated. Each accessor casts the change context to SearchTarget and
 * forwards to it, so other context types throw ClassCastException. The generic StyleBinding
 * methods route to setState and getState, and the accessor, layout and binding lookups all route
 * to getStateNode.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleReference;

import unnamed.ObjectType;
import unnamed.StyleSetting;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;

public class MultiSampleSearchState extends StyleSetting
{
	public MultiSampleSearchState()
	{
		super("multi_sample_search_state", 5881, ReferenceStrength.STRONG, "multi_sample_search_state", false, false);
	}
	
	@Override
	public boolean isReadOnly()
	{
		return false;
	}
	
	@Override
	public boolean isAbstract()
	{
		return false;
	}
	
	@Override
	public boolean isDeprecated()
	{
		return false;
	}
	
	@Override
	public ObjectType getType()
	{
		return MasterTypes.getSearchStateType();
	}
	
	/**
	 * Assigns the target's field directly rather than through a setter on the target.
	 */
	public void setState(ChangeContext context, SearchState value)
	{
		assert context != null;
		((SearchTarget) context).searchState = value;
	}
	
	public SearchState getState(ChangeContext context)
	{
		assert context != null;
		return ((SearchTarget) context).getSearchState();
	}
	
	public BindingParameter getStateNode(ChangeContext context)
	{
		assert context != null;
		return ((SearchTarget) context).getSearchStateBinding();
	}
	
	@Override
	public ObjectType getOwnerType()
	{
		return MasterTypes.getSearchStateOwnerType();
	}
	
	protected void onDetach()
	{
	}
	
	@Override
	public void setValue(ChangeContext context, StyleBinding value)
	{
		// Casts the incoming binding to SearchState; passing any other binding type throws
		// ClassCastException.
		setState(context, (SearchState) value);
	}
	
	@Override
	public StyleBinding getValue(ChangeContext context)
	{
		return getState(context);
	}
	
	@Override
	public StyleAccessor getAccessor(ChangeContext context)
	{
		return getStateNode(context);
	}
	
	@Override
	public StateHolder getStateHolder()
	{
		return getOwnerType();
	}
	
	@Override
	public StyleLayout getLayout(ChangeContext context)
	{
		return getStateNode(context);
	}
	
	@Override
	public Object getDefaultValue(ChangeContext context)
	{
		// The default is the target's current state rather than a fixed value, so it follows
		// whatever getState returns at the time.
		return getState(context);
	}
	
	@Override
	public StyleReference getBinding(ChangeContext context)
	{
		return getStateNode(context);
	}
}
