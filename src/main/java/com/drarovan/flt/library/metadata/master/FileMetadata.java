package com.drarovan.flt.library.metadata.master;

import unnamed.ChannelMode;

/**
 * The metadata an audio file carries: its channel layout and its text, version and copyright
 * tags.
 */
public interface FileMetadata {

    ChannelMode getChannelMode();

    String getText();

    String getVersion();

    String getCopyright();
}
