/*
 * Each setting is a plain field mirrored into an observable value that listeners use. Each has two
 * setters. The set method records the old and new values through ChangeContext.recordChange and
 * then applies them. The change or apply method updates the field and the observable without
 * recording. keep restores the grid by its index from the shared Properties and then writes it
 * back on each change.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;

import unnamed.EnumItemValue;
import unnamed.FieldValue;
import unnamed.ValueListener;

/** The recording settings: whether the length of recorded notes is quantized and whether the latency of recordings is made up for, and the grid recorded notes are quantized to. */
public class RecordingSettings extends ChangeContext implements PropertyOwner, ModelObject {
    /**
     * Each ValueAccess pairs a getter with the setter that does not record, and recordChange is
     * given that pair for the value.
     */
    private static final ValueAccess QUANTIZE_NOTE_LENGTH = access(RecordingSettings::isQuantizeNoteLength, RecordingSettings::applyQuantizeNoteLength);
    private static final ValueAccess COMPENSATE_RECORDING_LATENCY = access(RecordingSettings::isCompensatingRecordingLatency, RecordingSettings::applyCompensateRecordingLatency);
    boolean quantizeNoteLength = true;
    /**
     * Its initial true must match the field's; apply keeps the two in step afterwards.
     */
    private final BooleanValue quantizeNoteLengthValue = new BooleanValue(true);
    boolean compensateRecordingLatency = true;
    private final BooleanProperty compensateRecordingLatencyProperty = new BooleanProperty(true);
    private FieldValue compensateRecordingLatencyModelValue;
    private FieldValue compensateRecordingLatencyDisplayValue;
    /** The setting of the grid, as the preferences window edits it. */
    public static final RecordingQuantizationGridSetting QUANTIZATION_GRID_SETTING = new RecordingQuantizationGridSetting();
    private static final ValueAccess RECORDING_QUANTIZATION_GRID = access(RecordingSettings::getRecordingQuantizationGrid, RecordingSettings::changeRecordingQuantizationGrid);
    QuantizationGrid recordingQuantizationGrid = QuantizationGrids.getInstance().getOption(0);
    /**
     * Declared after recordingQuantizationGrid, so that field already holds Off (index 0) when
     * this value is built; field initializers run in textual order, so swapping them would pass
     * null.
     */
    private final EnumItemValue recordingQuantizationGridValue = new EnumItemValue(QuantizationGrids.getInstance(), recordingQuantizationGrid);

    public boolean isQuantizeNoteLength() {
        return quantizeNoteLength;
    }

    /** Sets the value as an edit that can be undone. */
    public void setQuantizeNoteLength(boolean value) {
        // Setting the same value records nothing and notifies no one; the old value is captured
        // before apply overwrites it.
        if (value != quantizeNoteLength) {
            recordChange(QUANTIZE_NOTE_LENGTH, this, quantizeNoteLength, value);
            applyQuantizeNoteLength(value);
        }
    }

    /** Sets the value without recording an edit; listeners still hear of it. */
    public void changeQuantizeNoteLength(boolean value) {
        // Skips the equality check and calls apply whatever the current value is.
        applyQuantizeNoteLength(value);
    }

    private void applyQuantizeNoteLength(boolean value) {
        quantizeNoteLength = value;
        quantizeNoteLengthValue.set(value);
    }

    public BooleanValue getQuantizeNoteLengthValue() {
        return quantizeNoteLengthValue;
    }

    public void addQuantizeNoteLengthListener(ValueListener listener) {
        quantizeNoteLengthValue.addListener(listener);
    }

    public void removeQuantizeNoteLengthListener(ValueListener listener) {
        quantizeNoteLengthValue.removeListener(listener);
    }

    public boolean isCompensatingRecordingLatency() {
        return compensateRecordingLatency;
    }

    /** Sets the value as an edit that can be undone. */
    public void setCompensateRecordingLatency(boolean value) {
        if (value != compensateRecordingLatency) {
            recordChange(COMPENSATE_RECORDING_LATENCY, this, compensateRecordingLatency, value);
            applyCompensateRecordingLatency(value);
        }
    }

    /** Sets the value without recording an edit; its property's listeners hear of it. */
    public void applyCompensateRecordingLatency(boolean value) {
        // Public, unlike applyQuantizeNoteLength, and it notifies through the BooleanProperty
        // rather than a ValueListener.
        compensateRecordingLatency = value;
        compensateRecordingLatencyProperty.set(value);
    }

    public BooleanProperty compensateRecordingLatencyProperty() {
        return compensateRecordingLatencyProperty;
    }

    public void setCompensateRecordingLatencyModelValue(FieldValue value) {
        compensateRecordingLatencyModelValue = value;
    }

    public void setCompensateRecordingLatencyDisplayValue(FieldValue value) {
        compensateRecordingLatencyDisplayValue = value;
    }

    public QuantizationGrid getRecordingQuantizationGrid() {
        return recordingQuantizationGrid;
    }

    /** Sets the grid as an edit that can be undone. */
    public void setRecordingQuantizationGrid(QuantizationGrid grid) {
        // Grids are compared by identity, which matches as long as they come from
        // QuantizationGrids.
        if (grid != recordingQuantizationGrid) {
            recordChange(RECORDING_QUANTIZATION_GRID, this, recordingQuantizationGrid, grid);
            changeRecordingQuantizationGrid(grid);
        }
    }

    /** Sets the grid without recording an edit; listeners still hear of it. */
    public void changeRecordingQuantizationGrid(QuantizationGrid grid) {
        recordingQuantizationGrid = grid;
        recordingQuantizationGridValue.set(grid);
    }

    public EnumValue getRecordingQuantizationGridValue() {
        return recordingQuantizationGridValue;
    }

    public void addRecordingQuantizationGridListener(ValueListener listener) {
        recordingQuantizationGridValue.addListener(listener);
    }

    public void removeRecordingQuantizationGridListener(ValueListener listener) {
        recordingQuantizationGridValue.removeListener(listener);
    }

    /**
     * Sets the grid kept under "recordingSettings.recordingQuantizationGrid" (its place among the
     * grids), and keeps it there again at each change.
     */
    void keep(java.util.Properties kept, Runnable store) {
        String key = "recordingSettings.recordingQuantizationGrid";
        try {
            // Reads the grid's index, 0 when absent, so "3" selects 1/16. Non-numeric text throws
            // NumberFormatException, an IllegalArgumentException. The change method is used so
            // loading records no undo step.
            changeRecordingQuantizationGrid(QuantizationGrids.getInstance().getOption(Integer.parseInt(kept.getProperty(key, "0"))));
        } catch (IllegalArgumentException e) {
            // a kept value that no longer reads leaves the default
        }
        // Attached after loading, so the restore above does not store. Each later change writes
        // getCode() under the key and runs the shared store.
        addRecordingQuantizationGridListener(event -> {
            kept.setProperty(key, String.valueOf(recordingQuantizationGridValue.getCode()));
            store.run();
        });
    }
}
