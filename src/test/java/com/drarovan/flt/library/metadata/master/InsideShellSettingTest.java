package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;

class InsideShellSettingTest {
    @Test
    void settingThroughThePropertyIsToldAndUndone() {
        MetadataEntry entry = new MetadataEntry();
        List<Object> events = new ArrayList<>();
        ChangeListener<Object> listener = events::add;
        MetadataEntry.INSIDE_SHELL.addValueListener(entry, listener);
        MetadataEntry.INSIDE_SHELL.setValue(entry, true);
        assertTrue(MetadataEntry.INSIDE_SHELL.getValue(entry));
        assertEquals(1, events.size());
        ChangeContext.undoLast();
        assertFalse(entry.isInsideShell());
        assertEquals(2, events.size());
    }
}
