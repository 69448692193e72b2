/*
 * Keeps the audio export choices as separate property objects, which callers read and bind through
 * the getters. Only the naming scheme and the bit depth report changes: each of their setters
 * compares the old and new value and calls changed, which sends one SettingsEvent naming the
 * setting to every registered listener. keep loads both values from a Properties object and then
 * registers a listener that writes them back and runs the store callback on each later change.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanProperty;
import unnamed.EnumProperty;
import unnamed.EventHandler;
import unnamed.SettingsEvent;
import unnamed.StringValue;

/**
 * The preferences of the audio export: the folder the files go to, how they are named, their bit
 * depth and the export options. A change of the naming scheme or the bit depth is told to the change
 * listeners.
 */
public class AudioExportPreferences {
    /**
     * Starts at the JVM's user.home directory.
     */
    private final StringValue outputDirectory = new StringValue(System.getProperty("user.home"));
    private final BooleanProperty preFader = new BooleanProperty("pre_fader", false);
    private final BooleanProperty dither = new BooleanProperty("dither", false);
    private final BooleanProperty openFolderWhenDone = new BooleanProperty("open_folder_when_done", false);
    /**
     * Subclassed inline so that a real change of scheme fires "naming_scheme" to the listeners;
     * the other properties here report nothing through them.
     */
    private final EnumProperty namingScheme = new EnumProperty(NamingScheme.DIR_NAME) {
        @Override
        public void setValue(Object value) {
            Object old = getValue();
            super.setValue(value);
            // The values are compared by identity, so setting the same enum constant again fires
            // nothing.
            if (old != value) {
                changed("naming_scheme");
            }
        }
    };
    private final List<EventHandler> listeners = new ArrayList<>();
    /**
     * Bits per sample, starting at 24; changed only through setBitDepth, which fires "bit_depth"
     * only when the value differs.
     */
    private int bitDepth = 24;

    public StringValue getOutputDirectory() {
        return outputDirectory;
    }

    public BooleanProperty getPreFader() {
        return preFader;
    }

    public BooleanProperty getDither() {
        return dither;
    }

    public BooleanProperty getOpenFolderWhenDone() {
        return openFolderWhenDone;
    }

    public EnumProperty getNamingSchemeSetting() {
        return namingScheme;
    }

    public NamingScheme getNamingScheme() {
        return (NamingScheme) namingScheme.getValue();
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(int bitDepth) {
        if (bitDepth != this.bitDepth) {
            this.bitDepth = bitDepth;
            changed("bit_depth");
        }
    }

    /** Takes the naming scheme and the bit depth kept in the preferences' file, and keeps each change of them there. */
    void keep(java.util.Properties kept, Runnable store) {
        try {
            // The current scheme's name is the default, so a missing key leaves the scheme
            // unchanged; an unknown name makes valueOf throw, which the catch below absorbs.
            namingScheme.setValue(NamingScheme.valueOf(kept.getProperty("audioExportPreferences.namingScheme", getNamingScheme().name())));
        } catch (IllegalArgumentException e) {
            // a kept value that no longer reads leaves the default
        }
        try {
            // A non-numeric value throws NumberFormatException, a subclass of
            // IllegalArgumentException, and is caught the same way.
            setBitDepth(Integer.parseInt(kept.getProperty("audioExportPreferences.bitDepth", String.valueOf(bitDepth))));
        } catch (IllegalArgumentException e) {
            // a kept value that no longer reads leaves the default
        }
        // Registered only after both values are loaded, so loading them does not write them
        // straight back or run the store callback.
        addChangeListener(new EventHandler() {
            @Override
            public void eventOccurred(Object event) {
                // Both values are written on every change, whichever of them changed.
                kept.setProperty("audioExportPreferences.namingScheme", getNamingScheme().name());
                kept.setProperty("audioExportPreferences.bitDepth", String.valueOf(bitDepth));
                store.run();
            }
        });
    }

    private void changed(String setting) {
        SettingsEvent event = new SettingsEvent(this, setting);
        // The loop runs over a copy, so a listener may add or remove listeners while the event is
        // being sent.
        for (EventHandler listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    public void addChangeListener(EventHandler listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(EventHandler listener) {
        listeners.remove(listener);
    }
}
