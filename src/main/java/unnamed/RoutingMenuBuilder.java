/*
 * Builds the routing source menu for a RoutingMenuModel. An entry with no model object comes
 * first, followed by sections gated by the model's sourceTypes set: note inputs, audio input ports
 * from preferences, and a tree of tracks. Track groups become nested submenus built recursively.
 * Each track becomes a submenu holding its outputs and, per device, audio and note outputs plus a
 * "Chains" submenu whose chains recurse back into their own devices. Check marks come from the
 * routing context's current source.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.TrackEntry;
import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.prefs.AudioInputPort;
import com.drarovan.flt.prefs.AudioInputSettings;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

class RoutingMenuBuilder extends MenuBuilder {
	final RoutingMenuModel routing;

	RoutingMenuBuilder(final RoutingMenuModel model) {
		super(model);
		routing = model;
	}

	@Override
	void buildMenu(final MenuContent menu) {
		// Added ahead of every section, so even an empty source type set yields one entry.
		addEntry(menu, (ModelObject) null);
		final Document docCore = routing
				.getDocument();
		if (routing.sourceTypes
				.contains(SourceType.HARDWARE_NOTE_SOURCES)) {
			addHeader(menu, "Note inputs");
			addEntry(menu, docCore.getDefaultNoteInput());
			addEntry(menu, docCore.getKeyboardNoteInput());
			addEntry(menu, docCore.getVirtualNoteInput());
			addEntry(menu, Application.getInstance().getPreferences()
					.getControllerPreferences().getNoteInput());
		}
		if (routing.sourceTypes
				.contains(SourceType.HARDWARE_AUDIO_SOURCES)) {
			addHeader(menu, "Audio inputs");
			final AudioInputSettings devices = Application.getInstance()
					.getPreferences().getAudioPreferences().getInputSettings();
			// When no audio input settings exist, the header stays in the menu with no entries
			// under it.
			if (devices != null) {
				final Iterator it = devices.getInputs()
						.iterator();
				while (it.hasNext()) {
					final AudioInputPort deviceIn = (AudioInputPort) it.next();
					addEntry(menu, deviceIn);
				}
			}
		}
		// Either track source type opens the one "Tracks" section, and addGroupEntries filters
		// each track's entries by type.
		if (routing.sourceTypes
				.contains(SourceType.TRACK_AUDIO_SOURCES)
				|| routing.sourceTypes
						.contains(SourceType.TRACK_NOTE_SOURCES)) {
			addHeader(menu, "Tracks");
			addGroupEntries(menu, docCore.getRootTrackGroup());
		}
	}

	void addGroupEntries(final MenuContent menu,
			final TrackGroup group) {
		// Looked up once per call, so each nested group repeats the lookup.
		final Track selectedTrack = (Track) routing.getRoutingContext().getAdapter(Track.class);
		Iterator groupIt = group.getEntries()
				.iterator();
		while (groupIt.hasNext()) {
			final TrackEntry groupEntry = (TrackEntry) groupIt.next();
			// Group submenus are added even when they end up empty, unlike track submenus.
			if (groupEntry instanceof TrackGroup) {
				final TrackGroup subGroup = (TrackGroup) groupEntry;
				final MenuContent subMenu = MenuContent.create(routing);
				final SubMenuEntry item = SubMenuEntry.create(
						groupEntry.getName(), subMenu);
				item
						.setColor(groupEntry.getColor());
				item.setIcon("icons/routing_group_color.svg");
				addGroupEntries(subMenu, subGroup);
				menu.add(item);
			} else if (groupEntry instanceof Track) {
				final Track track = (Track) groupEntry;
				// The track that owns the routing context is skipped only when the context asks to
				// exclude it.
				if (track == selectedTrack && routing.getRoutingContext().isExcludingOwnTrack())
					continue;
				final MenuContent subMenu = MenuContent.create(routing);
				final SubMenuEntry item = SubMenuEntry.create(
						groupEntry.getName(), subMenu);
				item
						.setColor(groupEntry.getColor());
				item.setIcon("icons/routing_group_color.svg");
				if (routing.sourceTypes
						.contains(SourceType.TRACK_AUDIO_SOURCES)) {
					addEntry(subMenu, track.getPreFaderOutput());
					addEntry(subMenu, track.getPostFaderOutput());
				}
				if (routing.sourceTypes
						.contains(SourceType.TRACK_NOTE_SOURCES))
					addEntry(subMenu, track.getNoteOutput());
				if (track.getDeviceList().getDeviceCount() > 0) {
					if (routing.sourceTypes
							.contains(SourceType.TRACK_AUDIO_SOURCES)
							|| routing.sourceTypes
									.contains(SourceType.TRACK_NOTE_SOURCES)) {
						addHeader(subMenu, "Devices");
						Iterator deviceIt = track.getDeviceList()
								.getDevices().iterator();
						while (deviceIt.hasNext()) {
							final Device device = (Device) deviceIt
									.next();
							addTrackEntries(subMenu, device);
						}
					}
				}
				// A track is listed only if its submenu received at least one item.
				if (subMenu.getItemCount() > 0)
					menu.add(item);
			}
		}
	}

	/**
	 * Returns the chains of a wrapped component whose core is a ChainHost. For a composite, it
	 * gathers chains from ChainHost children and the single chain of ChainComponent children, in
	 * component order, giving an empty list if none match. Any other case returns null.
	 */
	Collection collectChainOutputs(final Device device) {
		final DeviceComponent source = device.getComponent();
		if (source instanceof WrappedComponent) {
			final ComponentCore core = ((WrappedComponent) source)
					.getCore();
			if (core instanceof ChainHost)
				return ((ChainHost) core).getChains();
		} else if (source instanceof CompositeComponent) {
			final CompositeComponent chainSource = (CompositeComponent) source;
			final Collection chains = new ArrayList();
			final Iterator it = chainSource.getComponents()
					.iterator();
			while (it.hasNext()) {
				final DeviceComponent child = (DeviceComponent) it.next();
				if (child instanceof ChainHost) {
					final ChainHost core = (ChainHost) child;
					final Iterator conIt = core.getChains()
							.iterator();
					while (conIt.hasNext()) {
						final Chain chain = (Chain) conIt
								.next();
						chains.add(chain);
					}
				} else if (child instanceof ChainComponent)
					chains.add(((ChainComponent) child)
							.getChain());
			}
			return chains;
		}
		return null;
	}

	void addTrackEntries(final MenuContent menu,
			final Device device) {
		final Collection chains = collectChainOutputs(device);
		if (device.hasAudioOutput()
				&& routing.sourceTypes
						.contains(SourceType.TRACK_AUDIO_SOURCES))
			addEntry(menu, device.getAudioOutput());
		if (device.hasNoteOutput()
				&& routing.sourceTypes
						.contains(SourceType.TRACK_NOTE_SOURCES))
			addEntry(menu, device.getNoteOutput());
		// A null or empty result skips the "Chains" submenu.
		if (chains != null && chains.size() > 0) {
			final MenuContent subMenu = MenuContent.create(routing);
			final SubMenuEntry subMenuItem = SubMenuEntry.create(
					device.getName() + " Chains", subMenu);
			subMenuItem
					.setIcon("icons/routing_chains.svg");
			menu.add(subMenuItem);
			final Iterator it = chains.iterator();
			while (it.hasNext()) {
				final Chain chainCore = (Chain) it.next();
				addChainEntries(subMenu, chainCore);
			}
		}
	}

	/**
	 * Each chain gets its own submenu filled with its devices, which may contain further chains,
	 * so the menu depth follows the nesting in the model.
	 */
	void addChainEntries(final MenuContent menu,
			final Chain chain) {
		final OutputStage oStage = chain.getOutputStage();
		final MenuContent subMenu = MenuContent.create(routing);
		final SubMenuEntry subMenuItem = SubMenuEntry.create(
				chain.getName(), subMenu);
		subMenuItem
				.setIcon("icons/routing_device_chain.svg");
		menu.add(subMenuItem);
		final Iterator deviceIt = chain.getDeviceList()
				.getDevices().iterator();
		while (deviceIt.hasNext()) {
			final Device deviceCore = (Device) deviceIt.next();
			addTrackEntries(subMenu, deviceCore);
		}
		// Pre- and post-output entries appear only when the chain has an output stage and audio
		// track sources are requested.
		if (oStage != null
				&& routing.sourceTypes
						.contains(SourceType.TRACK_AUDIO_SOURCES)) {
			addEntry(menu, oStage.getPreOutput());
			addEntry(menu, oStage.getPostOutput());
		}
	}

	@Override
	protected boolean isChecked(final ModelObject menuItem) {
		// An item is checked when the routing context reports it as the current source.
		return routing.getRoutingContext().isCurrentSource(menuItem);
	}

}
