/*
 * Summarises a shell file from its already built plug-ins: their descriptions joined, the first
 * one's vendor, category "Shell" and zero ports.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.document.file.FileReference;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Makes the metadata of a shell file, which holds several plug-ins: its description names them,
 * and its vendor is that of the first.
 */
public final class ShellPluginMetadataFactory {
    private ShellPluginMetadataFactory() {
    }

    public static PluginMetadata create(FileReference file, boolean is64Bit, List<PluginMetadata> plugins) {
        // Plug-ins described "A", "B" and "C" give "A, B, C"; an empty list gives "" and an empty
        // vendor.
        String names = plugins.stream().map(PluginMetadata::getDescription).collect(Collectors.joining(", "));
        String vendor = plugins.isEmpty() ? "" : plugins.get(0).getVendor();
        return new PluginMetadata(file, names, vendor, "Shell", is64Bit, 0, 0, plugins);
    }
}
