/*
 * Search folder under a parent folder node. create runs init and then finishConstruction, and
 * every copy method builds a fresh folder under the same parent.
 */
package com.drarovan.flt.library.master;

public class SearchFolder extends SearchFolderBase
{
	public static SearchFolder create(FolderNode parent)
	{
		SearchFolder folder = new SearchFolder();
		folder.init(parent);
		folder.finishConstruction();
		assert folder.isConstructed();
		return folder;
	}
	
	protected SearchFolder()
	{
	}
	
	protected final void init(FolderNode parent)
	{
		super.initFolder(parent);
		setUp();
	}
	
	public SearchFolder copy()
	{
		// Casts the stored parent to FolderNode, the type create requires.
		return create((FolderNode) parent);
	}
	
	@Override
	public FolderLocation copyFolderLocation()
	{
		return copy();
	}
	
	@Override
	public BrowserLocation copyLocation()
	{
		return copy();
	}
	
	@Override
	public BrowserEntry copyEntry()
	{
		return copy();
	}
	
	@Override
	public BrowserItem copyItem()
	{
		return copy();
	}
}
