/*
 * Builds a self-contained ProjectDocument around one piece of content, taken from an existing
 * clip, a clip slot, a time range of a track, or a Standard MIDI File. Each static factory follows
 * the same order: create the instance, run one private init method, call finishCreation, then
 * assert consistency. Each init method resets the base document, fills a fresh ProjectDocument and
 * passes it to initDocument with a length in beats and a tempo. Later calls reach the content
 * through getTarget, the first content of the root group's first track. isEmptyClip decides
 * whether paste and copy calls move a whole track range or that single content. The tempo import
 * methods copy tempo automation from the first arranger lane's clip into another document inside a
 * Transaction.
 */
package unnamed;

import com.drarovan.base.io.FileNames;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.sound.GmProgramNames;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.core.master.device.DeviceTemplate;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.flt.document.file.MetaDataFields;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.sun.media.sound.MidiUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import lombok.SneakyThrows;

import org.apache.commons.collections15.map.HashedMap;

public class MidiClip extends ClipBase
{
    /**
     * Reads through the FloatFileFormat singleton and casts the result, so a file holding any
     * other document type fails with a ClassCastException.
     */
    public static MidiClip loadFile(File file)
    {
        return (MidiClip) FloatFileFormat.getInstance().read(file);
    }

    /**
     * The assertions document what this path must produce: a note clip whose target is an arranger
     * lane holding a clip.
     */
    public static MidiClip fromClip(Clip source)
        throws ClipCreationException
    {
        MidiClip clip = new MidiClip();
        clip.initFromClip(source);
        clip.finishCreation();
        assert clip.isConsistent();
        assert clip.isNoteClip();
        assert clip.getMidiClip() != null;
        return clip;
    }

    public static MidiClip fromSlot(ClipSlot slot)
        throws ClipCreationException
    {
        MidiClip clip = new MidiClip();
        clip.initFromSlot(slot);
        clip.finishCreation();
        assert clip.isConsistent();
        return clip;
    }

    public static MidiClip fromTrackRange(TrackNode track, double start, double end)
        throws ClipCreationException
    {
        MidiClip clip = new MidiClip();
        clip.initFromTrack(track, start, end);
        clip.finishCreation();
        assert clip.isConsistent();
        return clip;
    }

    /**
     * Delegates to fromTrackRange using the region's own track and bounds.
     */
    public static MidiClip fromRegion(TimeRange region)
        throws ClipCreationException
    {
        return fromTrackRange(region.getTrack(), region.getStart(), region.getEnd());
    }

    public static MidiClip fromMidiFile(File file, double timeLimitInSeconds, BeatQuantizer quantizer)
    {
        MidiClip clip = new MidiClip();
        clip.importMidi(file, timeLimitInSeconds, quantizer);
        clip.finishCreation();
        assert clip.isConsistent();
        return clip;
    }

