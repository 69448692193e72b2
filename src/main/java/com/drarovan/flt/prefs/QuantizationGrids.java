/*
 * One eager instance holds the five grids in an immutable List.of, so their order, and with it
 * each grid's index, is fixed.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import unnamed.EnumProvider;

/**
 * The grids a recording can be quantized to, in the order the setting offers them: the first, no
 * grid, is the default.
 */
public final class QuantizationGrids implements EnumProvider {
    private static final QuantizationGrids INSTANCE = new QuantizationGrids();

    private final List<QuantizationGrid> options = List.of(new QuantizationGrid("Off"), new QuantizationGrid("1/4"),
            new QuantizationGrid("1/8"), new QuantizationGrid("1/16"), new QuantizationGrid("1/32"));

    private QuantizationGrids() {
    }

    public static QuantizationGrids getInstance() {
        return INSTANCE;
    }

    /** The option at the index; null past the last one. */
    @Override
    public QuantizationGrid getOption(int index) {
        // getOption(2) gives 1/8 and getOption(5) gives null; a negative index reaches List.get
        // and throws IndexOutOfBoundsException.
        return index < options.size() ? options.get(index) : null;
    }

    public List<QuantizationGrid> getOptions() {
        return options;
    }
}
