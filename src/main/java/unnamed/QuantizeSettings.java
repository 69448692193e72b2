/*
 * Holds the quantize controls as bindable values and applies them. getGridStep picks the step from
 * the grid mode, and quantize snaps each unlocked note's start and end toward that grid inside one
 * EventModel.edit. Each amount blends a time between where it is and its snapped line, and snap
 * adds the swing on odd lines.
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyValue;
import com.drarovan.ramona.core.ObjectValue;

import java.util.List;
import java.util.Random;

/**
 * The settings of quantizing notes: the grid (the editor's, or a custom resolution and
 * subdivision), how far starts and ends move onto it, the swing of every second grid line and the
 * humanizing spread. Quantizing moves the selected notes as one undoable edit.
 */
public class QuantizeSettings {
    /** The grid step of the editor, in beats, which is quantized to outside the custom grid mode: a sixteenth note. */
    static final double EDITOR_GRID = 0.25;

    /**
     * Defaults: the editor grid, full start snapping (1), ends left alone (0), and no humanize or
     * swing.
     */
    private final GridMode gridMode = new GridMode();
    private final Choice<GridValue> gridResolution = new Choice<>(GridValue.SIXTEENTH);
    private final Choice<GridSubdivision> gridVariant = new Choice<>(GridSubdivision.STRAIGHT);
    private final Amount startAmount = new Amount(1);
    private final Amount endAmount = new Amount(0);
    private final Amount humanize = new Amount(0);
    private final Amount swing = new Amount(0);
    /**
     * Unseeded, so the humanized starts differ from run to run.
     */
    private final Random random = new Random();

    /** Whether the custom grid is quantized to (true) or the editor's (false). */
    public static class GridMode extends Widget.Property<Boolean> implements SelectableValue {
        GridMode() {
            super(false, null);
        }

        @Override
        public Object getSelected() {
            return get();
        }

        /**
         * An option that is not a Boolean throws ClassCastException from the cast.
         */
        @Override
        public void select(Object option) {
            set((Boolean) option);
        }
    }

    /** One of a kind's constants, as a chooser selects it. */
    public static class Choice<T> extends Widget.Property<T> implements ObjectValue {
        Choice(T value) {
            super(value, null);
        }
    }

    /** An amount from 0 to 1, as a slider sets it. */
    public static class Amount extends DoublePropertyValue implements NumberValue {
        Amount(double value) {
            super(value);
        }
    }

    public GridMode getGridMode() {
        return gridMode;
    }

    public Choice<GridValue> getGridResolution() {
        return gridResolution;
    }

    public Choice<GridSubdivision> getGridVariant() {
        return gridVariant;
    }

    public Amount getStartAmount() {
        return startAmount;
    }

    public Amount getEndAmount() {
        return endAmount;
    }

    public Amount getHumanize() {
        return humanize;
    }

    public Amount getSwing() {
        return swing;
    }

    /** The step of the grid, in beats: the editor's, or a custom resolution's divided into its tuplet. */
    public double getGridStep() {
        if (!gridMode.get()) {
            return EDITOR_GRID;
        }
        int notes = gridVariant.get().getNotes();
        // The tuplet factor is highestOneBit(notes)/notes. For example, division 8 with 3 notes
        // gives 4/8*2/3 = 1/3 beat; a power-of-two note count leaves the step unchanged.
        return 4.0 / gridResolution.get().getDivision() * Integer.highestOneBit(notes) / notes;
    }

    /**
     * Moves each note's start toward the nearest grid line by the start amount, and its end by the
     * end amount; every second line is late by the swing (half a step at most), and the humanize
     * amount spreads the starts by up to half a step at random. Locked notes stay.
     */
    public void quantize(List<EventModel> notes) {
        // Worked out once, so every note in this call snaps to the same grid.
        double step = getGridStep();
        EventModel.edit(this, () -> {
            for (EventModel note : notes) {
                if (note.isLocked()) {
                    continue;
                }
                double start = note.getStartModel().getValue();
                double end = note.getEnd();
                double newStart = start + (snap(start, step) - start) * startAmount.getValue()
                        + (random.nextDouble() - 0.5) * step * humanize.getValue();
                double newEnd = end + (snap(end, step) - end) * endAmount.getValue();
                // a start moved onto or past the end keeps the note's length
                if (newEnd <= newStart) {
                    // For example, start 1.0 and end 1.2 moved to 1.3 and 1.25: the end becomes
                    // 1.3 + 0.2 = 1.5.
                    newEnd = newStart + (end - start);
                }
                // a note already on the grid is no change (its duration is not worked out again)
                if (newStart != start || newEnd != end) {
                    note.setStart(newStart);
                    // The start is read back after setStart instead of being taken from newStart,
                    // so the duration runs to newEnd from whatever start the note now holds.
                    note.setDuration(newEnd - note.getStartModel().getValue());
                }
            }
        });
    }

    private double snap(double time, double step) {
        long line = Math.round(time / step);
        return line * step + (line % 2 == 1 ? swing.getValue() * step / 2 : 0);
    }
}
