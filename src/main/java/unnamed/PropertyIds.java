/*
 * Builds one object type, property_ids, whose members are made and registered while its fields are
 * initialized; the accessors then hand out those same instances. The plain features are Property
 * members, while children, owner, source and target are ParentRef references.
 */
package unnamed;

/**
 * The object type that holds the features of a document node.
 */
public class PropertyIds extends HostContext {
    /**
     * Field initializers run after super(...) and in declaration order, so the members are
     * registered with addField in exactly the order listed here; every id is 0.
     */
    private final Property aliasProperty = add(new Property("alias", 0));
    /**
     * children is the only STRONG reference here, while owner, source and target are SHARED; none
     * of them names an inverse (null) or is abstract.
     */
    private final ParentRef childrenProperty = add(new ParentRef("children", 0, ReferenceStrength.STRONG, null, false));
    private final Property labelProperty = add(new Property("label", 0));
    private final Property lengthProperty = add(new Property("length", 0));
    private final Property modeProperty = add(new Property("mode", 0));
    private final Property nameProperty = add(new Property("name", 0));
    private final ParentRef ownerProperty = add(new ParentRef("owner", 0, ReferenceStrength.SHARED, null, false));
    private final Property positionProperty = add(new Property("position", 0));
    private final Property runAliasProperty = add(new Property("run_alias", 0));
    private final ParentRef sourceProperty = add(new ParentRef("source", 0, ReferenceStrength.SHARED, null, false));
    private final Property tagProperty = add(new Property("tag", 0));
    private final ParentRef targetProperty = add(new ParentRef("target", 0, ReferenceStrength.SHARED, null, false));

    public PropertyIds() {
        super("property_ids", 0);
    }

    /**
     * Registers the member and returns it, so a field can be declared and registered in one
     * initializer.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    public Property aliasProperty() {
        return aliasProperty;
    }

    public ParentRef childrenProperty() {
        return childrenProperty;
    }

    public Property labelProperty() {
        return labelProperty;
    }

    public Property lengthProperty() {
        return lengthProperty;
    }

    public Property modeProperty() {
        return modeProperty;
    }

    public Property nameProperty() {
        return nameProperty;
    }

    public ParentRef ownerProperty() {
        return ownerProperty;
    }

    public Property positionProperty() {
        return positionProperty;
    }

    public Property runAliasProperty() {
        return runAliasProperty;
    }

    public ParentRef sourceProperty() {
        return sourceProperty;
    }

    public Property tagProperty() {
        return tagProperty;
    }

    public ParentRef targetProperty() {
        return targetProperty;
    }
}
