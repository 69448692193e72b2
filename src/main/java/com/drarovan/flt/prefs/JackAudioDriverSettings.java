/*
 * Holds the settings and preference controls for the audio driver named in initializeJack.
 * create() sets the driver name, runs initializeDriver and then buildSettings. The driver controls
 * add a framed download notice, shown while installationState() holds, and a connect button, shown
 * while connectionState() holds. The default channel setup is one stereo speaker output and one
 * stereo input. Sample-rate and device selection are reported as not needed.
 */
package com.drarovan.flt.prefs;

import unnamed.ActionId;
import unnamed.Bindings;
import unnamed.BooleanExpression;
import unnamed.Button;
import unnamed.CheckBox;
import unnamed.Container;
import unnamed.FramedPanel;
import unnamed.Label;
import unnamed.Styles;
import unnamed.Widget;

public class JackAudioDriverSettings extends AudioDriverSettings {

	/**
	 * The constructor is protected, so this factory is the public way in; initialization runs
	 * before buildSettings, and the assert checks isBuilt only when assertions are enabled.
	 */
	public static JackAudioDriverSettings create() {
		final JackAudioDriverSettings result = new JackAudioDriverSettings();
		result.initializeJack();

		result.buildSettings();
		assert result.isBuilt();

		return result;
	}

	/**
	 * The driver name is set before initializeDriver is called, so that call already sees the
	 * name.
	 */
	protected final void initializeJack() {
		super.setDriverName("JACK");

		initializeDriver();
	}

	protected JackAudioDriverSettings() {
	}

	/**
	 * The notice and the connect button are added after the base class's controls, in that order.
	 */
	@Override
	protected void addDriverControls(final Container parent) {
		super.addDriverControls(parent);
		parent.add(createDownloadNotice());
		parent.add(createConnectAction());
	}

	private Widget createConnectAction() {
		final Button result = Button.create("Connect to JACK");
		result.setAction(new ConnectJackAction(this));
		// The button's visibility follows connectionState() through the BooleanExpression binding
		// rather than being set once.
		Bindings.bind(result.visibleProperty(),
				new BooleanExpression(connectionState()));
		return result;
	}

	private Widget createDownloadNotice() {
		final Container panel = Container.create(4);
		panel.setHorizontalAlignment(0.5f);
		panel.setVerticalAlignment(0.5f);
		final String infoMessage = "JACK Audio Connection Kit is not installed.";
		final String infoUrl = "http://jackaudio.org/downloads/";

		// The panel holds only the label and the download button; the infoUrl string is not passed
		// to either.
		panel.add(Label.create(infoMessage));
		final Button analyzeDlApp = Button.create("Download JACK");
		analyzeDlApp.setAction(new DownloadJackAction(this, analyzeDlApp));
		analyzeDlApp
				.setActionId(new ActionId(21L));
		panel.add(analyzeDlApp);

		// The panel is wrapped in an expanded frame, and the frame's visibility, not the panel's,
		// is bound to installationState().
		final FramedPanel result = FramedPanel.create(panel, 15);
		result.setExpanded(true);

		Bindings.bind(result.visibleProperty(),
				new BooleanExpression(installationState()));

		return result;
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	protected AudioConfig getDefaultChannelConfig() {
		return createChannelConfig();
	}

	/**
	 * Each call builds a new ChannelConfig, so getDefaultChannelConfig hands out a fresh object
	 * every time.
	 */
	protected ChannelConfig createChannelConfig() {
		final ChannelConfig channelConfig = ChannelConfig.create();
		channelConfig.addOutput(ChannelLayout.STEREO,
				OutputRole.SPEAKERS);
		channelConfig.addInput(ChannelLayout.STEREO);
		return channelConfig;
	}

	@Override
	protected void addChannelControls(final AudioConfig traitId, final Container parent) {
		// The sync checkbox and the base channel controls both go into this nested-style container
		// instead of directly into parent.
		final Container sensCont = Container.create();
		parent.add(sensCont);
		sensCont.setStyle(Styles.nested());

		final CheckBox hwSync = CheckBox.create("Act as transport sync master");
		// The checkbox value is bound to transportSyncMaster(), so toggling it updates that
		// property.
		Bindings.bind(hwSync.valueProperty(),
				transportSyncMaster());
		sensCont.add(hwSync);

		super.addChannelControls(traitId, sensCont);
	}

	@Override
	public boolean requiresSampleRateSelection() {
		return false;
	}

	@Override
	public boolean requiresDeviceSelection() {
		return false;
	}
}
