/*
 * Library filter over group entries: it accepts only GroupEntry nodes, starts its walk from the
 * default library root, descends through each target's children and reads each target's filter
 * state as its value.
 */
package com.drarovan.flt.library.master;

import java.util.Collection;

import unnamed.FilterValue;
import unnamed.GroupEntry;
import unnamed.LibraryEntry;
import unnamed.LibraryRoots;

final class GroupFilter extends LibraryFilter
{
	GroupFilter(String name)
	{
		super(name);
	}
	
	public FilterGroup getGroup(SearchTarget file)
	{
		return file.getOwner().getGroup();
	}
	
	@Override
	public FilterKind getFilterType()
	{
		return FilterKinds.getGroupKind();
	}
	
	@Override
	public boolean accepts(LibraryEntry node)
	{
		return node instanceof GroupEntry;
	}
	
	@Override
	public SearchState getValue(SearchTarget file)
	{
		return file.getFilterState();
	}
	
	@Override
	protected void collectChildren(SearchTarget file, Collection result)
	{
		result.addAll(file.getChildren());
	}
	
	@Override
	protected void collectRoots(Collection result)
	{
		// Only one root is added.
		result.add(LibraryRoots.getDefaultRoot());
	}
	
	@Override
	public FilterValue getDefaultValue()
	{
		return GroupFilterValues.DEFAULT_VALUE;
	}
	
	/**
	 * Min, max and step are all null, so the filter offers no range or stepping for its values.
	 */
	@Override
	public FilterValue getMinValue()
	{
		return null;
	}

	@Override
	public FilterValue getMaxValue()
	{
		return null;
	}

	@Override
	public FilterValue getStep()
	{
		return null;
	}
	
	@Override
	public LibraryNode getNodeFor(SearchTarget file)
	{
		// Resolves the node through the target's owner, via getGroup.
		return getGroup(file);
	}
}
