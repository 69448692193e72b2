/*
 * Holds one process-wide registry that hands out the shared instance of each core type, each taken
 * from that type's own getInstance() while the registry is built. Callers reach the registry
 * through getInstance() and then use either a typed getter, which returns the concrete class, or a
 * TypeRegistry method, which returns the same field widened to StructureType, CollectionType or
 * ValueType, mostly by calling the typed getter. A separate static array lists the types reported
 * by getRegisteredTypes(). It is filled independently of the instance fields and covers only part
 * of them.
 */
package unnamed;

public class CoreTypeRegistry implements TypeRegistry {
    /**
     * Built eagerly during class initialization. Because it is declared before devices, the
     * constructor and field initializers run while devices is still null, so none of them may read
     * it.
     */
    private static final CoreTypeRegistry INSTANCE = new CoreTypeRegistry();
    
    /**
     * Each field is set once when INSTANCE is constructed and is never reassigned, so every getter
     * below returns the same object on every call. The initializers run top to bottom, so
     * SourceDevicesType.getInstance() is the first type lookup made while CoreTypeRegistry itself
     * is still initializing.
     */
    private final SourceDevicesType sourceDevices = SourceDevicesType.getInstance();
    private final LauncherClipBehavior launcherClipBehavior = LauncherClipBehavior.getInstance();
    private final BooleanType booleanType = BooleanType.getInstance();
    private final ListType listType = ListType.getInstance();
    private final SetType setType = SetType.getInstance();
    private final MapType mapType = MapType.getInstance();
    private final DocumentType documentType = DocumentType.getInstance();
    private final TrackType trackType = TrackType.getInstance();
    private final ClipType clipType = ClipType.getInstance();
    private final SceneType sceneType = SceneType.getInstance();
    private final ParameterType parameterType = ParameterType.getInstance();
    private final ModulatorType modulatorType = ModulatorType.getInstance();
    private final DeviceType deviceType = DeviceType.getInstance();
    private final ChannelType channelType = ChannelType.getInstance();
    private final SendType sendType = SendType.getInstance();
    private final MarkerType markerType = MarkerType.getInstance();
    private final LaneType laneType = LaneType.getInstance();
    private final EventType eventType = EventType.getInstance();
    private final AutomationType automationType = AutomationType.getInstance();
    private final PatternType patternType = PatternType.getInstance();
    private final IntegerType integerType = IntegerType.getInstance();
    private final LongType longType = LongType.getInstance();
    private final FloatType floatType = FloatType.getInstance();
    private final DoubleType doubleType = DoubleType.getInstance();
    private final StringType stringType = StringType.getInstance();
    private final ColorType colorType = ColorType.getInstance();
    private final TimeType timeType = TimeType.getInstance();
    private final BeatTimeType beatTimeType = BeatTimeType.getInstance();
    private final DurationType durationType = DurationType.getInstance();
    private final ChoiceType choiceType = ChoiceType.getInstance();
    private final PathType pathType = PathType.getInstance();
    private final IdentifierType identifierType = IdentifierType.getInstance();
    private final NoteType noteType = NoteType.getInstance();
    private final MusicalKeyType musicalKeyType = MusicalKeyType.getInstance();
    private final TempoType tempoType = TempoType.getInstance();
    private final TimeSignatureType timeSignatureType = TimeSignatureType.getInstance();
    private final PanType panType = PanType.getInstance();
    private final GainType gainType = GainType.getInstance();
    private final FrequencyType frequencyType = FrequencyType.getInstance();
    private final PitchType pitchType = PitchType.getInstance();
    private final VelocityType velocityType = VelocityType.getInstance();
    /**
     * The three scale fields are declared as ScaleType rather than as their concrete classes, so
     * their getters can only promise ScaleType to callers.
     */
    private final ScaleType linearScaleType = LinearScaleType.getInstance();
    private final ScaleType logarithmicScaleType = LogarithmicScaleType.getInstance();
    private final ScaleType exponentialScaleType = ExponentialScaleType.getInstance();
    private final CurveType curveType = CurveType.getInstance();
    private final BinaryType binaryType = BinaryType.getInstance();
    private final DateType dateType = DateType.getInstance();
    private final SequenceType sequenceType = SequenceType.getInstance();
    private final ArrayType arrayType = ArrayType.getInstance();
    private final TreeType treeType = TreeType.getInstance();
    private final ProjectType projectType = ProjectType.getInstance();
    private final PresetType presetType = PresetType.getInstance();
    private final SlotType slotType = SlotType.getInstance();
    
