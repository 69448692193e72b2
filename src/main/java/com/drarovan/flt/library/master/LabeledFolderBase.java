/*
 * Base for labeled folders that are always fixed with sort priority 0; setLabel sets the label and
 * then finishes setup.
 */
package com.drarovan.flt.library.master;

public abstract class LabeledFolderBase extends LabeledEntry
{
	protected LabeledFolderBase()
	{
	}
	
	protected final void setLabel(String label)
	{
		super.initLabel(label);
		finishSetup();
	}
	
	@Override
	public final boolean isFixed()
	{
		return true;
	}
	
	@Override
	public final int getSortPriority()
	{
		return 0;
	}
}
