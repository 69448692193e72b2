/*
 * Document node that owns a primary BrowserView and a SecondaryView, each created by a subclass
 * and installed against the matching slot of the dual-view document type. onInit and readState
 * both make sure the two views exist and are installed. Type-level lookups return the document
 * type from MasterTypes, while node, settings, binding-model, change-context and clone lookups
 * return getDocument. The primary view serves as view root and the secondary view as view model
 * and secondary host.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.DualViewHost;
import unnamed.ViewModel;
import unnamed.ViewRoot;

public abstract class DualViewNode extends DocumentBase implements DualViewHost
{
	protected DualViewNode()
	{
	}
	
	protected final void onDetach()
	{
	}
	
	@Override
	protected void onInit()
	{
		super.onInit();
		
		// Both views are created before either is installed, so both create methods run before any
		// install call.
		this.primaryView = createPrimaryView();
		this.secondaryView = createSecondaryView();
		
		this.primaryView.install(getServices().getPrimary(), this);
		this.secondaryView.install(getServices().getSecondary(), this);
	}

	protected abstract BrowserView createPrimaryView();

	protected abstract SecondaryView createSecondaryView();
	
	@Override
	public void readState(SerialState state) throws InvalidDocumentException
	{
		super.readState(state);
		
		// Fills in only the views still missing after the super call; a view that already exists,
		// such as one made by onInit, is kept as it is.
		if (this.primaryView == null)
		{
			this.primaryView = createPrimaryView();
			this.primaryView.install(getServices().getPrimary(), this);
		}
		
		if (this.secondaryView == null)
		{
			this.secondaryView = createSecondaryView();
			this.secondaryView.install(getServices().getSecondary(), this);
		}
	}
	
	public DualViewDocument getDocument()
	{
		// Casts this to DualViewDocument, so a subclass that is not one fails here with
		// ClassCastException, and then lets the document type produce the result from it.
		return (DualViewDocument) MasterTypes.getDualViewDocumentType().copy((StyleBinding) (DualViewDocument) this);
	}

	public DualViewDocumentType getServices()
	{
		return MasterTypes.getDualViewDocumentType();
	}

	public BrowserView getPrimaryView()
	{
		return primaryView;
	}
	
	public BindingParameter createPrimaryPresenter()
	{
		// The node must be attached first; the assert checks this only when assertions are
		// enabled.
		assert isAttached();
		
		return new BindingParameter(this, getServices().getPrimary());
	}
	
	public SecondaryView getSecondaryView()
	{
		return secondaryView;
	}
	
	public BindingParameter createSecondaryPresenter()
	{
		assert isAttached();
		
		return new BindingParameter(this, getServices().getSecondary());
	}
	
	@Override
	public DocumentBaseType getServicesHost()
	{
		return getServices();
	}
	
	@Override
	public DocumentBase getParentNode()
	{
		return getDocument();
	}
	
	@Override
	public HostContext getHost()
	{
		return getServices();
	}
	
	@Override
	public StyleBinding getBindingModel()
	{
		return getDocument();
	}
	
	@Override
	public ViewPanel getSecondaryHost()
	{
		return getSecondaryView();
	}
	
	@Override
	public LibraryNodeType getRuntimeContext()
	{
		return getServices();
	}
	
	@Override
	public LibraryNode getNode()
	{
		return getDocument();
	}
	
	@Override
	public LibraryObjectType getParameters()
	{
		return getServices();
	}
	
	@Override
	public LibraryObject getSettings()
	{
		return getDocument();
	}
	
	@Override
	public ChangeContext getChangeContext()
	{
		return getDocument();
	}
	
	@Override
	public ContextHolder getHolder()
	{
		return getServices();
	}
	
	@Override
	public Object clone()
	{
		return getDocument();
	}
	
	@Override
	public ViewModel getViewModel()
	{
		return getSecondaryView();
	}
	
	@Override
	public ViewRoot getViewRoot()
	{
		return getPrimaryView();
	}
	
	protected BrowserView primaryView;
	protected SecondaryView secondaryView;
}
