/*
 * A metadata parameter with a name, a value range and ten values kept by AbstractParameter, each
 * value with its own listener list. initFrom copies another instance's name, range and values into
 * this one. addListener and removeListener spread one callback over all ten lists, and setOnChange
 * keeps at most one change handler registered through them.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Callback;
import unnamed.ValueRange;

/**
 * The metadata parameter that its context makes, and so also each copy of one (getClock). A
 * listener added here is told of a change to any of the ten values; the change handler is one such
 * listener, replaced when set again.
 */
public class ParameterClone extends AbstractParameter {
    private String name;
    private ValueRange range;
    private Callback onChange;
    private Callback onReset;

    public ParameterClone() {
    }

    public ParameterClone(String name, ValueRange range) {
        this.name = name;
        this.range = range;
    }

    @Override
    public ChangeContext getChangeContext() {
        return this;
    }

    /** A copy takes the original's name, range and values. */
    @Override
    public void initFrom(ChangeContext original) {
        super.initFrom(original);
        // The cast throws ClassCastException unless the original is also a ParameterClone.
        ParameterClone p = (ParameterClone) original;
        name = p.name;
        // The range reference is shared, not copied, so both objects hold the same ValueRange.
        range = p.range;
        initialize(p.byteValue, p.normalizedValue, p.decibelValue, p.stepValue, p.coarseValue, p.fineValue,
                p.indexValue, p.enabled, p.preciseValue, p.scaledValue);
    }

    public ValueRange getRange() {
        return range;
    }

    public String getName() {
        return name;
    }

    public void addListener(Callback listener) {
        addByteListener(listener);
        addNormalizedListener(listener);
        addDecibelListener(listener);
        addStepListener(listener);
        addCoarseListener(listener);
        addFineListener(listener);
        addIndexListener(listener);
        addEnabledListener(listener);
        addPreciseListener(listener);
        addScaledListener(listener);
    }

    public void removeListener(Callback listener) {
        removeByteListener(listener);
        removeNormalizedListener(listener);
        removeDecibelListener(listener);
        removeStepListener(listener);
        removeCoarseListener(listener);
        removeFineListener(listener);
        removeIndexListener(listener);
        removeEnabledListener(listener);
        removePreciseListener(listener);
        removeScaledListener(listener);
    }

    /**
     * Removing the old handler before adding the new one keeps a single handler on the ten lists;
     * null just clears it, and setting the same handler again removes and then re-adds it.
     */
    public void setOnChange(Callback handler) {
        if (onChange != null)
            removeListener(onChange);
        onChange = handler;
        if (handler != null)
            addListener(handler);
    }

    public void setOnReset(Callback defaultHandler) {
        onReset = defaultHandler;
    }

    /** Whether the value fits the byte-backed values' range, 0..127. */
    public boolean isValidValue(double d) {
        // Both ends count as valid: 0 and 127 pass, -0.5 and 127.5 fail, and NaN fails both
        // comparisons.
        return d >= 0 && d <= 127;
    }
}
