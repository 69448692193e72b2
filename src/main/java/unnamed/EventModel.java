package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoublePropertyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * An event of a clip as the event inspector shows it: a note or an audio event, with its start and
 * duration in beats, its key and velocities, its note expressions and, for audio, its fades, audio
 * mode, grain size, tempo and onsets. The clip's events are kept in one list, which the event joins.
 * Each change of a value is recorded so that it can be undone.
 */
public class EventModel extends NoteModel implements InspectorModel {
    public static final int NOTE = 0;
    public static final int AUDIO = 1;

    /** The shortest duration an event can have, in beats. */
    static final double MIN_DURATION = 1.0 / 64;

    /** The grain size an audio event stretches with unless it is given another, in milliseconds. */
    static final double DEFAULT_GRAIN = 50;

    private List<EventModel> events;
    private int type;
    private final Values changes = new Values();
    private final DoublePropertyValue start = value("start", 0);
    private final DoublePropertyValue duration = value("duration", 1);
    private final DoublePropertyValue key = value("key", 60);
    private final DoublePropertyValue velocity = value("velocity", 0.8);
    private final DoublePropertyValue releaseVelocity = value("release_velocity", 0.5);
    private final DoublePropertyValue amplitude = value("amplitude", 0);
    private final DoublePropertyValue pan = value("pan", 0);
    private final DoublePropertyValue timbre = value("timbre", 0);
    private final DoublePropertyValue pressure = value("pressure", 0);
    private final DoublePropertyValue grain = value("grain", DEFAULT_GRAIN);
    private final BooleanValue mute = flag("mute");
    private final BooleanValue fadeIn = flag("fade_in");
    private final BooleanValue fadeOut = flag("fade_out");
    private final BooleanValue speaker = flag("speaker");
    private final BooleanValue reversed = flag("reversed");
    private final BooleanValue locked = flag("locked");
    private final BooleanValue onsetsShown = flag("onsets");
    private final Widget.Property<WarpMode> mode = new Widget.Property<>(WarpMode.STRETCH, null);
    private final NoteEditor transpose = new NoteEditor();
    private final Tempo tempo = new Tempo();
    private final List<Double> onsets = new ArrayList<>();
    private final EventActions actions = new EventActions(this);

    /** The event's values as one object: their changes are recorded on it, and a project's file holds it under the note type. */
    private final class Values extends ChangeContext {
        EventModel event() {
            return EventModel.this;
        }

        @Override
        public ContextHolder getContextHolder() {
            return type();
        }
    }

    /** The type a note is written and read under in a project's file: its kind (NOTE, AUDIO; a note where none is written), place, key and values. */
    static ObjectType type() {
        return ServiceRegistry.type("float_core.note", () -> {
            ServiceRegistry.Type type = new ServiceRegistry.Type("note", () -> new EventModel(NOTE, 0, 1, 60).changes);
            type.addField(Property.<Values>of("kind", v -> v.event().type, (v, kind) -> v.event().type = (int) ClipModel.number(kind)));
            type.addField(numberField("start", e -> e.start));
            type.addField(numberField("duration", e -> e.duration));
            type.addField(numberField("key", e -> e.key));
            type.addField(numberField("velocity", e -> e.velocity));
            type.addField(numberField("release_velocity", e -> e.releaseVelocity));
            type.addField(numberField("amplitude", e -> e.amplitude));
            type.addField(numberField("pan", e -> e.pan));
            type.addField(numberField("timbre", e -> e.timbre));
            type.addField(numberField("pressure", e -> e.pressure));
            type.addField(numberField("transpose", e -> e.transpose.getValue()));
            type.addField(numberField("grain", e -> e.grain));
            type.addField(numberField("tempo", e -> e.tempo.value));
            type.addField(flagField("warped", e -> e.tempo.warped));
            type.addField(flagField("mute", e -> e.mute));
            type.addField(flagField("fade_in", e -> e.fadeIn));
            type.addField(flagField("fade_out", e -> e.fadeOut));
            type.addField(flagField("speaker", e -> e.speaker));
            type.addField(flagField("reversed", e -> e.reversed));
            type.addField(flagField("locked", e -> e.locked));
            type.addField(Property.<Values>of("mode", v -> v.event().mode.get().name(),
                    (v, mode) -> v.event().mode.set(WarpMode.valueOf((String) mode))));
            return type;
        });
    }

    private static Property numberField(String name, java.util.function.Function<EventModel, DoublePropertyValue> value) {
        return Property.<Values>of(name, v -> value.apply(v.event()).get(), (v, number) -> value.apply(v.event()).set(ClipModel.number(number)));
    }

