/*
 * Action that moves a results presenter to its next result.
 */
package com.drarovan.flt.library.master;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.InsertAction;
import unnamed.Icon;
import unnamed.Icons;
import unnamed.ObjectType;

public class SelectNextResultAction extends InsertAction
{
	public SelectNextResultAction()
	{
		super("select_next_result", 5948);
	}
	
	protected void onDetach()
	{
	}
	
	@Override
	public ObjectType getType()
	{
		return MasterTypes.getSelectType();
	}
	
	@Override
	public Icon getIcon()
	{
		return Icons.getIcon();
	}
	
	@Override
	public Object invoke(ChangeContext context, List arguments)
	{
		assert context != null;
		// The context must be a ResultsPresenter or the cast throws; the argument list is ignored
		// and the action always returns null.
		final ResultsPresenter v = (ResultsPresenter) context;
		v.selectNextResult();
		return null;
	}
}
