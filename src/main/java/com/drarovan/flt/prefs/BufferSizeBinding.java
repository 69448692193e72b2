/*
 * Mirrors the integer buffer-size index as a double for a slider. It starts at the index's value
 * and follows each later change, but changes made to it are not written back to the index.
 */
package com.drarovan.flt.prefs;

import unnamed.Widget;

/**
 * The slider step of the chosen buffer size: it follows the index of the size among the offered
 * ones.
 */
class BufferSizeBinding extends Widget.Property<Double> {
    final AudioPreferencesPage page;
    final AudioSettings settings;

    BufferSizeBinding(AudioPreferencesPage page, AudioSettings settings, Widget.Property<Integer> index) {
        super((double) index.get(), null);
        this.page = page;
        this.settings = settings;
        // Reads the index when the event arrives, so the mirror always holds the current value.
        index.addListener(event -> set((double) index.get()));
    }
}
