/*
 * Adds to a channel document the three things an inspector row reads: its ChainChannel, its track
 * settings and its name as a String attribute.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ChainChannel;

/**
 * What an inspector row or control is built for (an inspected track): a channel document, active
 * while its owners are, with its name and settings, whose channel's children the control's menu lists.
 */
public interface ParameterHandle extends unnamed.ChannelDocument {

    ChainChannel getChannel();

    unnamed.TrackSettings getSettings();

    unnamed.Attribute<String> getNameValue();
}
