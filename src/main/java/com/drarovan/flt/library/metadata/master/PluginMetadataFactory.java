/*
 * Builds PluginMetadata from a plug-in's attribute map: values are read as trimmed text, Name is
 * required and becomes the description, and Inputs and Outputs are parsed as port counts. The
 * result lists no sub-plug-ins.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.document.file.FileReference;

import java.util.List;
import java.util.Map;

/**
 * Makes a plug-in's metadata from the "key:value" properties the plug-in host writes for it (the
 * keys are the rows of the plug-in info panel). The name is required; vendor and category may be
 * left out, and so may the port counts, which are then 0.
 */
public final class PluginMetadataFactory {
    private PluginMetadataFactory() {
    }

    /** A hash of the whole property set, so that each plug-in of a file gets a key of its own. */
    public static int computeHash(Map attributes) {
        return attributes.hashCode();
    }

    public static PluginMetadata create(FileReference file, Map attributes, boolean is64Bit)
            throws InvalidMetaDataValueException, MissingMetaDataValueException {
        String name = text(attributes, "Name");
        // Because text trims, a blank name also counts as missing.
        if (name.isEmpty()) {
            throw new MissingMetaDataValueException("Name");
        }
        return new PluginMetadata(file, name, text(attributes, "Vendor"), text(attributes, "Category"), is64Bit,
                count(attributes, "Inputs"), count(attributes, "Outputs"), List.of());
    }

    private static String text(Map attributes, String key) {
        Object value = attributes.get(key);
        // A missing key and a null value both give the empty string, so no caller sees null.
        return value == null ? "" : value.toString().trim();
    }

    private static int count(Map attributes, String key) throws InvalidMetaDataValueException {
        String value = text(attributes, key);
        try {
            // Empty gives 0; " 12 " parses as 12, while "12.0" or anything past Integer.MAX_VALUE
            // fails and is reported with the key and the trimmed text.
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new InvalidMetaDataValueException(key, value);
        }
    }
}
