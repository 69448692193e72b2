package com.drarovan.flt.library.master;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.MatchRanges;
import unnamed.QueryResult;

/** The preset files, searched by a part of the preset's name (the file's, without its extension), ignoring case. */
public class PresetIndex {
    private final List<File> presets = new ArrayList<>();

    public void add(File preset) {
        presets.add(preset);
    }

    /** The presets of a device: those in its folder, in the order indexed. */
    public List<File> getPresets(String device) {
        List<File> found = new ArrayList<>();
        for (File preset : presets) {
            if (preset.getParentFile() != null && preset.getParentFile().getName().equals(device)) {
                found.add(preset);
            }
        }
        return found;
    }

    public boolean contains(File preset) {
        return presets.contains(preset);
    }

    public void clear() {
        presets.clear();
    }

    /** The preset files whose names hold pattern; the range of each match in the name goes into ranges. */
    public QueryResult search(String pattern, MatchRanges ranges) {
        List<File> found = new ArrayList<>();
        String part = pattern.toLowerCase(Locale.ROOT);
        for (File preset : presets) {
            int at = preset.getName().replaceFirst("\\.[^.]*$", "").toLowerCase(Locale.ROOT).indexOf(part);
            if (at >= 0) {
                found.add(preset);
                ranges.add(at, at + part.length(), 0);
            }
        }
        return new QueryResult(this, null, found);
    }
}
