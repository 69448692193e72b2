/*
 * Type object for sample search sessions. init installs the base type from MasterTypes, and
 * createNode hands out a new SampleSession on each call; attach and detach only defer to the
 * superclass.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

public class SampleSearchSession extends SearchSessionType
{
	SampleSearchSession()
	{
		super("sample_search_session", 1478);
	}
	
	@Override
	public void init()
	{
		install(MasterTypes.getSampleSearchSessionBase());
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onAttach() {
		super.onAttach();
	}

	protected SampleSession createSession()
	{
		return new SampleSession();
	}
			
	@Override
	public boolean isAbstract()
	{
		return false;
	}
	
	@Override
	protected ChangeContext createNode()
	{
		return createSession();
	}
}
