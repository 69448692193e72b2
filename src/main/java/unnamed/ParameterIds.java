/*
 * Declares the ids of a device parameter's features as members of a HostContext type, registering
 * each through addField as its field is initialized, in declaration order after the superclass
 * constructor. PANNING is a shared ParameterId kept outside those members. findCoreParameter
 * returns the parameter it is given.
 */
package unnamed;

/**
 * The object type that holds the ids of the features of a device parameter.
 */
public class ParameterIds extends HostContext {
    /**
     * Being a ParameterId, PANNING equals only itself; a new ParameterId named "panning" is a
     * different key.
     */
    public static final ParameterId PANNING = new ParameterId("panning");

    private final Property depthId = add(new Property("depth", 0));
    /**
     * A SHARED ParentRef: storing into it reparents nothing, writing it emits null, and copying
     * keeps the same device object.
     */
    private final ParentRef deviceId = add(new ParentRef("device", 0, ReferenceStrength.SHARED, null, false));
    private final Property enabledId = add(new Property("enabled", 0));
    private final Property indexId = add(new Property("index", 0));
    private final Property labelId = add(new Property("label", 0));
    private final Property modeId = add(new Property("mode", 0));
    private final Property selectedId = add(new Property("selected", 0));
    private final Property valueId = add(new Property("value", 0));
    private final Property visibleId = add(new Property("visible", 0));

    public ParameterIds() {
        super("parameter_ids", 0);
    }

    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    /** The core parameter a parameter object is mapped to: the object itself. */
    public CoreParameter findCoreParameter(CoreParameter parameter) {
        return parameter;
    }

    public Property depthId() {
        return depthId;
    }

    public ParentRef deviceId() {
        return deviceId;
    }

    public Property enabledId() {
        return enabledId;
    }

    public Property indexId() {
        return indexId;
    }

    public Property labelId() {
        return labelId;
    }

    public Property modeId() {
        return modeId;
    }

    public Property selectedId() {
        return selectedId;
    }

    public Property valueId() {
        return valueId;
    }

    public Property visibleId() {
        return visibleId;
    }
}
