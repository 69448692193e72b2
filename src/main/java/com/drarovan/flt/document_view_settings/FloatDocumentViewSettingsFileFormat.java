/*
 * Writes and reads one document view settings object as binary through the global class from the
 * settings root, using one shared instance of this format.
 */
package com.drarovan.flt.document_view_settings;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import com.drarovan.base.serial.SerializationException;

/** The file format of a document's view settings: one settings object, as its class writes it. */
public final class FloatDocumentViewSettingsFileFormat {
    private static final FloatDocumentViewSettingsFileFormat INSTANCE = new FloatDocumentViewSettingsFileFormat();

    private FloatDocumentViewSettingsFileFormat() {
    }

    public static FloatDocumentViewSettingsFileFormat getInstance() {
        return INSTANCE;
    }

    /** Writes the settings object to the file, as readFile reads it. */
    public void writeFile(File file, DocumentViewSettings settings) throws IOException {
        // Creates any missing parent folders first, so writing into a new folder does not fail
        // when the stream opens.
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            com.drarovan.base.serial.binary.BinaryWriter writer = new com.drarovan.base.serial.binary.BinaryWriter(out);
            // Each write starts with an empty table of written objects and uses the default serial
            // state.
            DocumentViewSettingsRoot.getGlobalParams().writeObject(settings,
                    new com.drarovan.ramona.serial.WriteContext(com.drarovan.ramona.serial.SerialState.DEFAULT, false),
                    writer, new com.drarovan.ramona.serial.WrittenObjects());
            // The writer is closed before the try block closes the underlying stream.
            writer.close();
        }
    }

    /** Reads the settings object stored in the file. */
    public Object readFile(File file) throws SerializationException, IOException {
        // Loads the whole file into memory and returns a plain Object, which the caller must cast.
        return DocumentViewSettingsRoot.getGlobalParams().readObject(Files.readAllBytes(file.toPath()));
    }
}