    private static Property flagField(String name, java.util.function.Function<EventModel, BooleanValue> value) {
        return Property.<Values>of(name, v -> value.apply(v.event()).get(), (v, flag) -> value.apply(v.event()).set((Boolean) flag));
    }

    /** The event's values, the object a project's file holds for it. */
    ChangeContext values() {
        return changes;
    }

    /** The event whose values the object is. */
    static EventModel of(ChangeContext values) {
        return ((Values) values).event();
    }

    /** The tempo an audio event plays at, while it is warped. */
    public final class Tempo {
        private final BooleanValue warped = flag("warped");
        private final DoublePropertyValue value = value("tempo", TempoMath.DEFAULT_TEMPO);

        /** Whether the event is warped, so that it has a tempo. */
        public BooleanValue getBinding() {
            return warped;
        }

        public DoublePropertyValue getValue() {
            return value;
        }
    }

    /** A note or audio event (NOTE, AUDIO) of the clip whose events the list holds; it joins them. */
    public EventModel(List<EventModel> events, int type, double start, double duration, int key) {
        this(type, start, duration, key);
        this.events = events;
        editEvents(events, () -> events.add(this));
    }

    /** An event that joins the events of a clip once it is added to them (NoteList.add). */
    protected EventModel(int type, double start, double duration, int key) {
        this.type = type;
        // the values it is made with are no change of it
        ChangeContext.beginBatch();
        this.start.set(start);
        this.duration.set(duration);
        this.key.set(key);
        ChangeContext.endBatch();
        record("transpose", transpose.getValue());
        Widget.Property<WarpMode> recorded = mode;
        Object feature = ChangeContext.<ChangeContext, WarpMode>access("audio_mode", o -> recorded.get(), (o, v) -> recorded.set(v));
        WarpMode[] last = {mode.get()};
        mode.addListener(event -> {
            changes.recordChange(feature, changes, last[0], mode.get());
            last[0] = mode.get();
        });
    }

    /** The event joins the clip's events it is added to, unless it is in a clip's already. */
    void join(List<EventModel> events) {
        if (this.events == null) {
            this.events = events;
        }
    }

    /** Makes the edit of the events one undoable step: undo takes back all its changes together. */
    static void edit(Object target, Runnable edit) {
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(target);
        if (recorder == null) {
            edit.run();
            return;
        }
        recorder.begin(target, null);
        try {
            edit.run();
        } finally {
            recorder.end();
        }
    }

    /** Makes the edit of the clip's list of events, recorded as one change so that it can be undone. */
    static void editEvents(List<EventModel> events, Runnable edit) {
        List<EventModel> before = List.copyOf(events);
        edit.run();
        Object feature = ChangeContext.<ChangeContext, List<EventModel>>access("notes", o -> List.copyOf(events), (o, v) -> {
            events.clear();
            events.addAll(v);
        });
        ChangeContext list = new ChangeContext() {
        };
        list.recordChange(feature, list, before, List.copyOf(events));
    }

    /** A value whose changes are recorded on the event, undone under the name. */
    private DoublePropertyValue value(String name, double initial) {
        DoublePropertyValue value = new DoublePropertyValue(initial);
        record(name, value);
        return value;
    }

    private void record(String name, DoublePropertyValue value) {
        value.recordChangesOn(changes, name, value::set);
    }

    private BooleanValue flag(String name) {
        BooleanValue flag = new BooleanValue(false);
        flag.recordChangesOn(changes, name, flag::set);
        return flag;
    }

    public int getType() {
        return type;
    }

    /** The type of event the key belongs to: every event with a key has a note's. */
    public int getKeyType() {
        return NOTE;
    }

    public boolean isNoteModel() {
        return type == NOTE;
    }

    public boolean isAudio() {
        return type == AUDIO;
    }

    /** A locked event keeps its place: it cannot be moved, duplicated or reversed. */
    public boolean isLocked() {
        return locked.getValue();
    }

    public BooleanValue getLockedModel() {
        return locked;
    }

    /** The clip's events, this one among them, in the order they were added. */
    public List<EventModel> getEvents() {
        return events;
    }

    public DoublePropertyValue getStartModel() {
        return start;
    }

    public DoublePropertyValue getDurationModel() {
        return duration;
    }

    public double getEnd() {
        return start.getValue() + duration.getValue();
    }

    /** Gives the event the duration; none is shorter than MIN_DURATION. */
    public void setDuration(double beats) {
        duration.set(Math.max(MIN_DURATION, beats));
    }

