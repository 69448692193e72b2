package com.drarovan.flt.prefs;

class ChannelConfigSwitchMap {

	// Maps each channel layout ordinal to its switch case number.
	static final int[] channelLayoutCases = new int[ChannelLayout.values().length];

	static {
		// A missing constant leaves its slot at 0 instead of failing class initialization.
		try {
			channelLayoutCases[ChannelLayout.MONO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			channelLayoutCases[ChannelLayout.STEREO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}

}