    /**
     * The list reported by getRegisteredTypes() has 38 entries, obtained through separate
     * getInstance() calls rather than from the instance fields. ListType, SetType, MapType,
     * TreeType, ChannelType, SendType, AutomationType, PatternType, TempoType, TimeSignatureType,
     * PanType, GainType, ProjectType, PresetType and SlotType have fields but are not in it, so
     * adding a type here and adding its field are separate steps.
     */
    private static final CoreType[] devices = new CoreType[]{
        DocumentType.getInstance(),
        TrackType.getInstance(),
        IntegerType.getInstance(),
        LongType.getInstance(),
        FloatType.getInstance(),
        DoubleType.getInstance(),
        StringType.getInstance(),
        ColorType.getInstance(),
        TimeType.getInstance(),
        BeatTimeType.getInstance(),
        DurationType.getInstance(),
        ChoiceType.getInstance(),
        PathType.getInstance(),
        IdentifierType.getInstance(),
        SourceDevicesType.getInstance(),
        BooleanType.getInstance(),
        LauncherClipBehavior.getInstance(),
        MarkerType.getInstance(),
        LaneType.getInstance(),
        EventType.getInstance(),
        NoteType.getInstance(),
        MusicalKeyType.getInstance(),
        SequenceType.getInstance(),
        ArrayType.getInstance(),
        FrequencyType.getInstance(),
        PitchType.getInstance(),
        VelocityType.getInstance(),
        LinearScaleType.getInstance(),
        LogarithmicScaleType.getInstance(),
        ExponentialScaleType.getInstance(),
        CurveType.getInstance(),
        BinaryType.getInstance(),
        DateType.getInstance(),
        ClipType.getInstance(),
        DeviceType.getInstance(),
        SceneType.getInstance(),
        ParameterType.getInstance(),
        ModulatorType.getInstance()
    };

    /**
     * Returns the eagerly built singleton. No lazy creation or locking is needed, because class
     * initialization has already completed before any caller can reach this method.
     */
    public static CoreTypeRegistry getInstance() {
        return INSTANCE;
    }
    
    /**
     * The constructor is private, so INSTANCE is the only instance. Its body is empty because
     * every field is set by its own initializer.
     */
    private CoreTypeRegistry() {}
    
    /**
     * Returns the shared static array itself, not a copy, so an element written through the result
     * is seen by every later caller. The array's runtime type is CoreType[], so storing a
     * RegisteredType that is not a CoreType into it throws ArrayStoreException.
     */
    @Override
    public RegisteredType[] getRegisteredTypes(){
        return devices;
    }

    public SourceDevicesType getSourceDevices() {
        return sourceDevices;
    }

    public LauncherClipBehavior getLauncherClipBehavior() {
        return launcherClipBehavior;
    }
    
    public BooleanType getBooleanType(){
        return booleanType;
    }

    public ListType getListType() {
        return listType;
    }

    public SetType getSetType() {
        return setType;
    }

    public MapType getMapType() {
        return mapType;
    }

    public SequenceType getSequenceType() {
        return sequenceType;
    }

    public ArrayType getArrayType() {
        return arrayType;
    }

