/*
 * Toggles which items are armed as picks arrive: picking an armed item disarms it, picking any
 * other arms it, and a one-dimensional control first empties the list.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeListener;
import unnamed.ValueChangeEvent;

/**
 * Arms or disarms for recording the item the user picks in a device control. In a one-dimensional
 * control one item at most is armed: arming one disarms the others.
 */
class RecordingToggleHandler implements ChangeListener<Object> {
    final AudioPreferencesPage page;
    final boolean oneDimensional;
    private final List<Object> armed = new ArrayList<>();

    RecordingToggleHandler(AudioPreferencesPage page, boolean oneDimensional) {
        this.page = page;
        this.oneDimensional = oneDimensional;
    }

    @Override
    public void eventOccurred(Object event) {
        Object item = ((ValueChangeEvent) event).getValue();
        // remove returns true only when the item was armed, so a second pick of the same item
        // disarms it and stops here.
        if (item == null || armed.remove(item)) {
            return;
        }
        if (oneDimensional) {
            armed.clear();
        }
        armed.add(item);
    }
}
