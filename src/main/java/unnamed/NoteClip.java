package unnamed;

import com.drarovan.ramona.core.ChangeContext;

import java.util.List;

/**
 * A clip of notes: its name, start and length in beats, its loop, its tempo, its notes, its fades
 * and the automation lanes it writes. It sounds on as long as its tail is long after its end. Its
 * stretch can change, so a drag in its content may fit the tail to it. It is the clip model that
 * the clip inspector and the clip actions see, and its notes are the events the event inspector and
 * the detail editor edit.
 */
public class NoteClip extends ClipModel implements ClipObject, NoteTarget, ClipItem, NoteData, MarkerSource {
    private static final ValueAccess START = access("clip_start", NoteClip::getStartOffset, (NoteClip c, Double v) -> c.start = v);
    private static final ValueAccess LENGTH = access("clip_length", NoteClip::getLength, (NoteClip c, Double v) -> c.length = v);
    private static final ValueAccess STRETCH = access("stretch", NoteClip::getStretch, (NoteClip c, Double v) -> c.stretch = v);
    private static final ValueAccess NOTES = access("notes", (NoteClip c) -> new NoteList(c.notes), (NoteClip c, NoteList v) -> {
        c.notes.clear();
        c.notes.addAll(v);
    });
    private static final ValueAccess CONTENT_OFFSET = access("content_offset", NoteClip::getContentOffset, (NoteClip c, Double v) -> c.contentOffset = v);
    private static final ValueAccess FADE_IN = access("fade_in", NoteClip::getFadeIn, (NoteClip c, Double v) -> c.fadeIn = v);
    private static final ValueAccess FADE_OUT = access("fade_out", NoteClip::getFadeOut, (NoteClip c, Double v) -> c.fadeOut = v);
    private static final ValueAccess BEAT_MARKER_OFFSET = access("beat_markers", NoteClip::getBeatMarkerOffset, (NoteClip c, Double v) -> c.beatMarkerOffset = v);
    private static final ValueAccess TAIL = access("tail", (NoteClip c) -> c.tail.length, (NoteClip c, Double v) -> c.tail.length = v);
    private final NoteList notes = new NoteList();
    private final AutomationSet automations = new AutomationSet();
    private final LoopRange loop = new LoopRange();
    private final BreakpointEnvelope envelope = new BreakpointEnvelope();
    /** The clip's tail: a change of its length is recorded so it can be undone. */
    private final Tail tail = new Tail() {
        @Override
        public void setLength(double length) {
            if (length != getLength()) {
                recordChange(TAIL, NoteClip.this, getLength(), length);
                super.setLength(length);
            }
        }
    };
    private double start;
    private double length;
    /** Where in its notes the clip begins to play, in beats. */
    private double contentOffset;
    /** How much faster or slower than written the notes play; 1 unchanged, negative mirrored. */
    private double stretch = 1;
    /** How long the clip fades in after its start and out before its end, in beats. */
    private double fadeIn;
    private double fadeOut;
    /** How far its beat markers, one on each beat of its notes, are moved from those beats. */
    private double beatMarkerOffset;
    /** The note being drawn into the clip: its length while a note drag runs. */
    private final Tail drawn = new Tail();
    private double tempo = -1;
    private ClipState state = ClipState.LOADED;
    ClipHolder holder;

    protected NoteClip(double start, double length) {
        this.start = start;
        this.length = length;
    }

    /** A clip from the start, this many beats long, with no notes. */
    public static NoteClip create(double start, double length) {
        return new NoteClip(start, length);
    }

