package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.PresetMessage;

class PluginPropertiesTest {
    @Test
    void theSaveCommandAsksTheEngineWithThePresetFile() {
        PluginContext plugin = new PluginContext();
        SavePluginStateCommand command = new SavePluginStateCommand();
        List<Object> sent = new ArrayList<>();
        command.addListener(plugin, sent::add);
        command.execute(plugin, List.of("/presets/a.preset"));
        PresetMessage message = (PresetMessage) sent.get(0);
        assertSame(plugin, message.getPlugin());
        assertEquals("/presets/a.preset", message.getFileName());
    }

    @Test
    void theVendorIsSetRecordedAndHeard() {
        PluginContext plugin = new PluginContext();
        PluginVendorProperty vendor = new PluginVendorProperty();
        List<Object> heard = new ArrayList<>();
        vendor.addListener(plugin, heard::add);
        vendor.setValue((ChangeContext) plugin, (Object) "Acme");
        assertEquals("Acme", vendor.getValue(plugin));
        assertEquals(1, heard.size());
        ChangeContext.undoLast();
        assertNull(vendor.getValue(plugin));
    }
}
