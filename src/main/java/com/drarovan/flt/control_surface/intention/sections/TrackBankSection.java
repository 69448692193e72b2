/*
 * Binds a channel bank to the tracks of a group. connectToTracks wraps the group in a
 * ChannelSource and hands it to the bank's connectToChannels, and disconnectFromTracks gives the
 * same source back to disconnectFromChannels.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.ChannelSource;
import unnamed.ControlSurfaceHost;
import unnamed.GroupTrack;

/**
 * A script's bank of the tracks of the open document: its channel sections are scrolled over the
 * tracks of the document's root group, and follow the tracks added to it.
 */
public class TrackBankSection extends ChannelBankSection {
	private ChannelSource mTracks;
	private GroupTrack mGroup;

	public TrackBankSection(ControlSurfaceHost host, int numTracks, int numSends) throws ControlSurfaceException {
		super(host, "track", numTracks, numSends);
		// Called once the super constructor returns; nothing else in this class calls it.
		initChannelBankSection();
	}

	@Override
	protected ChannelSection createChannelSection(ControlSurfaceHost host, int numSends, int index, String type) {
		return new ChannelSection(host, type, index, numSends);
	}

	/** Connects the bank, and the script's observers, to the tracks of the group. */
	public void connectToTracks(final GroupTrack group, Preferences preferences) {
		mGroup = group;
		// The source reads the group live on every call: the count and the tracks are not copied.
		mTracks = new ChannelSource() {
			public int size() {
				return group.getTrackCount();
			}

			public StyleValue getChannel(int index) {
				// Casts each track to StyleValue; a track of another type throws
				// ClassCastException.
				return (StyleValue) group.getTrack(index);
			}

			public void addListener(ChangeListener listener) {
				group.addTrackListener(listener);
			}

			public void removeListener(ChangeListener listener) {
				group.removeTrackListener(listener);
			}
		};
		connectToChannels(mTracks, group, null, preferences);
	}

	/** Gives up the tracks, if the bank is connected to them. */
	public void disconnectFromTracks() {
		// The null check makes a second call, or a call before any connect, do nothing; mGroup is
		// left as it was.
		if (mTracks != null) {
			disconnectFromChannels(mTracks, mGroup);
			mTracks = null;
		}
	}
}
