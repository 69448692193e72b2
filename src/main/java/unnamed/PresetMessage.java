/*
 * Carries a plug-in context and the name of the preset file that plug-in's state should be saved
 * to.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.PluginContext;

/**
 * A message to the engine: save the state of the plug-in of a device to a preset file.
 */
public class PresetMessage {
    private final PluginContext plugin;
    private final String fileName;

    public PresetMessage(PluginContext plugin, String fileName) {
        this.plugin = plugin;
        this.fileName = fileName;
    }

    public PluginContext getPlugin() {
        return plugin;
    }

    public String getFileName() {
        return fileName;
    }
}
