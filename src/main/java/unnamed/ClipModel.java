/*
 * Holds a clip's editable values as observable values, with plain fields for transposition and
 * reversal, and ties them to the inspector and the undo record. The constructor wires each
 * editable value to fire the inspector context and to record its own changes. The plain fields
 * instead fire or record by hand in the methods that change them. addFields maps the values to the
 * keys a project file uses, and duplicate copies them to a new clip inside a batch.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoublePropertyValue;

/**
 * The model of a clip as the inspector and the clip actions see it.
 */
public class ClipModel extends DocumentObject implements Copyable, InspectorModel, Inspectable {
    /**
     * The name is stored under the key clip_name and is read and written through the StringValue.
     */
    private static final ValueAccess NAME = access("clip_name", (ClipModel c) -> c.name.get(), (ClipModel c, String v) -> c.name.setValue(v));
    /**
     * Its setter writes the field directly, so applying a recorded transposition does not record
     * it a second time.
     */
    private static final ValueAccess TRANSPOSE = access(ClipModel::getTranspose, (ClipModel c, Integer v) -> c.transpose = v);

    private int transpose;
    private boolean reversed;

    private final StringValue name = new StringValue("");
    private final BooleanValue mute = new BooleanValue(false);
    private final BooleanValue loopEnabled = new BooleanValue(false);
    private final DoublePropertyValue loopStart = new DoublePropertyValue(0.0);
    private final DoublePropertyValue loopLength = new DoublePropertyValue(4.0);
    private final BooleanValue shuffle = new BooleanValue(false);
    private final DoublePropertyValue accent = new DoublePropertyValue(0.0);
    private final BooleanValue canDuplicate = new BooleanValue(true);
    private final BooleanValue canBounce = new BooleanValue(true);
    /**
     * Only canReverse starts false, so reverse does nothing until it is set to true.
     */
    private final BooleanValue canReverse = new BooleanValue(false);
    private final InspectorContext context = new InspectorContext();
    /**
     * Envelopes per parameter, made lazily by getAutomation; as a HashMap it matches parameters by
     * equals and hashCode.
     */
    private final java.util.Map<Object, Envelope> automation = new java.util.HashMap<>();

    public ClipModel() {
        // A change of any of the clip's values is a change of what its inspector shows.
        ChangeListener changed = event -> context.fireChanged(this);
        name.addListener(changed::eventOccurred);
        mute.addListener(changed);
        loopEnabled.addListener(changed);
        loopStart.addListener(changed);
        loopLength.addListener(changed);
        shuffle.addListener(changed);
        accent.addListener(changed);
        // each change of a value, as the inspector makes it, is recorded so it can be undone
        String[] lastName = {name.get()};
        // The one-element array lets the lambda keep the previous name between events, since a
        // captured local must be effectively final; each event records a change from that name to
        // the current one.
        name.addListener((ChangeListener) event -> {
            recordChange(NAME, this, lastName[0], name.get());
            lastName[0] = name.get();
        });
        // Each of the other values records its own changes under its key through recordChangesOn,
        // given its set method.
        mute.recordChangesOn(this, "clip_mute", mute::set);
        loopEnabled.recordChangesOn(this, "loop", loopEnabled::set);
        loopStart.recordChangesOn(this, "loop_start", loopStart::set);
        loopLength.recordChangesOn(this, "loop_length", loopLength::set);
        shuffle.recordChangesOn(this, "shuffle", shuffle::set);
        accent.recordChangesOn(this, "accent", accent::set);
    }

    /** Adds the clip's values, as a project's file keeps them, to the type of a clip. */
    static void addFields(ServiceRegistry.Type type) {
        // Each entry pairs a file key with a getter and a setter; the setters cast, so a value of
        // the wrong type throws ClassCastException.
        type.addField(Property.<ClipModel>of("name", c -> c.name.get(), (c, v) -> c.name.setValue((String) v)));
        type.addField(Property.<ClipModel>of("mute", c -> c.mute.get(), (c, v) -> c.mute.set((Boolean) v)));
        type.addField(Property.<ClipModel>of("loop_enabled", c -> c.loopEnabled.get(), (c, v) -> c.loopEnabled.set((Boolean) v)));
        type.addField(Property.<ClipModel>of("loop_start", c -> c.loopStart.get(), (c, v) -> c.loopStart.set(number(v))));
        type.addField(Property.<ClipModel>of("loop_length", c -> c.loopLength.get(), (c, v) -> c.loopLength.set(number(v))));
        type.addField(Property.<ClipModel>of("shuffle", c -> c.shuffle.get(), (c, v) -> c.shuffle.set((Boolean) v)));
        type.addField(Property.<ClipModel>of("accent", c -> c.accent.get(), (c, v) -> c.accent.set(number(v))));
        // transpose goes through Number, so a file value of 3.0 or 3L both give 3.
        type.addField(Property.<ClipModel>of("transpose", c -> c.transpose, (c, v) -> c.transpose = ((Number) v).intValue()));
        type.addField(Property.<ClipModel>of("reversed", c -> c.reversed, (c, v) -> c.reversed = (Boolean) v));
    }