    @SneakyThrows
    private void importMidi(File file, double timeLimitInSeconds, BeatQuantizer quantizer)
    {
        // The base document is reset before the new project is built, so nothing from a previous
        // load remains.
        super.resetDocument();
        ProjectDocument doc = ProjectDocument.create();
        GroupTrack rootTrack = doc.getRootGroup();
        // The root gets exactly one slot, and both the root and that slot take the file name with
        // its extension stripped, for example "song.mid" becomes "song".
        rootTrack.setSlotCount(1);
        String folderName = FileNames.stripExtension(file.getName());
        rootTrack.setName(folderName);
        rootTrack.getSlot(0).setName(folderName);

        // Type 0 MIDI files carry all channels on one track, so notes are grouped by channel; type
        // 1 and 2 files are grouped by track index instead.
        final int type = MidiSystem.getMidiFileFormat(file).getType();
        final boolean useTracks = type > 0;

        final Sequence sequence = MidiSystem.getSequence(file);

        // NaN marks that no tempo meta event has been seen yet; the first one sets the master
        // tempo and later ones go into the tempo envelope.
        double lastTempo = Double.NaN;
        double firstTempo = Double.NaN;

        MasterTrack globalTrack = doc.getTransport().getMasterTrack();
        AutomationTarget tempoAutomation = AutomationTargets.of(globalTrack);

        ClipAutomation tempoEnv = null;
        NoteClip tempoClip = null;

        double timeIntegral;
        double timeOffset;
        // With PPQ timing one tick is 1/resolution beats, e.g. resolution 480 gives tick 960 = 2.0
        // beats, and timeOffset becomes the whole sequence length in beats.
        if (sequence.getDivisionType() == Sequence.PPQ)
        {
            timeIntegral = 1.0 / sequence.getResolution();
            timeOffset = timeIntegral * sequence.getTickLength();
        }
        else
        {
            // SMPTE timing: convert the real-time length to beats
            long tickLength = sequence.getTickLength();
            // The real-time length in seconds is converted to beats, and the beats-per-tick factor
            // spreads that length evenly over the ticks.
            timeOffset = TempoMath.secondsToBeats(sequence.getMicrosecondLength() / 1E06, timeLimitInSeconds, null);
            timeIntegral = timeOffset / tickLength;
        }

        // maxBeats is the length every created clip starts with; with a quantizer it is snapped to
        // the measure grid.
        double maxBeats = timeOffset;

        if (quantizer != null)
            maxBeats = quantizer.quantize(maxBeats, QuantizeGrid.MEASURE);

        // Pending notes are keyed only by MIDI key number and the map is shared by all tracks and
        // channels, so any note-off for a key closes whatever note with that key is pending.
        Map activeNotes = new HashedMap();
        // Maps each NoteClip to its own map from controller number to the envelope points
        // collected for it.
        Map envMap = new HashedMap();

        Track[] tracks = sequence.getTracks();

        // One slot per file track when grouping by track, otherwise one per MIDI channel (16);
        // slots stay null until an event needs them.
        NoteClip[] channelClips = new NoteClip[(useTracks ? tracks.length : 16)];

        // collect notes, controller envelopes and tempo changes per track or channel
        for (int t = 0; t < tracks.length; ++t)
        {
            Track track = tracks[t];
            sequence.getPatchList();

            for (int i = 0; i < track.size(); ++i)
            {
                final MidiEvent event = track.get(i);
                final MidiMessage msg = event.getMessage();

                // Every event time is converted from ticks to beats and rounded before it is used
                // as a position.
                double beats = BeatMath.round(event.getTick() * timeIntegral);

                int channel = -1;

                if(msg instanceof ShortMessage)
                {
                    final ShortMessage shortMessage = (ShortMessage)msg;
                    channel = shortMessage.getChannel();

                    // Any short message, including non-note ones, creates the clip for its track
                    // or channel, so such a clip can exist without notes.
                    NoteClip clip = getOrCreateOrg(channelClips, useTracks ? t : channel, maxBeats);

                    NoteList notes = clip.getNotes();
                    Map<Integer,List<EnvelopePoint>> ctrlEnvMap;
                    // The per-clip controller map is created the first time that clip sees a short
                    // message.
                    if(envMap.containsKey(clip))
                        ctrlEnvMap = (Map<Integer, List<EnvelopePoint>>) envMap.get(clip);
                    else
                    {
                        ctrlEnvMap = new HashMap<Integer, List<EnvelopePoint>>();
                        envMap.put(clip, ctrlEnvMap);
                    }

                    if(shortMessage.getCommand() == ShortMessage.NOTE_ON)
                    {
                        final int key = shortMessage.getData1();
                        final int velocity = shortMessage.getData2();
                        // A note-on with velocity 0 is treated as a note-off, as the MIDI standard
                        // allows.
                        if(velocity == 0)
                        {
                            releaseNote(key, timeIntegral, activeNotes, notes, event);
                        }
                        else
                        {
                            // Putting a key that is already pending replaces the earlier start, so
                            // a retriggered key without a release loses its first note.
                            activeNotes.put(key, new PendingNote(beats, velocity));
                        }
                    }
                    else if(shortMessage.getCommand() == ShortMessage.NOTE_OFF)
                    {
                        final int key = shortMessage.getData1();
                        releaseNote(key, timeIntegral, activeNotes, notes, event);
                    }
                    else if(shortMessage.getCommand() == ShortMessage.CONTROL_CHANGE)
                    {
                        int ctrl = shortMessage.getData1();
                        // Controller values are scaled to 0..1, e.g. 64 becomes about 0.504.
                        double v = shortMessage.getData2() / 127.0;
                        List<EnvelopePoint> env;
                        if(ctrlEnvMap.containsKey(ctrl))
                            env = ctrlEnvMap.get(ctrl);
                        else
                        {
                            env = new ArrayList<EnvelopePoint>(8);
                            ctrlEnvMap.put(ctrl, env);
                        }

                        env.add(EnvelopePoint.of(beats, v));
                    }
                    else if(shortMessage.getCommand() == ShortMessage.PROGRAM_CHANGE)
                    {
                        // A program change only names a clip that has no name yet, using the
                        // General MIDI program name; later program changes are ignored.
                        if(clip.getName().isEmpty())
                        {
                            int program = shortMessage.getData1();

                            if(program >= 0 && program < 128)
                                clip.setName(GmProgramNames.getName(program));
                        }
                    }
                }
                else if(msg.getStatus() == 0xFF)
                {
                    // Status 0xFF identifies a meta message, so the cast holds.
                    final MetaMessage meta = (MetaMessage)msg;
                    // getTempoMPQ yields -1 for meta messages that are not tempo changes; bpm is
                    // only used when a real tempo was found.
                    int tempoTMP = MidiUtils.getTempoMPQ(meta);
                    double bpm = MidiUtils.convertTempo(tempoTMP);
                    if(tempoTMP != -1)
                    {
                        // Every tempo after the first creates the tempo clip and its BEATS-based
                        // automation lane once, then appends two points at the same beat, the old
                        // tempo and then the new one, giving a step. For example, 120 then 140 at
                        // beat 8 adds (8,120) and (8,140).
                        if(!Double.isNaN(lastTempo))
                        {
                            if(tempoClip == null)
                            {
                                tempoClip = NoteClip.create(0, maxBeats);
                                tempoEnv = ClipAutomation.create(tempoAutomation, TimeBase.BEATS, tempoClip);
                                tempoClip.getAutomationLanes().add(tempoEnv);
                            }

                            Envelope env = tempoEnv.getEnvelope();

                            env.insert(EnvelopePoints.at(beats, lastTempo), env.size());
                            env.insert(EnvelopePoints.at(beats, bpm), env.size());
                        }
                        else
                        {
                            ((MasterTrack) tempoAutomation.getOwner()).setTempo(bpm);
                        }
                        lastTempo = bpm;

                        if(Double.isNaN(firstTempo))
                            firstTempo = bpm;
                    }
                    else if(MidiUtils.isMetaEndOfTrack(meta))
                    {
                        // End-of-track looks up the clip by track index t and grows it to the
                        // quantized end beat; it never shortens a clip.
                        NoteClip clip = getOrCreateOrg(channelClips, t, maxBeats);
                        if(quantizer != null)
                            beats = quantizer.quantize(beats, QuantizeGrid.MEASURE);

                        if(clip.getLength() < beats)
                            clip.setLength(beats);
                    }
                    else if(meta.getType() == 1 && useTracks) // text meta
                    {
                        // Text meta events name the track's clip only in multi-track files, and a
                        // later non-empty text replaces an earlier name.
                        String text = new String(meta.getData());

                        if (!text.isEmpty())
                        {
                            NoteClip clip =
                                    getOrCreateOrg(channelClips, t, maxBeats);

                            clip.setName(text);
                        }
                    }
                }
            }
        }

        // build final document structure

        final boolean multipleTracks = countActiveOrgs(channelClips) > 1;

        GroupTrack groupTrack;
        if(multipleTracks)
        {
            // With more than one clip holding notes, the instrument tracks go into a new subgroup;
            // otherwise they are placed directly in the root.
            groupTrack = rootTrack.createGroup();
            rootTrack.addTrack(groupTrack);
        }
        else
            groupTrack = rootTrack;

        if(tempoClip != null)
        {
            // The tempo clip goes onto the root arranger's first lane, where hasTempoAutomation
            // and the tempo import methods look for it.
            rootTrack.getArranger().getLane(0).setClip((ClipContent) tempoClip);
        }

        for (int c = 0; c < channelClips.length; ++c)
        {
            NoteClip clip = channelClips[c];
            if(clip != null)
            {
                // A track is created for every non-null clip, but only clips with notes are added
                // to the group and placed in its first slot.
                ChannelTrack audioTrack = groupTrack.createTrack(TrackType.INSTRUMENT);
                if(clip.getName().isEmpty())
                {
                    // Unnamed clips get the folder name plus their index when the index is above
                    // 0, e.g. "song 2" for index 2 and just "song" for index 0.
                    clip.setName(folderName
                            + (c > 0 ? (" " + ("" + c)) : ""));
                }

                if(hasNotes(clip))
                {
                    groupTrack.addTrack((TrackNode) audioTrack);
                    try
                    {
                        // Each added track gets the instrument template with the fixed id below at
                        // device position 0; if the template cannot be loaded, the track is added
                        // without it.
                        DeviceTemplate device = DeviceTemplate.load(deviceUuid);
                        if (device != null)
                            audioTrack.getDevices()
                                    .insert(device, 0, true);
                    }
                    catch (SerializationException | DeviceNotFoundException e)
                    {
                    }

                    ClipSlot miniSlot = audioTrack.getSlots().get(0);
                    miniSlot.setClip((ClipContent) clip);
                }

                audioTrack.setName(clip.getName());
                if (envMap.containsKey(clip))
                {
                    Map<Integer, List<EnvelopePoint>> clipEnv = (Map<Integer, List<EnvelopePoint>>) envMap.get(clip);
                    for (Map.Entry<Integer, List<EnvelopePoint>> entry : clipEnv.entrySet())
                    {
                        int ctrl = entry.getKey();
                        ControllerLanes autoLanes = audioTrack.getControllerLanes();
                        // The controller number is used as the controller-lane index, so
                        // controllers at or beyond the lane count are dropped.
                        if(autoLanes.size() > ctrl)
                        {
                            AutomationTarget env = AutomationTargets.of(autoLanes.get(ctrl));
                            ClipAutomation lane = ClipAutomation.create(env, TimeBase.BEATS, clip);
                            Envelope envs = lane.getEnvelope();
                            for(EnvelopePoint env2 : entry.getValue())
                                envs.add(env2);

                            // The points are first simplified over the full value range; only when
                            // more than 100 remain are they thinned as well.
                            envs.simplify(envs.getPoints(), -Double.MAX_VALUE, Double.MAX_VALUE);
                            if(envs.size() > 100)
                                envs.thin(-Double.MAX_VALUE, Double.MAX_VALUE);

                            clip.getAutomationLanes().add(lane);
                        }
                    }
                }
            }
        }

        // The tempo envelope gets the same reduction once all tracks are built.
        if(tempoEnv != null)
        {
            Envelope envs = tempoEnv.getEnvelope();
            envs.simplify(envs.getPoints(), -Double.MAX_VALUE, Double.MAX_VALUE);
            if(envs.size() > 100)
                envs.thin(-Double.MAX_VALUE, Double.MAX_VALUE);
        }

        // Loading succeeds only when the root ends up with exactly one track, either the subgroup
        // or the single instrument track; a file with no notes leaves zero tracks and fails here.
        if(rootTrack.getTrackCount() != 1)
            throw new IOException("MIDI clip is empty");
        assert rootTrack.getTrackCount() == 1;

        double tempo;
        // Without any tempo event, -1.0 is passed to initDocument in place of a tempo.
        if(Double.isNaN(firstTempo))
            tempo = -1.0;
        else
            tempo = firstTempo;

        // Imported clips do not keep file lane names and start with looping disabled.
        initDocument(doc, maxBeats, tempo);
        keepLaneNames = false;
        loopEnabled = false;

        assert !isEmptyClip();
    }

