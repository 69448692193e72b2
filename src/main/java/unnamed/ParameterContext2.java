/*
 * Declares the keys of a modulated parameter as members of a ParamKeys type: each field builds a
 * Property or ParentRef, registers it through addField as it is created, and a getter hands it
 * out. The superclass constructor runs first, then the field initializers in declaration order, so
 * the members are registered in the order listed. initChildren and onInitialize only forward to
 * initialize and connect.
 */
package unnamed;

/**
 * The object type that holds the keys of a modulated parameter.
 */
public class ParameterContext2 extends ParamKeys {
    private final Property automationKey = add(new Property("automation", 0));
    /**
     * As a SHARED ParentRef, the binding key never reparents what it holds, writes its value as
     * null and copies it by sharing the same object.
     */
    private final ParentRef bindingKey = add(new ParentRef("binding", 0, ReferenceStrength.SHARED, null, false));
    private final Property displayKey = add(new Property("display", 0));
    private final Property intKey = add(new Property("int", 0));
    private final Property maximumKey = add(new Property("maximum", 0));
    private final Property minimumKey = add(new Property("minimum", 0));
    private final Property modulationKey = add(new Property("modulation", 0));
    private final Property scaledKey = add(new Property("scaled", 0));

    public ParameterContext2() {
        super("parameter_context_2", 0);
    }

    // CommonAtoms drives its atoms in two passes and a teardown.

    public void initChildren() {
        initialize();
    }

    public void onInitialize() {
        connect();
    }

    public void onDestroy() {
        // A type holds nothing that outlives its registry.
    }

    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    public Property getAutomationKey() {
        return automationKey;
    }

    public ParentRef getBindingKey() {
        return bindingKey;
    }

    public Property getDisplayKey() {
        return displayKey;
    }

    public Property getIntKey() {
        return intKey;
    }

    public Property getMaximumKey() {
        return maximumKey;
    }

    public Property getMinimumKey() {
        return minimumKey;
    }

    public Property getModulationKey() {
        return modulationKey;
    }

    public Property getScaledKey() {
        return scaledKey;
    }
}