    public TreeType getTreeType() {
        return treeType;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public IntegerType getIntegerType() {
        return integerType;
    }

    public LongType getLongType() {
        return longType;
    }

    public FloatType getFloatType() {
        return floatType;
    }

    public DoubleType getDoubleType() {
        return doubleType;
    }

    public StringType getStringType() {
        return stringType;
    }

    public ColorType getColorType() {
        return colorType;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    public BeatTimeType getBeatTimeType() {
        return beatTimeType;
    }

    public DurationType getDurationType() {
        return durationType;
    }

    /**
     * The declared return type is ChoiceValueType although the field is a ChoiceType. choiceType()
     * below widens the same object further, to ValueType.
     */
    public ChoiceValueType getChoiceType() {
        return choiceType;
    }

    public PathType getPathType() {
        return pathType;
    }

    public IdentifierType getIdentifierType() {
        return identifierType;
    }

    public NoteType getNoteType() {
        return noteType;
    }

    public MusicalKeyType getMusicalKeyType() {
        return musicalKeyType;
    }

    public TempoType getTempoType() {
        return tempoType;
    }

    public TimeSignatureType getTimeSignatureType() {
        return timeSignatureType;
    }

    public PanType getPanType() {
        return panType;
    }

    public GainType getGainType() {
        return gainType;
    }

    public FrequencyType getFrequencyType() {
        return frequencyType;
    }

    public PitchType getPitchType() {
        return pitchType;
    }

    public VelocityType getVelocityType() {
        return velocityType;
    }

    public ScaleType getLinearScaleType() {
        return linearScaleType;
    }

    public ScaleType getLogarithmicScaleType() {
        return logarithmicScaleType;
    }

    public ScaleType getExponentialScaleType() {
        return exponentialScaleType;
    }

    /**
     * As with the choice getter, the curve field is exposed as CurveValueType here and as plain
     * ValueType through curveType().
     */
    public CurveValueType getCurveType() {
        return curveType;
    }

    /**
     * binaryType() and dateType() have no typed getter. These interface methods are therefore the
     * only way to reach those two fields, and they expose them only as ValueType.
     */
    @Override
    public ValueType binaryType() {
        return binaryType;
    }

    @Override
    public ValueType dateType() {
        return dateType;
    }

    public ClipType getClipType() {
        return clipType;
    }

    public SceneType getSceneType() {
        return sceneType;
    }

    public ParameterType getParameterType() {
        return parameterType;
    }

    public ModulatorType getModulatorType() {
        return modulatorType;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public SendType getSendType() {
        return sendType;
    }

    public MarkerType getMarkerType() {
        return markerType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public LaneType getLaneType() {
        return laneType;
    }

    public AutomationType getAutomationType() {
        return automationType;
    }

    public PatternType getPatternType() {
        return patternType;
    }

    /**
     * Like binaryType(), the project, preset and slot types are returned straight from their
     * fields as StructureType, with no getter that yields the concrete class.
     */
    @Override
    public StructureType projectType() {
        return projectType;
    }

    @Override
    public StructureType presetType() {
        return presetType;
    }

    @Override
    public StructureType slotType() {
        return slotType;
    }

    /**
     * From here on, each TypeRegistry method delegates to the matching typed getter, so both paths
     * return the same object. A change to a field or getter carries over to its interface method.
     */
    @Override
    public StructureType patternType() {
        return getPatternType();
    }

    @Override
    public StructureType automationType() {
        return getAutomationType();
    }

    @Override
    public StructureType eventType() {
        return getEventType();
    }

    @Override
    public StructureType laneType() {
        return getLaneType();
    }

    @Override
    public StructureType markerType() {
        return getMarkerType();
    }

    @Override
    public StructureType sendType() {
        return getSendType();
    }

    @Override
    public StructureType channelType() {
        return getChannelType();
    }

    @Override
    public StructureType modulatorType() {
        return getModulatorType();
    }

    @Override
    public StructureType parameterType() {
        return getParameterType();
    }

    @Override
    public StructureType deviceType() {
        return getDeviceType();
    }

    @Override
    public StructureType sceneType() {
        return getSceneType();
    }

    @Override
    public StructureType clipType() {
        return getClipType();
    }

    @Override
    public StructureType trackType() {
        return getTrackType();
    }

    @Override
    public StructureType documentType() {
        return getDocumentType();
    }

    /**
     * The collection types are widened to CollectionType. Of these six, only ArrayType and
     * SequenceType appear in getRegisteredTypes().
     */
    @Override
    public CollectionType treeType() {
        return getTreeType();
    }

    @Override
    public CollectionType arrayType() {
        return getArrayType();
    }

    @Override
    public CollectionType sequenceType() {
        return getSequenceType();
    }

    @Override
    public CollectionType mapType() {
        return getMapType();
    }

    @Override
    public CollectionType setType() {
        return getSetType();
    }

    @Override
    public CollectionType listType() {
        return getListType();
    }

    /**
     * The scalar and musical types are widened to ValueType, including the three ScaleType fields
     * and the curve field.
     */
    @Override
    public ValueType durationType() {
        return getDurationType();
    }

    @Override
    public ValueType beatTimeType() {
        return getBeatTimeType();
    }

    @Override
    public ValueType timeType() {
        return getTimeType();
    }

    @Override
    public ValueType colorType() {
        return getColorType();
    }

    @Override
    public ValueType stringType() {
        return getStringType();
    }

    @Override
    public ValueType doubleType() {
        return getDoubleType();
    }

    @Override
    public ValueType curveType() {
        return getCurveType();
    }

    @Override
    public ValueType exponentialScaleType() {
        return getExponentialScaleType();
    }

    @Override
    public ValueType logarithmicScaleType() {
        return getLogarithmicScaleType();
    }

    @Override
    public ValueType linearScaleType() {
        return getLinearScaleType();
    }

    @Override
    public ValueType velocityType() {
        return getVelocityType();
    }

    @Override
    public ValueType pitchType() {
        return getPitchType();
    }

    @Override
    public ValueType frequencyType() {
        return getFrequencyType();
    }

    @Override
    public ValueType gainType() {
        return getGainType();
    }

    @Override
    public ValueType panType() {
        return getPanType();
    }

    @Override
    public ValueType timeSignatureType() {
        return getTimeSignatureType();
    }

    @Override
    public ValueType tempoType() {
        return getTempoType();
    }

    @Override
    public ValueType musicalKeyType() {
        return getMusicalKeyType();
    }

    @Override
    public ValueType noteType() {
        return getNoteType();
    }

    @Override
    public ValueType identifierType() {
        return getIdentifierType();
    }

    @Override
    public ValueType pathType() {
        return getPathType();
    }

    @Override
    public ValueType choiceType() {
        return getChoiceType();
    }

    @Override
    public ValueType floatType() {
        return getFloatType();
    }

    @Override
    public ValueType longType() {
        return getLongType();
    }

    @Override
    public ValueType integerType() {
        return getIntegerType();
    }

    @Override
    public ValueType booleanType() {
        return getBooleanType();
    }

    /**
     * The interface name carries a Type suffix that the getter lacks, but both return the same
     * LauncherClipBehavior field.
     */
    @Override
    public ValueType launcherClipBehaviorType() {
        return getLauncherClipBehavior();
    }

    @Override
    public ValueType sourceDevicesType() {
        return getSourceDevices();
    }
    
}