    /**
     * Returns the clip at index i, creating it on first use with range 0..maxBeats and loop end
     * maxBeats; later calls return the same instance.
     */
    private static NoteClip getOrCreateOrg(NoteClip[] channelTracks, int i,
            double maxBeats)
    {
        assert i < channelTracks.length;

        if(channelTracks[i] != null)
            return channelTracks[i];

        NoteClip p = NoteClip.create(0, maxBeats);
        p.getLoop().setEnd(maxBeats);
        channelTracks[i] = p;
        return p;
    }

    /**
     * Counts non-null clips that hold at least one note.
     */
    private static int countActiveOrgs(NoteClip[] channelTracks)
    {
        int n = 0;
        for (NoteClip p : channelTracks)
            if (p != null && hasNotes(p))
                n++;

        return n;
    }

    private static boolean hasNotes(NoteClip p)
    {
        return p.getNotes().size() > 0;
    }

    /**
     * Closes the pending note for key at the event's tick; a release without a matching pending
     * note is ignored. For example, start 2.0 beats and release at tick 1200 with 1/480 gives
     * duration 0.5; velocity 100 becomes 100/127 ≈ 0.787. Durations are at least 0.001 beats.
     */
    private static void releaseNote(int key, double timeIntegral, Map activeNotes, NoteList notes,
            MidiEvent event)
    {
        PendingNote note = (PendingNote) activeNotes.remove(key);
        if (note != null)
        {
            double duration = Math.max(event.getTick() * timeIntegral - note.startBeat, 0.001);
            double velocity = MathUtil.clamp(note.velocity / 127.0, 0.0, 1.0);
            notes.add(Note.create(BeatMath.round(note.startBeat), BeatMath.round(duration), velocity, key));
        }
    }