    /** The type a note clip is written and read under in a project's file: its place, its values and its notes. */
    static ObjectType type() {
        return ServiceRegistry.type("float_core.note_clip", () -> {
            ServiceRegistry.Type type = new ServiceRegistry.Type("note_clip", () -> create(0, 0));
            type.addField(Property.<NoteClip>of("start", c -> c.start, (c, v) -> c.start = number(v)));
            type.addField(Property.<NoteClip>of("length", c -> c.length, (c, v) -> c.length = number(v)));
            type.addField(Property.<NoteClip>of("content_offset", c -> c.contentOffset, (c, v) -> c.contentOffset = number(v)));
            type.addField(Property.<NoteClip>of("stretch", c -> c.stretch, (c, v) -> c.stretch = number(v)));
            type.addField(Property.<NoteClip>of("fade_in", c -> c.fadeIn, (c, v) -> c.fadeIn = number(v)));
            type.addField(Property.<NoteClip>of("fade_out", c -> c.fadeOut, (c, v) -> c.fadeOut = number(v)));
            type.addField(Property.<NoteClip>of("beat_marker_offset", c -> c.beatMarkerOffset, (c, v) -> c.beatMarkerOffset = number(v)));
            type.addField(Property.<NoteClip>of("tempo", c -> c.tempo, (c, v) -> c.tempo = number(v)));
            type.addField(Property.<NoteClip>of("tail", c -> c.tail.length, (c, v) -> c.tail.length = number(v)));
            addFields(type);
            type.addField(new ParentRef("notes", 0, ReferenceStrength.STRONG, null, false) {
                @Override
                public ObjectType getType() {
                    return EventModel.type();
                }

                @Override
                public Object getValue(ChangeContext clip) {
                    return ((NoteClip) clip).notes.stream().map(EventModel::values).toList();
                }

                @Override
                protected void store(ChangeContext clip, Object notes) {
                    for (Object note : (List<?>) notes) {
                        ((NoteClip) clip).notes.add(EventModel.of((ChangeContext) note));
                    }
                }
            });
            return type;
        });
    }

    @Override
    public ContextHolder getContextHolder() {
        return type();
    }

    /** A new clip with the same start, length, tempo, clip values (loop, mute, groove) and notes; the flags say whether its automation and name come along. */
    public NoteClip copy(boolean withAutomation, boolean withName) {
        NoteClip copy = create(start, length);
        copy.tempo = tempo;
        copy.contentOffset = contentOffset;
        copy.stretch = stretch;
        copy.fadeIn = fadeIn;
        copy.fadeOut = fadeOut;
        copy.beatMarkerOffset = beatMarkerOffset;
        copyValuesTo(copy);
        // each note is copied, as one clip's notes are edited apart from another's
        ChangeContext.beginBatch();
        for (EventModel note : notes) {
            note.copyInto(copy.notes);
        }
        ChangeContext.endBatch();
        if (withAutomation) {
            // each lane is copied too, for the copy's automation is edited apart from the clip's
            for (Automation automation : automations) {
                ClipAutomation lane = (ClipAutomation) automation;
                ClipAutomation laneCopy = ClipAutomation.create(lane.getTarget(), lane.getTimeBase(), copy);
                lane.getEnvelope().getPoints().forEach(point -> laneCopy.getEnvelope().add((EnvelopePoint) point));
                laneCopy.setActive(lane.isActive());
                laneCopy.getPlayback().getLength().set(lane.getPlayback().getLength().get());
                copy.automations.add(laneCopy);
            }
        }
        if (!withName) {
            ChangeContext.beginBatch();
            copy.setName("");
            ChangeContext.endBatch();
        }
        return copy;
    }

    /** Moves the clip to start at the beat; the change is recorded so it can be undone. */
    public void moveTo(double start) {
        if (start != this.start) {
            recordChange(START, this, this.start, start);
        }
        this.start = start;
    }

    /** The inspector's Duplicate: a copy of the clip right after it, in a free slot of its track, as one edit. */
    @Override
    public ClipModel duplicate() {
        if (!(getHolder() instanceof TrackSlot)) {
            return super.duplicate();
        }
        TrackModel track = ((TrackSlot) getHolder()).getParent();
        NoteClip copy = copy(true, true);
        copy.start = start + length;
        int index = ArrangerSelection.freeSlot(track);
        EventModel.edit(this, () -> track.pasteClip(copy, index, true, true));
        return (ClipModel) track.getSlots().get(index).getClip();
    }

