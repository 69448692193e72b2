package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.PrefStore;

class TrackHandleTest {
    @Test
    void trackSettingsAreUndoneAndRedone() {
        if (!FloatPreferences.isInstalled())
            FloatPreferences.install(new PrefStore());
        TrackHandle track = new TrackHandle();
        double rate = track.getRate();
        track.setSolo(true);
        track.setRate(2.5);
        TrackHandle.QUANTIZE_PITCH_UPDATE.setDefaultValue(track, true);
        assertTrue(TrackHandle.QUANTIZE_PITCH_UPDATE.isValue(track));
        ChangeContext.undoLast();
        assertFalse(track.isValue());
        ChangeContext.undoLast();
        assertEquals(rate, track.getRate());
        assertTrue(track.getSolo());
        ChangeContext.redoLast();
        assertEquals(2.5, track.getRate());
    }
}