    /**
     * Instances are only meant to be built through the static factories or by the file format
     * reader.
     */
    protected MidiClip()
    {
    }

    /**
     * Copies one clip into a new single-track document whose track has the clip's track kind and,
     * when available, the source track's color and icon. Settings come from the owning document
     * only when it is non-null.
     */
    private void initFromClip(Clip clip)
        throws ClipCreationException
    {
        assert clip != null;

        super.resetDocument();
        owner = clip.getDocument();
        ProjectDocument doc = ProjectDocument.create();
        if(owner != null)
            doc.copySettings(owner.getSettings());
        GroupTrack rootGroup = doc.getRootGroup();
        sourceClip = clip;

        ChannelTrack midiTrack = rootGroup.createTrack(clip.getTrackKind());
        rootGroup.addTrack((TrackNode) midiTrack);

        ChannelTrack patchSlot = clip.getSourceTrack();
        if(patchSlot != null)
        {
            midiTrack.setColor(patchSlot.getColor());
            midiTrack.setIcon(patchSlot.getIcon());
        }

        // The clip is pasted at beat 0, so the new document's timeline starts at the clip.
        midiTrack.pasteClip(clip, 0, true, true);

        assert midiTrack.getAutomationSet().getPendingCount() == 0;

        // Every track automation envelope is cleared after pasting, so only automation carried by
        // the clip itself remains.
        for (TrackAutomation automation : midiTrack.getAutomationSet().getLanes())
        {
            Envelope env = automation.getEnvelope();
            env.clear();
        }

        // The clip's duration and tempo set the document length and tempo.
        initDocument(doc, clip.getDuration(), clip.getTempo());

        checkNotRecording();

        assert !isEmptyClip();
    }