    /** A number read from a file, as the double a value holds. */
    static double number(Object value) {
        // Accepts any Number: an Integer 4 becomes 4.0.
        return ((Number) value).doubleValue();
    }

    public StringValue nameValue() {
        return name;
    }

    public BooleanValue muteValue() {
        return mute;
    }

    public BooleanValue loopEnabledValue() {
        return loopEnabled;
    }

    /** The loop's start, in beats from the clip's start. */
    public DoublePropertyValue loopStartValue() {
        return loopStart;
    }

    /** The loop's length in beats. */
    public DoublePropertyValue loopLengthValue() {
        return loopLength;
    }

    public BooleanValue shuffleValue() {
        return shuffle;
    }

    /** The accent of the groove, from -1 to 1. */
    public DoublePropertyValue accentValue() {
        return accent;
    }

    public BooleanValue canDuplicate() {
        return canDuplicate;
    }

    public BooleanValue canBounce() {
        return canBounce;
    }

    public BooleanValue canReverse() {
        return canReverse;
    }

    /** The clip's automation of the parameter, made empty on first use. */
    public Envelope getAutomation(Object parameter) {
        // The first call for a parameter stores a new BreakpointEnvelope, and later calls return
        // that same envelope.
        return automation.computeIfAbsent(parameter, p -> new BreakpointEnvelope());
    }

    public InspectorContext context() {
        return context;
    }

    /** A new clip with this clip's name, mute, loop, groove and transposition. */
    public ClipModel duplicate() {
        return copyValuesTo(new ClipModel());
    }

    /** Gives the clip this clip's name, mute, loop, groove and transposition; returns it. */
    protected ClipModel copyValuesTo(ClipModel copy) {
        // the values a new clip is made with are no change of it
        ChangeContext.beginBatch();
        copy.name.setValue(String.valueOf(name));
        copy.mute.set(mute.getValue());
        copy.loopEnabled.set(loopEnabled.getValue());
        copy.loopStart.set(loopStart.getValue());
        copy.loopLength.set(loopLength.getValue());
        copy.shuffle.set(shuffle.getValue());
        copy.accent.set(accent.getValue());
        // transpose is copied directly; reversed, the can flags and the automation keep the new
        // clip's own values.
        copy.transpose = transpose;
        ChangeContext.endBatch();
        return copy;
    }

    /** Marks the clip bounced, so it cannot be bounced again; its content stays as it is. */
    public void bounce() {
        // Only the first bounce acts; later calls find canBounce false and do nothing.
        if (canBounce.getValue()) {
            canBounce.set(false);
            // canBounce has no inspector listener, so the change is announced here.
            context.fireChanged(this);
        }
    }

    /** Doubles the loop's length. */
    public void doubleContent() {
        // Goes through the loop-length value, so the inspector is told and the change is recorded:
        // 4 beats become 8.
        loopLength.set(loopLength.getValue() * 2);
    }

    /** Scales the content in time: 2 plays it at half speed, 0.5 at double speed. */
    public void scaleTime(double factor) {
        // Start and length are scaled in one edit: factor 2 takes a loop at 1 with length 4 to
        // start 2 and length 8.
        EventModel.edit(this, () -> {
            loopStart.set(loopStart.getValue() * factor);
            loopLength.set(loopLength.getValue() * factor);
        });
    }

    public boolean isReversed() {
        return reversed;
    }

    /** Plays the content backwards, or forwards again; only where the clip can be reversed. */
    public void reverse() {
        if (canReverse.getValue()) {
            reversed = !reversed;
            // reversed is a plain field, so the inspector is told here.
            context.fireChanged(this);
        }
    }

    /** The clip's transposition in semitones. */
    public int getTranspose() {
        return transpose;
    }

    /** Shifts the clip's pitch by the semitones; the change is recorded so it can be undone. */
    public void transpose(Integer semitones) {
        // Old and new values are recorded before the field changes: transposing 3 by -12 records 3
        // to -9. No range is kept.
        recordChange(TRANSPOSE, this, transpose, transpose + semitones);
        transpose += semitones;
    }

    // The passes of the core registry, whose component the clip model is.

    public void initialize() {
        // Runs the inherited commit as the registry's initialize pass.
        commit();
    }

    public void connect() {
    }

    public void start() {
    }
}
