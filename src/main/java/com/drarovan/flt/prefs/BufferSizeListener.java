/*
 * Turns a slider value into a buffer-size index. The value is rounded to the nearest step, and a
 * step at or beyond the number of offered sizes is ignored.
 */
package com.drarovan.flt.prefs;

import unnamed.ChangeListener;
import unnamed.RangeModel;
import unnamed.ValueChangeEvent;

/**
 * Chooses the buffer size of the slider's step: step n is the n-th offered size.
 */
class BufferSizeListener implements ChangeListener<Object> {
    final AudioPreferencesPage page;
    final AudioSettings settings;
    final RangeModel sizes;

    BufferSizeListener(AudioPreferencesPage page, AudioSettings settings, RangeModel sizes) {
        this.page = page;
        this.settings = settings;
        this.sizes = sizes;
    }

    @Override
    public void eventOccurred(Object event) {
        // Example: 2.6 rounds to step 3, which selects 256 samples.
        int step = (int) Math.round((Double) ((ValueChangeEvent) event).getValue());
        if (step < sizes.getSize()) {
            // A negative step passes the check, and setBufferSizeIndex clamps it to 0.
            settings.setBufferSizeIndex(step);
        }
    }
}