    /**
     * Wraps a copy of a slot in a new group under the root that takes the source group's name,
     * color and icon. Its length is that of the longest clip in the slot.
     */
    private void initFromSlot(ClipSlot slot)
        throws ClipCreationException
    {
        assert slot != null;

        super.resetDocument();
        owner = slot.getParentDocument();
        sourceSlot = slot;

        ProjectDocument doc = ProjectDocument.create();
        doc.copySettings(owner.getSettings());
        GroupTrack rootGroup = doc.getRootGroup().createGroup();
        GroupTrack unwrapedRoot = doc.getRootGroup();
        unwrapedRoot.addTrack(rootGroup);
        GroupTrack clipBase = slot.getTrackGroup();

        rootGroup.setColor(clipBase.getColor());
        rootGroup.setIcon(clipBase.getIcon());
        rootGroup.setName(clipBase.getName());

        rootGroup.pasteClips(Collections.singletonList(slot), slot, 0, true, true,
                null);

        List<Clip> clips = slot.getClips();
        double beatLength = 0.0;
        for (Clip c : clips)
        {
            double l = c.getLength();
            beatLength = Math.max(beatLength, l);
        }

        assert beatLength > 0.0;

        // With no clips or only zero-length clips, the length falls back to 4 beats.
        if (beatLength == 0.0)
        {
            beatLength = 4;
        }

        initDocument(doc, beatLength, slot.getParentDocument().getTransport().getTempo());

        checkNotRecording();

        checkLimits();

        assert !isEmptyClip();
    }

    /**
     * Copies the span start..end of a track into a new document at beat 0; the length is end -
     * start rounded, e.g. 4.0..12.5 gives 8.5 beats.
     */
    private void initFromTrack(TrackNode track, double start, double end)
        throws ClipCreationException
    {
        super.resetDocument();
        owner = track.getOwnerDocument();

        ProjectDocument doc = ProjectDocument.create();
        doc.copySettings(owner.getSettings());
        double beats = BeatMath.round(end - start);

        assert beats > 0.0;

        doc.getRootGroup().pasteTimeRange(0, 0, beats, Collections.singletonList(
                track), track, start, end, true, true, null);

        initDocument(doc, beats, owner.getTransport().getTempo());

        checkNotRecording();

        checkLimits();

        assert isEmptyClip();
    }

    /**
     * Fails when any file in the document's file registry is still recording, so a document under
     * recording is never captured.
     */
    private void checkNotRecording()
        throws ClipCreationException
    {
        for (FileLane lane : document.getFileRegistry().getLanes())
        {
            for (RecordedFile recordedFile : lane.getFiles())
            {
                if (recordedFile.isRecording())
                    throw new ClipCreationException("Files are being recorded");
            }
        }
    }

    /**
     * Recomputes usage limits for the new document and fails if they are exceeded.
     */
    private void checkLimits()
        throws ClipCreationException
    {
        LimitChecker.update(document);

        if(document.getLimits().isExceeded())
            throw new ClipCreationException(
                    "Cannot save scene because your limitations in this scene have been exceeded");
    }

    /**
     * After the base class reads, this requires at least one root track, binds that track's
     * timeline to the arranger timeline when it has none, and marks every clip in the first slot
     * as loaded.
     */
    @Override
    public void readFromDocument(DocumentReader loader)
        throws InvalidDocumentException
    {
        super.readFromDocument(loader);

        if (getDocument().getRootGroup().getTrackCount() == 0)
        {
            throw new InvalidDocumentException(
                    "Clip document does not contain a track or track group");
        }
        else
        {
            ChannelTrack audioTrack = getDocument()
                    .getRootGroup().getTrack(0).getChannelTrack();

            if (audioTrack.getTimelineBinding().get() == null)
            {
                audioTrack.getTimelineBinding()
                        .set(getDocument()
                                .getRootGroup().getArranger().getTimeline());
            }
        }

        if(!isEmptyClip())
        {
            ClipSlot slot = getDocument()
                    .getRootGroup().getSlot(0);

            List<Clip> clips = new ArrayList<Clip>();
            slot.collectClips(clips);

            for (Clip clip : clips)
            {
                clip.setState(ClipState.LOADED);
                assert clip.isLoaded();
            }
        }

        // Lane names are cleared unless keepLaneNames is set; importMidi sets it to false.
        if (!keepLaneNames)
        {
            for(FileLane lane : getDocument().getFileRegistry().getLanes())
                lane.setName("");
        }

        // A zero length read from the document is replaced by the target's own beat length.
        if(beatLength == 0.0)
        {
            ClipHolder c = getTarget();
            if(c != null)
                beatLength = c.getBeatLength();
        }

        // A lane clip supplies the start offset and tempo; a slot target supplies only the start
        // offset.
        Clip c = getMidiClip();
        if(c != null)
        {
            startOffset = c.getStartOffset();
            tempo = c.getTempo();
        }
        else if (isAudioTarget())
        {
            ClipSlot s = getAudioTarget();
            startOffset = s.getStartOffset();
        }
    }

