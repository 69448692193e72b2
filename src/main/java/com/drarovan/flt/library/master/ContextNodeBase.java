/*
 * Base for search-group nodes that send every host, service, state-host and holder lookup to
 * getContext, and every child, model, parent, change-context and clone lookup to the abstract
 * createNode.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;

import unnamed.SearchHost;
import unnamed.ContextHolder;
import unnamed.HostContext;

public abstract class ContextNodeBase extends SearchGroup implements SearchHost
{
	protected ContextNodeBase()
	{
	}
	
	protected final void onDetach()
	{
	}
	
	/**
	 * Throws unless a subclass overrides it, so getServices, getHost, getStateHost and getHolder
	 * all fail the same way until then.
	 */
	public ContextNodeType getContext()
	{
		throw new IllegalStateException();
	}
	
	@Override
	public SearchGroupType getServices()
	{
		return getContext();
	}
	
	@Override
	public SearchGroup getChildNode()
	{
		return createNode();
	}
	
	@Override
	public HostContext getHost()
	{
		return getContext();
	}
	
	@Override
	public StyleBinding getBindingModel()
	{
		return createNode();
	}
	
	@Override
	public SearchItemType getStateHost()
	{
		return getContext();
	}
	
	@Override
	public SearchItem getSearchParent()
	{
		return createNode();
	}
	
	@Override
	public ChangeContext getChangeContext()
	{
		return createNode();
	}
	
	@Override
	public ContextHolder getHolder()
	{
		return getContext();
	}
	
	/**
	 * Returns the result of createNode rather than a field-by-field copy of this node.
	 */
	@Override
	public Object clone()
	{
		return createNode();
	}
	
	public abstract ContextNode createNode();
}
