/*
 * Defines the "session" object type and exposes its registered members through getters. Each
 * ParentRef and Property is passed through add, which registers it with addField before storing it
 * in its final field. The field initialisers run right after the super("session", 0) call, in
 * declaration order, so members are registered in that order. wrap only checks the object's type
 * by assertion. The audio system is not held here; it is read from the application instance.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The object type of a session: the features of a named container.
 */
public class Session extends HostContext {
    /**
     * Only the engine reference uses ReferenceStrength.SHARED; the other ParentRefs here use
     * STRONG.
     */
    private final ParentRef engineHandle = add(new ParentRef("engine", 0, ReferenceStrength.SHARED, null, false));
    private final ParentRef fxSlotType = add(new ParentRef("fx_slots", 0, ReferenceStrength.STRONG, null, false));
    private final Property laneInvocationType = add(new Property("lane_invocation", 0));
    private final ParentRef laneType = add(new ParentRef("lanes", 0, ReferenceStrength.STRONG, null, false));
    private final Property nameInvocationType = add(new Property("name_invocation", 0));
    private final Property nameType = add(new Property("name", 0));
    private final Property outputInvocationType = add(new Property("output_invocation", 0));
    private final ParentRef outputType = add(new ParentRef("outputs", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef sendType = add(new ParentRef("sends", 0, ReferenceStrength.STRONG, null, false));
    /**
     * trackBank and abortAutomationOverride are not passed to add, so they are held here but not
     * registered through addField.
     */
    private final TrackBank trackBank = new TrackBank();
    private final com.drarovan.ramona.core.Operation abortAutomationOverride =
            new com.drarovan.ramona.core.Operation("abort_automation_override");

    public Session() {
        super("session", 0);
    }

    /**
     * The object as an instance of this type; it must be one.
     */
    public StyleValue wrap(StyleValue object) {
        // The assertion accepts an object with no type as well as one whose type is compatible
        // with this one. With assertions disabled nothing is checked, and the same object is
        // always returned unchanged.
        assert object.getObjectType() == null || object.getObjectType().isCompatibleWith(this);
        return object;
    }

    /**
     * Registers the member and hands it back, so each field initialiser can register and store its
     * member in one expression. The type parameter keeps the member's own type, ParentRef or
     * Property, for the field.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    public ParentRef getEngineHandle() {
        return engineHandle;
    }

    public ParentRef getFxSlotType() {
        return fxSlotType;
    }

    public Property getLaneInvocationType() {
        return laneInvocationType;
    }

    public ParentRef getLaneType() {
        return laneType;
    }

    public Property getNameInvocationType() {
        return nameInvocationType;
    }

    public Property getNameType() {
        return nameType;
    }

    public Property getOutputInvocationType() {
        return outputInvocationType;
    }

    public ParentRef getOutputType() {
        return outputType;
    }

    public ParentRef getSendType() {
        return sendType;
    }

    /** The audio hardware the session renders through: the application's. */
    public AudioSystem getAudioSystem() {
        // Looked up on every call rather than stored, so it follows whatever audio system the
        // application instance returns at that moment.
        return com.drarovan.flt.app.Application.getInstance().getAudioSystem();
    }

    public TrackBank getTrackBank() {
        return trackBank;
    }

    /** The operation that ends an automation override, set back to the automation lanes. */
    public com.drarovan.ramona.core.Operation getAbortAutomationOverride() {
        return abortAutomationOverride;
    }
}