    /** Moves the event to the start; none starts before the clip. */
    public void setStart(double beats) {
        start.set(Math.max(0.0, beats));
    }

    /** The start, duration, velocity and key as a note file keeps them. */
    public double getStart() {
        return start.getValue();
    }

    public double getDuration() {
        return duration.getValue();
    }

    public double getVelocity() {
        return velocity.getValue();
    }

    public int getKey() {
        return (int) key.getValue();
    }

    public DoublePropertyValue getKeyModel() {
        return key;
    }

    public DoublePropertyValue getVelocityModel() {
        return velocity;
    }

    public DoublePropertyValue getVelocityRef() {
        return velocity;
    }

    public DoublePropertyValue getReleaseVelocityRef() {
        return releaseVelocity;
    }

    /** The gain of the event, in decibels. */
    public DoublePropertyValue getAmplitudeModel() {
        return amplitude;
    }

    public DoublePropertyValue getPanModel() {
        return pan;
    }

    /** Transposes the event, in semitones. */
    public NoteEditor getTransposeModel() {
        return transpose;
    }

    public DoublePropertyValue getTimbreModel() {
        return timbre;
    }

    public DoublePropertyValue getPressureModel() {
        return pressure;
    }

    public BooleanValue getMuteModel() {
        return mute;
    }

    public BooleanValue getFadeInModel() {
        return fadeIn;
    }

    public BooleanValue getFadeOutModel() {
        return fadeOut;
    }

    /** Whether the onsets of the audio are heard as clicks. */
    public BooleanValue getSpeakerModel() {
        return speaker;
    }

    public Widget.Property<WarpMode> getModeRef() {
        return mode;
    }

    /** The grain size of the audio's stretching, in milliseconds. */
    public DoublePropertyValue getGrainModel() {
        return grain;
    }

    public Tempo getTempoModel() {
        return tempo;
    }

    /** The times of the audio's onsets, in beats from the event's start, in order. */
    public List<Double> getOnsets() {
        return onsets;
    }

    /** Whether the audio plays backwards. */
    public BooleanValue getReversedModel() {
        return reversed;
    }

    /** Whether the event can be reversed: an unlocked event can. */
    public BooleanValue getReverseModel() {
        return getReversePatternModel();
    }

    /** Whether the event can be reversed with the others of its clip: an unlocked event can. */
    public BooleanValue getReversePatternModel() {
        return locked.getValue() ? new BooleanValue(false) : new BooleanValue(true);
    }

    /** Whether the onsets can be shown: only audio has them. */
    public BooleanValue getBoundsModel() {
        return new BooleanValue(isAudio());
    }

    /** Whether the editor shows the audio's onsets. */
    public BooleanValue getOnsetsShownModel() {
        return onsetsShown;
    }

    public EventActions getActions() {
        return actions;
    }

    /** A note can be made legato: lengthened to the start of the next note of its clip. */
    public boolean canLegato() {
        return isNoteModel() && next() != null;
    }

    /** The next note of the clip: the first one that starts after this one. */
    EventModel next() {
        EventModel next = null;
        for (EventModel event : events) {
            double at = event.start.getValue();
            if (event.isNoteModel() && at > start.getValue() && (next == null || at < next.start.getValue())) {
                next = event;
            }
        }
        return next;
    }

    /** A new event of the clip with this one's type, place, key and values. */
    EventModel copy() {
        return copyInto(events);
    }

    /** A new event with this one's type, place, key and values, added to the events of a clip. */
    EventModel copyInto(List<EventModel> events) {
        EventModel copy = new EventModel(events, type, start.getValue(), duration.getValue(), (int) key.getValue());
        // a new event's values are no change of it
        ChangeContext.beginBatch();
        copy.velocity.set(velocity.getValue());
        copy.releaseVelocity.set(releaseVelocity.getValue());
        copy.amplitude.set(amplitude.getValue());
        copy.pan.set(pan.getValue());
        copy.timbre.set(timbre.getValue());
        copy.pressure.set(pressure.getValue());
        copy.transpose.getValue().set(transpose.getValue().getValue());
        copy.mute.set(mute.getValue());
        copy.mode.set(mode.get());
        copy.grain.set(grain.getValue());
        copy.fadeIn.set(fadeIn.getValue());
        copy.fadeOut.set(fadeOut.getValue());
        copy.speaker.set(speaker.getValue());
        copy.reversed.set(reversed.getValue());
        copy.tempo.warped.set(tempo.warped.getValue());
        copy.tempo.value.set(tempo.value.getValue());
        copy.onsets.addAll(onsets);
        ChangeContext.endBatch();
        return copy;
    }
}