    @Override
    public String getTypeName()
    {
        return "clip";
    }

    @Override
    public void setName(String name)
    {
        // The extension is stripped first, e.g. "Bass.clip" becomes "Bass"; the name goes to the
        // slot or to the lane's clip, and other targets are left unchanged.
        name = FileNames.stripExtension(name);

        ClipHolder c = getTarget();
        if(c instanceof ClipSlot)
            ((ClipSlot) c).setName(name);
        else if(c instanceof ArrangerLane)
            ((ArrangerLane) c).getClip().setName(name);
    }

    @Override
    public Map getMetaData()
    {
        // The stored map is refreshed before it is returned, and the same instance is returned on
        // every call.
        writeMetaData(metaData);
        return metaData;
    }

    /**
     * Returns the first content of the root group's first track, or null when the root has no
     * slots.
     */
    public ClipHolder getTarget()
    {
        return isEmptyClip() ? null : getTrack().getContent(0);
    }

    public TrackNode getTrack()
    {
        return getDocument().getRootGroup().getTrack(0);
    }

    public boolean isAudioTarget()
    {
        return getTarget() instanceof ClipSlot;
    }

    public ClipSlot getAudioTarget()
    {
        ClipHolder target = getTarget();
        return target instanceof ClipSlot ? (ClipSlot) target
                : null;
    }

    @Override
    public boolean isNoteClip()
    {
        // A note clip is content held by an arranger lane; slot targets answer false.
        return !isEmptyClip() && getTarget() instanceof ArrangerLane;
    }

    public boolean isEmptyClip()
    {
        // True when the root group has no slots; paste and copy then treat the document as a whole
        // track.
        return document.getRootGroup().getSlotCount() == 0;
    }

    @Override
    public boolean isOnTrack()
    {
        return document.getRootGroup().getTrack(0) instanceof ChannelTrack;
    }

    public Clip getMidiClip()
    {
        return isNoteClip() ? ((ArrangerLane) getTarget()).getClip()
                : null;
    }

    public Clip getSourceClip()
    {
        return sourceClip;
    }

    public ClipSlot getSourceSlot()
    {
        return sourceSlot;
    }

    protected void writeMetaData(Map metaData)
    {
        // The type id depends on the target: a lane clip gives the audio or note clip type, and
        // anything else gives the slot type.
        metaData.put("creator", getDocument().getCreator());
        if(isNoteClip())
        {
            Clip type = getMidiClip();
            if(type instanceof AudioClip)
                metaData.put("type", AudioClipFileType.getInstance().getTypeId());
            else if(type instanceof NoteClip)
                metaData.put("type", NoteClipFileType.getInstance().getTypeId());
        }
        else
            metaData.put("type", SlotClipFileType.getInstance().getTypeId());

        MetaDataFields.writeTiming(metaData, getTiming());
        metaData.put("tags", getTags());
        metaData.put("beat_length", beatLength);
        getDocument().putMetaData(metaData);
    }

    @Override
    public void readMetaData(Map map)
        throws InvalidMetaDataValueException, MissingMetaDataValueException
    {
        // Applies creator, length and tags from the map, then replaces the stored metadata with
        // the map's full contents.
        String creator = MetaDataFields.readCreator(map);
        getDocument().setCreator(creator);
        setLength(MetaDataFields.readLength(map));
        setTags(MetaDataFields.readTags(map));
        metaData.clear();
        metaData.putAll(map);
    }

    @Override
    protected void setLength(double numBeats)
    {
        // After the base length changes, a lane clip's tempo is reset to this object's tempo
        // field.
        super.setLength(numBeats);
        Clip clip = getMidiClip();
        if(clip != null)
            clip.setTempo(tempo);
        else if(!isEmptyClip())
        {
        }
    }

    @Override
    public List getLanes()
    {
        return getDocument().getFileRegistry().getLanes();
    }

    @Override
    public void setTags(Set t)
    {
        getDocument().assignTags(t);
    }

    @Override
    public void saveTo(File location, boolean empty, boolean autoplay,
            boolean loop)
    {
        // Unless an empty save is requested, devices from all channel tracks are stored in the
        // document before the file is written.
        if (!empty)
        {
            List clips = new ArrayList();
            collectMidi(getDocument().getRootGroup(), clips);
            if (!clips.isEmpty())
                getDocument().storeDevices(clips, (Runnable) null);
        }
        writeFile(location, autoplay, loop);
    }

    @Override
    public boolean hasContent()
    {
        // True when any channel track in the tree holds at least one device.
        return containsMidi(getDocument().getRootGroup());
    }

