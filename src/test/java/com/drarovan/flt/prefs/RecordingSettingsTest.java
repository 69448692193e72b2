package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.PropertyOwner;

class RecordingSettingsTest {
    @Test
    void aSettingChangedThroughItsFieldIsUndone() {
        RecordingSettings settings = new RecordingSettings();
        CompensateRecordingLatencySetting compensate = new CompensateRecordingLatencySetting();
        NoteLengthQuantizeSetting quantize = new NoteLengthQuantizeSetting();

        compensate.setValue(settings, false);
        quantize.setBooleanValue((PropertyOwner) settings, false);
        assertFalse(compensate.getValue(settings));
        assertFalse(quantize.getLengthSetting(settings).getValue());

        ChangeContext.undoLast();
        ChangeContext.undoLast();
        assertTrue(compensate.getValue(settings));
        assertTrue(quantize.getBooleanValue((PropertyOwner) settings));
    }
}
