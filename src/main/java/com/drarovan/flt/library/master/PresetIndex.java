package com.drarovan.flt.library.master;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.MatchRanges;
import unnamed.QueryResult;

/** The names of the presets, searched by a part of the name, ignoring case. */
public class PresetIndex {
    private final List<String> names = new ArrayList<>();

    public void add(String name) {
        names.add(name);
    }

    public void clear() {
        names.clear();
    }

    /** The names that hold pattern; the range of each match goes into ranges. */
    public QueryResult search(String pattern, MatchRanges ranges) {
        List<String> found = new ArrayList<>();
        String part = pattern.toLowerCase(Locale.ROOT);
        for (String name : names) {
            int at = name.toLowerCase(Locale.ROOT).indexOf(part);
            if (at >= 0) {
                found.add(name);
                ranges.add(at, at + part.length(), 0);
            }
        }
        return new QueryResult(this, null, found);
    }
}
