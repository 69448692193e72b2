package com.drarovan.flt.prefs;

import unnamed.HostContext;

/** The audio input command: the object type of their settings, a group of the program's preferences. */
public class AudioInputCommand extends HostContext {
    public AudioInputCommand() {
        super("audio_input_command", 0);
    }
}
