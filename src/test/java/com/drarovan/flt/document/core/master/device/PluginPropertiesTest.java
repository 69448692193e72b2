/*
 * Checks that running SavePluginStateCommand on a plugin sends a PresetMessage naming that plugin
 * and the file path given as the command's first argument.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.PresetMessage;

class PluginPropertiesTest {
    @Test
    void theSaveCommandAsksTheEngineWithThePresetFile() {
        PluginContext plugin = new PluginContext();
        SavePluginStateCommand command = new SavePluginStateCommand();
        List<Object> sent = new ArrayList<>();
        // Each object the command sends for this plugin is added to sent, and the first one must
        // be the message.
        command.addListener(plugin, sent::add);
        command.execute(plugin, List.of("/presets/a.preset"));
        PresetMessage message = (PresetMessage) sent.get(0);
        assertSame(plugin, message.getPlugin());
        assertEquals("/presets/a.preset", message.getFileName());
    }
}
