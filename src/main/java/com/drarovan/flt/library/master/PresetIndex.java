/*
 * Wraps a PresetIndexFormat file. write stores a list of preset files but skips the work when the
 * same file and list were the last ones written. getPresets, contains and search read through the
 * format on every call, and any IndexFormatException becomes an IllegalStateException.
 */
package com.drarovan.flt.library.master;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.IndexFormatException;
import unnamed.MatchRanges;
import unnamed.PresetIndexFormat;
import unnamed.QueryResult;

/**
 * The preset files, kept in the preset index file and searched there by a part of the preset's name
 * (the file's, without its extension), ignoring case.
 */
public class PresetIndex {
    private final PresetIndexFormat file = new PresetIndexFormat();
    /** The index file written last and the presets it holds; the same again is not written anew. */
    private File written;
    private List<File> writtenPresets;

    /** Keeps these presets in the index file, in place of those kept before. */
    public void write(File indexFile, List<File> presets) throws IOException {
        // Skips only when File.equals and List.equals both match, so the same paths in another
        // order are written again. The first call always writes, because written starts null.
        if (indexFile.equals(written) && presets.equals(writtenPresets)) {
            return;
        }
        file.write(indexFile, presets);
        written = indexFile;
        // The immutable copy keeps later edits to the caller's list from affecting the skip check;
        // List.copyOf throws NullPointerException on a null element, after the file is already
        // written.
        writtenPresets = List.copyOf(presets);
    }

    /** The presets of a device: those in its folder, in the order indexed. */
    public List<File> getPresets(String device) {
        List<File> found = new ArrayList<>();
        for (File preset : all()) {
            // Only the immediate parent folder's name is compared, exactly and case-sensitively.
            // For "Synth/Pad.fxp", device "Synth" matches but "synth" does not, and files with no
            // parent are skipped.
            if (preset.getParentFile() != null && preset.getParentFile().getName().equals(device)) {
                found.add(preset);
            }
        }
        return found;
    }

    public boolean contains(File preset) {
        return all().contains(preset);
    }

    /** The preset files whose names hold pattern; the range of each match in the name goes into ranges. */
    public QueryResult search(String pattern, MatchRanges ranges) {
        try {
            return new QueryResult(this, null, file.search(pattern, ranges));
        } catch (IndexFormatException e) {
            throw new IllegalStateException("The preset index file cannot be read", e);
        }
    }

    private List<File> all() {
        try {
            return file.readAll();
        } catch (IndexFormatException e) {
            throw new IllegalStateException("The preset index file cannot be read", e);
        }
    }
}
