/*
 * Library node for a search session that owns one BrowserView, created by a subclass and installed
 * against the services of the session type. Type-level lookups go through getContext and
 * instance-level ones through the abstract getModel, and the view serves as the view node.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ViewNode;
import unnamed.ViewRoot;

public abstract class SearchSessionBase extends LibraryNode implements ViewNode
{
	protected SearchSessionBase()
	{
	}
	
	protected final void onDetach()
	{
	}
	
	@Override
	protected void onInit()
	{
		super.onInit();
		
		// getContext throws here unless a subclass overrides it, so every concrete session must
		// supply its type before onInit runs.
		this.view = createView();
		this.view.install(getContext().getServices(), this);
	}
	
	protected abstract BrowserView createView();
	
	@Override
	public void readState(SerialState state) throws InvalidDocumentException
	{
		super.readState(state);
		
		// Creates and installs the view only if it is still missing after the super call, so a
		// view set up by onInit is kept.
		if (this.view == null)
		{
			this.view = createView();
			this.view.install(getContext().getServices(), this);
		}
	}

	public abstract SearchSession getModel();

	public SearchSessionType getContext()
	{
		throw new IllegalStateException();
	}
	
	public BrowserView getView()
	{
		return view;
	}
	
	public BindingParameter createPresenter()
	{
		assert isAttached();
		
		// The node must be attached first; the presenter binds this node to the session type's
		// services.
		return new BindingParameter(this, getContext().getServices());
	}

	@Override
	public LibraryNodeType getRuntimeContext()
	{
		return getContext();
	}

	@Override
	public LibraryNode getNode()
	{
		return getModel();
	}
	
	@Override
	public HostContext getHost()
	{
		return getContext();
	}
	
	@Override
	public StyleBinding getBindingModel()
	{
		return getModel();
	}

	@Override
	public LibraryObjectType getParameters()
	{
		return getContext();
	}

	@Override
	public LibraryObject getSettings()
	{
		return getModel();
	}

	@Override
	public ChangeContext getChangeContext()
	{
		return getModel();
	}

	@Override
	public ContextHolder getHolder()
	{
		return getContext();
	}
	
	@Override
	public ViewRoot getViewNode()
	{
		return getView();
	}
	
	@Override
	public Object clone()
	{
		return getModel();
	}

	protected BrowserView view;
}