    /**
     * Splits the clip at the beat: it ends there, and the rest is returned as a new clip that
     * starts there and plays on from the same place of the notes, with the clip's fade out.
     */
    public NoteClip split(double at) {
        NoteClip rest = copy(true, true);
        rest.start = at;
        rest.length = start + length - at;
        rest.contentOffset = contentOffset + at - start;
        // the fade in stays with the first part, the fade out goes with the rest
        rest.fadeIn = 0;
        setLength(at - start);
        if (fadeOut != 0) {
            setFadeOut(0);
        }
        return rest;
    }

    public double getContentOffset() {
        return contentOffset;
    }

    public void setContentOffset(double contentOffset) {
        if (contentOffset != this.contentOffset) {
            recordChange(CONTENT_OFFSET, this, this.contentOffset, contentOffset);
        }
        this.contentOffset = contentOffset;
    }

    public double getStretch() {
        return stretch;
    }

    public void setStretch(double stretch) {
        if (stretch != this.stretch) {
            recordChange(STRETCH, this, this.stretch, stretch);
        }
        this.stretch = stretch;
    }

    public double getFadeIn() {
        return fadeIn;
    }

    public void setFadeIn(double fadeIn) {
        recordChange(FADE_IN, this, this.fadeIn, fadeIn);
        this.fadeIn = fadeIn;
    }

    public double getFadeOut() {
        return fadeOut;
    }

    public void setFadeOut(double fadeOut) {
        recordChange(FADE_OUT, this, this.fadeOut, fadeOut);
        this.fadeOut = fadeOut;
    }

    @Override
    public double getBeatMarkerOffset() {
        return beatMarkerOffset;
    }

    @Override
    public void moveBeatMarkers(double offset) {
        if (offset != 0) {
            recordChange(BEAT_MARKER_OFFSET, this, beatMarkerOffset, beatMarkerOffset + offset);
        }
        beatMarkerOffset += offset;
    }

    /** A clip's stretch can be set. */
    @Override
    public boolean isStretchable() {
        return true;
    }

    /** The clip holds its notes itself. */
    @Override
    public ClipContent getContent() {
        return this;
    }

    @Override
    public NoteTail getNoteTail() {
        return drawn;
    }

    /** The drawn note, from the start (in beats of the notes) as long as its tail, is shown as it is drawn. */
    @Override
    public void update(double start, double length, int key, double pitchFactor) {
        drawn.setLength(length);
    }

    /** Adds the drawn note, the factor its velocity; the change is recorded so it can be undone. */
    @Override
    public void finish(double start, double length, int key, double pitchFactor) {
        NoteList before = new NoteList(notes);
        notes.add(Note.create(start, length, pitchFactor, key));
        recordChange(NOTES, this, before, new NoteList(notes));
    }

    /** Shifts the keys of the clip's notes by the semitones, as one change that can be undone. */
    @Override
    public void transpose(Integer semitones) {
        EventModel.edit(this, () -> {
            for (EventModel note : notes) {
                note.getKeyModel().set(note.getKeyModel().getValue() + semitones);
            }
        });
    }

    /**
     * The clip as a slide drag moves its content: slid later by an offset, the clip plays from
     * that much earlier in its notes.
     */
    public WarpClip asWarpClip() {
        return new WarpClip() {
            @Override
            public double getContentOffset() {
                return -contentOffset;
            }

            @Override
            public void slide(double offset) {
                setContentOffset(contentOffset - offset);
            }
        };
    }

    /** The slot or lane that holds the clip, or null. */
    public ClipHolder getHolder() {
        return holder;
    }

    public NoteList getNotes() {
        return notes;
    }

