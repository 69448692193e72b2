package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class ActivationDialogDisabledPrefTest {
    @Test
    void settingThePreferenceIsToldAndUndone() {
        ActivationState state = new ActivationState();
        ActivationDialogDisabledPref pref = ActivationState.DIALOG_DISABLED;
        List<Object> events = new ArrayList<>();
        pref.addListener(state, events::add);
        pref.setDefaultValue(state, true);
        assertTrue(pref.isValue(state));
        assertEquals(1, events.size());
        ChangeContext.undoLast();
        assertFalse(state.isValue());
        assertEquals(2, events.size());
    }
}
