/*
 * Builds the property_keys parameter type: each key member is created and registered with addField
 * while its field is initialized. The accessors return those same instances, so repeated calls
 * give identical objects.
 */
package unnamed;

/**
 * The object type that holds the keys of a routable parameter.
 */
public class PropertyKeys extends ParamKeys {
    /**
     * Registration order follows this declaration order, because field initializers run top to
     * bottom after the ParamKeys constructor; reordering the fields reorders the registered
     * members.
     */
    private final Property actionKey = add(new Property("action", 0));
    private final Property activeKey = add(new Property("active", 0));
    private final Property armedKey = add(new Property("armed", 0));
    private final Property eventKey = add(new Property("event", 0));
    /**
     * input, output and target are SHARED references that have no inverse name and are not
     * abstract; all the other keys are plain Property members with id 0.
     */
    private final ParentRef inputKey = add(new ParentRef("input", 0, ReferenceStrength.SHARED, null, false));
    private final Property labelKey = add(new Property("label", 0));
    private final Property nameKey = add(new Property("name", 0));
    private final Property numberKey = add(new Property("number", 0));
    private final Property onKey = add(new Property("on", 0));
    private final ParentRef outputKey = add(new ParentRef("output", 0, ReferenceStrength.SHARED, null, false));
    private final Property soloedKey = add(new Property("soloed", 0));
    private final ParentRef targetKey = add(new ParentRef("target", 0, ReferenceStrength.SHARED, null, false));
    private final Property textKey = add(new Property("text", 0));
    private final Property triggerKey = add(new Property("trigger", 0));

    public PropertyKeys() {
        super("property_keys", 0);
    }

    /**
     * Returns its argument after addField, so registration and assignment happen in one
     * expression.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    public Property actionKey() {
        return actionKey;
    }

    public Property activeKey() {
        return activeKey;
    }

    public Property armedKey() {
        return armedKey;
    }

    public Property eventKey() {
        return eventKey;
    }

    public ParentRef inputKey() {
        return inputKey;
    }

    public Property labelKey() {
        return labelKey;
    }

    public Property nameKey() {
        return nameKey;
    }

    public Property numberKey() {
        return numberKey;
    }

    public Property onKey() {
        return onKey;
    }

    public ParentRef outputKey() {
        return outputKey;
    }

    public Property soloedKey() {
        return soloedKey;
    }

    public ParentRef targetKey() {
        return targetKey;
    }

    public Property textKey() {
        return textKey;
    }

    public Property triggerKey() {
        return triggerKey;
    }
}
