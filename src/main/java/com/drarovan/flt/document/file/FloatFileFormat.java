/*
 * Offers one shared reader; read hands the file to the MIDI clip importer and returns the imported
 * clip as a plain Object, which callers must cast.
 */
package com.drarovan.flt.document.file;

import java.io.File;

/**
 * The program's file format of clips. A clip file is a standard MIDI file: reading one imports it
 * into a clip, with no time limit and no rounding of its length.
 */
public final class FloatFileFormat {
    private static final FloatFileFormat INSTANCE = new FloatFileFormat();

    private FloatFileFormat() {
    }

    public static FloatFileFormat getInstance() {
        return INSTANCE;
    }

    public Object read(File file) {
        return unnamed.MidiClip.fromMidiFile(file, 0, null);
    }
}
