/*
 * A concrete device type built from a fixed set of module objects, created in createModules after
 * the superclass modules. Each module is made by its own overridable factory, registered with
 * addField, and then initialized, in the order written. A subclass can swap any module by
 * overriding its factory, and the matching getter then returns that object. New instances are
 * BankInstance objects, produced through the createBank hook from allocateInstance.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class DrumPadDevice extends HostContext {
    /**
     * Hook used by allocateInstance; override it to produce a different instance type.
     */
    protected BankInstance createBank() {
        return new BankInstance();
    }

    public DrumPadDevice() {
        super("drum_pad", 597);
    }

    @Override
    public void bindDevice() {
        // Takes on the schema's default device type rather than defining its own.
        extend(getSchema().getDeviceTypes().getDefault());
    }

    @Override
    public void createModules() {
        // Superclass modules are created first, so these modules are added after them.
        super.createModules();

        // Each module is created, added with addField, and only then initialized; the sequencer
        // alone uses setUp for that last step.
        sequencer = createSequencer();
        addField(sequencer);
        sequencer.setUp();

        // Note input, velocity map and choke group use initializeDefaults instead of initialize.
        noteInput = createNoteInput();
        addField(noteInput);
        noteInput.initializeDefaults();

        velocityMap = createVelocityMap();
        addField(velocityMap);
        velocityMap.initializeDefaults();

        chokeGroup = createChokeGroup();
        addField(chokeGroup);
        chokeGroup.initializeDefaults();

        // From here to the end, every module is set up with initialize().
        layerStack = createLayerStack();
        addField(layerStack);
        layerStack.initialize();

        soloState = createSoloState();
        addField(soloState);
        soloState.initialize();

        mixer = createMixer();
        addField(mixer);
        mixer.initialize();

        sampleSlot = createSampleSlot();
        addField(sampleSlot);
        sampleSlot.initialize();

        tuning = createTuning();
        addField(tuning);
        tuning.initialize();

        envelope = createEnvelope();
        addField(envelope);
        envelope.initialize();

        filter = createFilter();
        addField(filter);
        filter.initialize();

        lfo = createLfo();
        addField(lfo);
        lfo.initialize();

        output = createOutput();
        addField(output);
        output.initialize();

        pan = createPan();
        addField(pan);
        pan.initialize();

        send = createSend();
        addField(send);
        send.initialize();

        modulation = createModulation();
        addField(modulation);
        modulation.initialize();

        macro = createMacro();
        addField(macro);
        macro.initialize();

        arpeggiator = createArpeggiator();
        addField(arpeggiator);
        arpeggiator.initialize();

        gate = createGate();
        addField(gate);
        gate.initialize();

        clipLauncher = createClipLauncher();
        addField(clipLauncher);
        clipLauncher.initialize();

        velocityCurve = createVelocityCurve();
        addField(velocityCurve);
        velocityCurve.initialize();

        // pitchBend holds an InsertDeviceAction rather than an attribute, but it goes through the
        // same three steps.
        pitchBend = createPitchBend();
        addField(pitchBend);
        pitchBend.initialize();

        volume = createVolume();
        addField(volume);
        volume.initialize();

        delayLine = createDelayLine();
        addField(delayLine);
        delayLine.initialize();

        reverb = createReverb();
        addField(reverb);
        reverb.initialize();
    }

    @Override
    public void onLoad() {
        // Adds nothing beyond the superclass load.
        super.onLoad();
    }

    @Override
    public boolean isAbstract() {
        // Marks this as a concrete device type.
        return false;
    }

    @Override
    public String getSchemaPrefix() {
        return "drum";
    }

    /**
     * These getters return null until createModules has run.
     */
    public final SequencerAttribute getSequencer() {
        return sequencer;
    }

    public final NoteInputAttribute getNoteInput() {
        return noteInput;
    }

    public final VelocityMapAttribute getVelocityMap() {
        return velocityMap;
    }

    public final ChokeGroupAttribute getChokeGroup() {
        return chokeGroup;
    }

    public final LayerStackAttribute getLayerStack() {
        return layerStack;
    }

    public final SoloStateAttribute getSoloState() {
        return soloState;
    }

    public final MixerAttribute getMixer() {
        return mixer;
    }

    public final SampleSlotAttribute getSampleSlot() {
        return sampleSlot;
    }

    public final TuningAttribute getTuning() {
        return tuning;
    }

    public final EnvelopeAttribute getEnvelope() {
        return envelope;
    }

    public final FilterAttribute getFilter() {
        return filter;
    }

    public final LfoAttribute getLfo() {
        return lfo;
    }

    public final OutputAttribute getOutput() {
        return output;
    }

    public final PanAttribute getPan() {
        return pan;
    }

    public final SendAttribute getSend() {
        return send;
    }

    public final ModulationAttribute getModulation() {
        return modulation;
    }

    public final MacroAttribute getMacro() {
        return macro;
    }

    public final ArpeggiatorAttribute getArpeggiator() {
        return arpeggiator;
    }

    public final GateAttribute getGate() {
        return gate;
    }

    public final ClipLauncherAttribute getClipLauncher() {
        return clipLauncher;
    }

    public final VelocityCurveAttribute getVelocityCurve() {
        return velocityCurve;
    }

    /**
     * Returns the InsertDeviceAction that createPitchBend made.
     */
    public final InsertDeviceAction getPitchBend() {
        return pitchBend;
    }

    public final VolumeAttribute getVolume() {
        return volume;
    }

    public final DelayLineAttribute getDelayLine() {
        return delayLine;
    }

    public final ReverbAttribute getReverb() {
        return reverb;
    }

    /**
     * Each factory returns a new default object; overriding one changes both what createModules
     * registers and what the matching getter returns.
     */
    protected SequencerAttribute createSequencer() {
        return new SequencerAttribute();
    }

    protected NoteInputAttribute createNoteInput() {
        return new NoteInputAttribute();
    }

    protected VelocityMapAttribute createVelocityMap() {
        return new VelocityMapAttribute();
    }

    protected ChokeGroupAttribute createChokeGroup() {
        return new ChokeGroupAttribute();
    }

    protected LayerStackAttribute createLayerStack() {
        return new LayerStackAttribute();
    }

    protected SoloStateAttribute createSoloState() {
        return new SoloStateAttribute();
    }

    protected MixerAttribute createMixer() {
        return new MixerAttribute();
    }

    protected SampleSlotAttribute createSampleSlot() {
        return new SampleSlotAttribute();
    }

    protected TuningAttribute createTuning() {
        return new TuningAttribute();
    }

    protected EnvelopeAttribute createEnvelope() {
        return new EnvelopeAttribute();
    }

    protected FilterAttribute createFilter() {
        return new FilterAttribute();
    }

    protected LfoAttribute createLfo() {
        return new LfoAttribute();
    }

    protected OutputAttribute createOutput() {
        return new OutputAttribute();
    }

    protected PanAttribute createPan() {
        return new PanAttribute();
    }

    protected SendAttribute createSend() {
        return new SendAttribute();
    }

    protected ModulationAttribute createModulation() {
        return new ModulationAttribute();
    }

    protected MacroAttribute createMacro() {
        return new MacroAttribute();
    }

    protected ArpeggiatorAttribute createArpeggiator() {
        return new ArpeggiatorAttribute();
    }

    protected GateAttribute createGate() {
        return new GateAttribute();
    }

    protected ClipLauncherAttribute createClipLauncher() {
        return new ClipLauncherAttribute();
    }

    protected VelocityCurveAttribute createVelocityCurve() {
        return new VelocityCurveAttribute();
    }

    /**
     * Builds the InsertDeviceAction held by pitchBend.
     */
    protected InsertDeviceAction createPitchBend() {
        return new InsertDeviceAction();
    }

    protected VolumeAttribute createVolume() {
        return new VolumeAttribute();
    }

    protected DelayLineAttribute createDelayLine() {
        return new DelayLineAttribute();
    }

    protected ReverbAttribute createReverb() {
        return new ReverbAttribute();
    }

    @Override
    protected ChangeContext allocateInstance() {
        // Every new instance comes from createBank, so a subclass that overrides it changes the
        // type allocated here.
        return createBank();
    }

    /**
     * These fields are assigned only in createModules, and there are no setters, so each one holds
     * what its factory returned.
     */
    private SequencerAttribute sequencer;
    private NoteInputAttribute noteInput;
    private VelocityMapAttribute velocityMap;
    private ChokeGroupAttribute chokeGroup;
    private LayerStackAttribute layerStack;
    private SoloStateAttribute soloState;
    private MixerAttribute mixer;
    private SampleSlotAttribute sampleSlot;
    private TuningAttribute tuning;
    private EnvelopeAttribute envelope;
    private FilterAttribute filter;
    private LfoAttribute lfo;
    private OutputAttribute output;
    private PanAttribute pan;
    private SendAttribute send;
    private ModulationAttribute modulation;
    private MacroAttribute macro;
    private ArpeggiatorAttribute arpeggiator;
    private GateAttribute gate;
    private ClipLauncherAttribute clipLauncher;
    private VelocityCurveAttribute velocityCurve;
    private InsertDeviceAction pitchBend;
    private VolumeAttribute volume;
    private DelayLineAttribute delayLine;
    private ReverbAttribute reverb;
}
