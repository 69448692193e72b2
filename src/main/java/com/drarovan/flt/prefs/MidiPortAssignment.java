/*
 * Holds the chosen port's name in a Widget.Property built from two nulls; getSelectedPort returns
 * that one property every time.
 */
package com.drarovan.flt.prefs;

import unnamed.Widget;

/**
 * The MIDI port chosen for one of a controller's inputs or outputs, by its name; null while none is.
 */
public class MidiPortAssignment {
    private final Widget.Property<String> selectedPort = new Widget.Property<>(null, null);

    public Widget.Property<String> getSelectedPort() {
        return selectedPort;
    }
}
