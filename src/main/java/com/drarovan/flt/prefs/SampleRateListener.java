/*
 * Applies each sample rate picked in the control to the sample rate value of the device selected
 * on the page.
 */
package com.drarovan.flt.prefs;

import unnamed.ChangeListener;
import unnamed.ValueChangeEvent;

/**
 * Sets the sample rate the user picks on the device selected on the audio page.
 */
class SampleRateListener implements ChangeListener<Object> {
    final AudioPreferencesPage page;

    SampleRateListener(AudioPreferencesPage page) {
        this.page = page;
    }

    @Override
    public void eventOccurred(Object event) {
        Object rate = ((ValueChangeEvent) event).getValue();
        // A null pick changes nothing; any other value must be an Integer or the cast throws.
        if (rate != null) {
            page.getSelectedDevice().getSampleRate().set((Integer) rate);
        }
    }
}