    public AutomationSet getAutomationLanes() {
        return automations;
    }

    @Override
    public AutomationSet getAutomation() {
        return automations;
    }

    public LoopRange getLoop() {
        return loop;
    }

    @Override
    public String getName() {
        return nameValue().get();
    }

    @Override
    public void setName(String name) {
        nameValue().setValue(name);
    }

    @Override
    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        if (length != this.length) {
            recordChange(LENGTH, this, this.length, length);
        }
        this.length = length;
    }

    @Override
    public double getDuration() {
        return length;
    }

    /** The clip's tempo, or -1 where it has none of its own. */
    @Override
    public double getTempo() {
        return tempo;
    }

    @Override
    public void setTempo(double tempo) {
        this.tempo = tempo;
    }

    @Override
    public double getStartOffset() {
        return start;
    }

    /** Where the clip's time starts on its timeline: at its start. */
    @Override
    public double getTimeOffset() {
        return start;
    }

    @Override
    public void setState(ClipState state) {
        this.state = state;
    }

    @Override
    public boolean isLoaded() {
        return state == ClipState.LOADED;
    }

    /** A note clip's time runs in beats on the timeline of what holds it. */
    @Override
    public boolean hasTimelines() {
        return holder != null;
    }

    @Override
    public boolean isPendingEdit() {
        return false;
    }

    @Override
    public ProjectDocument getDocument() {
        return holder instanceof ClipSlot ? ((ClipSlot) holder).getParentDocument() : null;
    }

    /** Notes are played by instruments. */
    @Override
    public TrackType getTrackKind() {
        return TrackType.INSTRUMENT;
    }

    /** The track whose slot holds the clip, or null where none does. */
    @Override
    public ChannelTrack getSourceTrack() {
        return holder instanceof TrackSlot ? ((TrackSlot) holder).getParent() : null;
    }

    @Override
    public ChangeContext getOwner() {
        return getParent();
    }

    @Override
    public Envelope getEnvelope() {
        return envelope;
    }

    /** The clip's lanes that automate the parameter in the type; pending lanes are none here. */
    @Override
    public AutomationLane findAutomation(Parameter parameter, AutomationType type, boolean includePending) {
        for (Object lane : automations) {
            if (lane instanceof AutomationLane && ((AutomationLane) lane).getParameter() == parameter
                    && ((AutomationLane) lane).getType() == type) {
                return (AutomationLane) lane;
            }
        }
        return null;
    }

    /** The clip hosts the parameters of its own automation. */
    @Override
    public AutomationHost getAutomationHost() {
        return (clip, parameter) -> automations.add(ClipAutomation.create(AutomationTargets.of(parameter), TimeBase.BEATS, clip));
    }

    /** The time snapped to whole beats, unless the modifiers turn snapping off. */
    @Override
    public double snap(double time, ModifierKeys modifiers) {
        return modifiers == ModifierKeys.NONE ? Math.round(time) : time;
    }

    @Override
    public NoteTail getTail() {
        return tail;
    }

    /** The loop of the clip: from its start to its end, in beats; the loop values the inspector edits. */
    public class LoopRange {
        public double getStart() {
            return loopStartValue().getValue();
        }

        public double getEnd() {
            return getStart() + loopLengthValue().getValue();
        }

        public void setEnd(double end) {
            loopLengthValue().set(end - getStart());
        }
    }

    /** How long the clip sounds on after its end; note updates sent to it go to the engine, which plays nothing. */
    private static class Tail implements NoteTail {
        private double length;

        @Override
        public double getLength() {
            return length;
        }

        @Override
        public void setLength(double length) {
            this.length = length;
        }

        @Override
        public NoteUpdater getUpdater() {
            return new NoteUpdater() {
                @Override
                public void flush() {
                }

                @Override
                public void setValue(int noteId, float value) {
                }

                @Override
                public void end(int noteId, float releaseVelocity) {
                }
            };
        }
    }
}