    /**
     * Recursive search; nodes that are not channel tracks are cast to GroupTrack and their
     * children searched.
     */
    private static boolean containsMidi(TrackNode track)
    {
        if (track instanceof ChannelTrack)
            return track.getDevices()
                    .getCount() > 0;
        else
        {
            for (TrackNode c : ((GroupTrack) track)
                    .getChildren())
            {
                if (containsMidi(c))
                    return true;
            }

            return false;
        }
    }

    /**
     * Appends the devices of every channel track in the tree, depth first in child order.
     */
    private static void collectMidi(TrackNode track, List midiClips)
    {
        if (track instanceof ChannelTrack)
        {
            midiClips.addAll(track.getDevices()
                    .getAll());
        }
        else
        {
            for (TrackNode c : ((GroupTrack) track)
                    .getChildren())
                collectMidi(c, midiClips);
        }
    }

    /**
     * A document without slots is pasted as its first track over 0..beatLength; otherwise the
     * single target content is pasted into the given slot.
     */
    public void pasteAt(TrackNode targetTrack, int slotIndex, PasteNames nameMap)
    {
        ProjectDocument doc = targetTrack.getOwnerDocument();
        if (isEmptyClip())
        {
            TrackNode track = getTrack();
            ClipPaster.pasteTrackAt(doc, targetTrack, slotIndex,
                    Collections.singletonList(track),
                    track, 0.0, beatLength, null, true, null, nameMap);
        }
        else
        {
            ClipHolder singleClip = getTarget();
            ClipPaster.pasteContentAt(
                    doc,
                    Collections.singletonList(singleClip),
                    singleClip, null, targetTrack, slotIndex, true, true,
                    null, nameMap);
        }
    }

    /**
     * Same split as pasteAt, but the track or content is pasted into a range of the group's tracks
     * starting at fromTrack.
     */
    public void pasteRange(GroupTrack group, int fromTrack, int range,
            PasteNames nameMap)
    {
        ProjectDocument doc = group.getOwnerDocument();
        if (isEmptyClip())
        {
            TrackNode track = getTrack();
            ClipPaster.pasteTrackIntoGroup(doc, Collections.singletonList(track),
                    track, 0.0, beatLength, null, group, fromTrack, range, true,
                    null, nameMap);
        }
        else
        {
            ClipHolder singleClip = getTarget();
            ClipPaster.pasteContentIntoGroup(
                    doc,
                    Collections.singletonList(singleClip),
                    singleClip, null, group, fromTrack, range, true, true,
                    null, nameMap);
        }
    }

    /**
     * Copies to startBeat; a whole track covers startBeat..startBeat+beatLength, e.g. 16 and 8
     * beats give 16..24. Returns the copier's result.
     */
    public boolean copyTo(TrackNode targetTrack, double startBeat, CopyNames nameMap)
    {
        ProjectDocument doc = targetTrack.getOwnerDocument();
        if (isEmptyClip())
        {
            TrackNode track = getTrack();
            return ClipCopier
                    .copyTrackTo(doc, targetTrack, startBeat, startBeat
                            + beatLength, Collections
                            .singletonList(track), track, 0, beatLength,
                            null, true, true, null, nameMap);
        }
        else
        {
            ClipHolder singleClip = getTarget();
            
                return ClipCopier.copyContentTo(
                        doc,
                        Collections.singletonList(singleClip),
                        singleClip, null, targetTrack, startBeat, true,
                        nameMap, null);
        }
    }

    /**
     * Like copyTo, but the copy goes into the group starting at lane firstLane.
     */
    public boolean copyRangeTo(GroupTrack targetGroup, int firstLane,
            double startBeat, CopyNames nameMap)
    {
        ProjectDocument doc = targetGroup.getOwnerDocument();
        if (isEmptyClip())
        {
            TrackNode track = getTrack();
            return ClipCopier.copyTrackIntoGroup(doc, targetGroup, firstLane,
                    startBeat, startBeat + beatLength, Collections
                    .singletonList(track), track, 0, beatLength,
                    true, true, null, nameMap);
        }
        else
        {
            ClipHolder singleClip = getTarget();
            return ClipCopier.copyContentIntoGroup(
                    doc,
                    Collections.singletonList(singleClip),
                    singleClip, null, targetGroup, firstLane, startBeat, true,
                    nameMap, null);
        }
    }

    /**
     * True only when the first arranger lane holds a clip whose absolute tempo automation has at
     * least two points; a single point is not counted as automation.
     */
    public boolean hasTempoAutomation()
    {
        if (isEmptyClip())
            return false;

        Clip clip = getDocument().getRootGroup().getArranger()
                .getLane(0).getClip();

        if (clip == null)
            return false;

        assert clip != null;

        MasterTrack tempoAutomation = getDocument().getTransport()
                .getMasterTrack();

        assert tempoAutomation != null;

        Automation t = clip.getAutomation()
                .find(tempoAutomation, ValueMode.ABSOLUTE);

        return t != null && t.getEnvelope().size() > 1;
    }

