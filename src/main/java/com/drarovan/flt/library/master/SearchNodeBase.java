/*
 * Base for search nodes that answer every lookup from one of two sources. Listener-node, host,
 * services, state-host and holder lookups return the search node type from MasterTypes. Node,
 * binding-model, child-node, search-parent, change-context and clone lookups return getSearchNode.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;

import unnamed.SearchNodeHost;
import unnamed.ContextHolder;
import unnamed.HostContext;

public abstract class SearchNodeBase extends SearchGroupNode implements SearchNodeHost
{
	protected SearchNodeBase()
	{
	}
	
	protected final void onDetach()
	{
	}

	public SearchNode getSearchNode()
	{
		// Casts this to SearchNode, so a subclass that is not one fails with ClassCastException,
		// and lets the search node type produce the node from it.
		return (SearchNode) MasterTypes.getSearchNodeType().copy((StyleBinding) (SearchNode) this);
	}

	public SearchNodeType getSearchContext()
	{
		return MasterTypes.getSearchNodeType();
	}
	
	@Override
	public SearchGroupNodeType getListenerNode()
	{
		return getSearchContext();
	}

	@Override
	public SearchGroupNode getNode()
	{
		return getSearchNode();
	}

	@Override
	public HostContext getHost()
	{
		return getSearchContext();
	}
	
	@Override
	public StyleBinding getBindingModel()
	{
		return getSearchNode();
	}
	
	@Override
	public SearchGroupType getServices()
	{
		return getSearchContext();
	}
	
	@Override
	public SearchGroup getChildNode()
	{
		return getSearchNode();
	}
	
	@Override
	public SearchItemType getStateHost()
	{
		return getSearchContext();
	}
	
	@Override
	public SearchItem getSearchParent()
	{
		return getSearchNode();
	}
	
	@Override
	public ChangeContext getChangeContext()
	{
		return getSearchNode();
	}
	
	@Override
	public ContextHolder getHolder()
	{
		return getSearchContext();
	}
	
	@Override
	public Object clone()
	{
		return getSearchNode();
	}
}
