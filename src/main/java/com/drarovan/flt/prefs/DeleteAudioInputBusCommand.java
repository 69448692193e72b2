/*
 * Defines a command that deletes an audio input bus. It declares a bus argument and a not_engine
 * flag, and when run it passes the first argument to the track context's deleteAudioInputBus.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Argument;
import unnamed.AudioInputBus;
import unnamed.Icon;
import unnamed.Icons;
import unnamed.InsertAction;
import unnamed.ObjectType;

public class DeleteAudioInputBusCommand extends InsertAction
{
	/**
	 * Read from AudioInputCommand's assertion status, not this class's.
	 */
	static final boolean assertionsDisabled = !AudioInputCommand.class.desiredAssertionStatus();

	protected void initialize()
	{
		addArgument(new Argument("bus", FloatPreferences.getGroove().getContext()));
		addArgument("not_engine", Boolean.TRUE);
	}

	public DeleteAudioInputBusCommand()
	{
		super ("delete_audio_input_bus", 0xDA9);
	}

	@Override
	public ObjectType getObjectType() {
		return FloatPreferences.getWarp();
	}

	@Override
	public Icon getIcon()
	{
		return Icons.getDeleteIcon();
	}

	@Override
	public Object execute(ChangeContext change, List args)
	{
		// When those assertions are off, a null change fails instead with NullPointerException at
		// deleteAudioInputBus.
		if (!assertionsDisabled && change == null)
		{
			throw new AssertionError();
		}
		// Always returns null.
		final TrackContext c = (TrackContext)change;
		c.deleteAudioInputBus((AudioInputBus)args.get(0));
		return null;

	}

}