    /**
     * Inside a Transaction on the target document, the tempo envelope is written into that
     * document's master track starting at beats and spanning beatLength. Nothing changes when
     * begin returns false.
     */
    public void importTempo(ProjectDocument doc, double beats)
    {
        assert hasTempoAutomation();
        if (isEmptyClip())
            return;

        Transaction action = new ImportTempoAction(this);
        if (action.begin(doc, "Import Tempo Automation From Clip"))
        {
            Clip clip = getDocument().getRootGroup().getArranger().getLane(0)
                    .getClip();

            assert clip != null;

            MasterTrack tempoAutomation = getDocument().getTransport()
                    .getMasterTrack();

            assert tempoAutomation != null;

            Automation t = clip.getAutomation()
                    .find(tempoAutomation, ValueMode.ABSOLUTE);
            MasterTrack localTempoAutomation = doc.getTransport()
                    .getMasterTrack();
            AutomationWriter filler = new AutomationWriter(
                    AutomationTarget.forTrack(localTempoAutomation), false);
            TempoCopy op = new TempoCopy(t, filler, beats);
            op.apply(beatLength);

            action.commit();
        }
    }

    /**
     * Copies the tempo points into the clip on arranger lane index of the target document,
     * creating a clip as long as the source clip when the lane is empty.
     */
    public void importTempoAt(ProjectDocument doc, int index)
    {
        assert hasTempoAutomation();

        if (isEmptyClip())
            return;

        Transaction action = new ImportTempoLaneAction(this);
        if (action.begin(doc, "Import Tempo Automation From Clip"))
        {
            Clip clip = getDocument().getRootGroup().getArranger().getLane(0)
                    .getClip();

            assert clip != null;

            MasterTrack tempoAutomation = getDocument().getTransport()
                    .getMasterTrack();

            Automation t = clip.getAutomation()
                    .find(tempoAutomation, ValueMode.ABSOLUTE);

            ArrangerLane laneFromFilter = doc
                    .getRootGroup().getArranger().getLane(index);

            boolean hadClip = true;
            Clip lane = laneFromFilter
                    .getClip();
            if (lane == null)
            {
                lane = NoteClip.create(0.0, clip
                        .getLength());
                laneFromFilter.setClip((ClipContent) lane);
                hadClip = false;
            }
            MasterTrack localTempoAutomation = doc.getTransport()
                    .getMasterTrack();

            assert localTempoAutomation != null;

            ClipAutomation localTempoEnv = (ClipAutomation) lane.getAutomation()
                    .find(localTempoAutomation, ValueMode.ABSOLUTE);
            if (localTempoEnv == null)
            {
                localTempoEnv = ClipAutomation.create(
                        AutomationTarget.forTrack(localTempoAutomation),
                        TimeBase.BEATS, lane);
                // A new tempo lane is only activated and given playback length beatLength when the
                // lane already had a clip; a freshly created clip gets an inactive lane.
                if (hadClip)
                {
                    localTempoEnv.setActive(true);
                    localTempoEnv.getPlayback().getLength()
                            .set(beatLength);
                }
                lane.getAutomation().add(localTempoEnv);
            }
            else
            {
                // An existing tempo lane is emptied, so the copy replaces its points instead of
                // merging with them.
                localTempoEnv.getEnvelope().clear();
            }
            assert localTempoEnv.getEnvelope().size() == 0;

            List<EnvelopeEntry> l = t.getEnvelope().getPoints();
            Envelope env = localTempoEnv.getEnvelope();

            // Points are added in the source's order, unchanged and without any beat offset.
            for (EnvelopeEntry p : l)
            {
                env.add(p.getPoint());
            }

            action.commit();
        }
    }

    @Override
    public void validate()
        throws InvariantFailedException
    {
        super.validate();
        // After the base checks, the length must be positive.
        assert beatLength > 0.0;
    }

    @Override
    public ClipOrigin getClipSource()
    {
        return getSourceSlot();
    }

    @Override
    public ClipContent getSource()
    {
        return getSourceClip();
    }

    @Override
    public ClipContent getMidiSource()
    {
        return getMidiClip();
    }

    /**
     * Id of the device template that importMidi inserts into each instrument track it adds.
     */
    private static final UUID deviceUuid = UUID
            .fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef");

    /**
     * Document the content came from; its settings are copied into the new document, and it is
     * unset for MIDI imports.
     */
    private ProjectDocument owner;
    /**
     * Metadata map reused by getMetaData, writeMetaData and readMetaData.
     */
    private final Map metaData = new HashMap();
    /**
     * Set only by fromClip, and sourceSlot only by fromSlot; each stays null otherwise.
     */
    private Clip sourceClip;
    private ClipSlot sourceSlot;
}
