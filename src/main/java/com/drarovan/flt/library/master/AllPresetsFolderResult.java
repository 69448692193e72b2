/*
 * Type object for the all-presets folder result. init installs the base type from MasterTypes, and
 * createNode hands out a new AllPresetsFolder on each call, so the type is concrete.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

public class AllPresetsFolderResult extends FolderResultType
{
	AllPresetsFolderResult()
	{
		super("all_presets_folder_result", 1472);
	}
	
	@Override
	public void init()
	{
		install(MasterTypes.getAllPresetsFolderResultBase());
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onAttach() {
		super.onAttach();
	}

	protected AllPresetsFolder createFolder()
	{
		return new AllPresetsFolder();
	}
			
	@Override
	public boolean isAbstract()
	{
		return false;
	}
	
	@Override
	protected ChangeContext createNode()
	{
		return createFolder();
	}
}
