/*
 * Plug-in file metadata whose path, size and modification time come from the file, the rest from
 * the caller, plus any contained plug-ins.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.document.file.FileReference;
import unnamed.PluginInfo;

import java.util.List;

/**
 * The metadata of a plug-in file as the plug-in host reports it (the plug-in info panel shows it).
 * A shell file holds several plug-ins, each with metadata of its own.
 */
public class PluginMetadata extends PluginInfo {
    private final List<PluginMetadata> plugins;

    public PluginMetadata(FileReference file, String description, String vendor, String category, boolean is64Bit,
            int inputs, int outputs, List<PluginMetadata> plugins) {
        // Read from disk at construction; File gives 0 for a missing file's size and time.
        super(file.getFile().getAbsolutePath(), file.getFile().length(), file.getFile().lastModified(), description, vendor,
                category, is64Bit, inputs, outputs);
        // An unmodifiable snapshot; a null list or element throws NullPointerException.
        this.plugins = List.copyOf(plugins);
    }

    /** The plug-ins of a shell file; empty for a single plug-in. */
    public List<PluginMetadata> getPlugins() {
        return plugins;
    }
}
