/*
 * Declares the members of the node context type in an instance initializer: two action properties,
 * three strong references and eight shared reference slots. Each accessor below then looks its
 * member up by name.
 */
package unnamed;

/**
 * The context a node is resolved in: the type of a node, with the members its children, slots and
 * actions are recorded under.
 */
public class NodeContext extends ModulationContext {
    {
        // An instance initializer runs after the ModulationContext constructor returns and before
        // the constructor body, so the members are declared on a base that is already set up.
        properties("primary_action", "secondary_action");
        // The child lists and the controller are declared strong; the eight numbered slots below
        // are declared shared.
        references(ReferenceStrength.STRONG, "child_list", "secondary_list", "controller");
        references(ReferenceStrength.SHARED, "primary_ref", "secondary_ref", "tertiary_ref", "quaternary_ref",
                "quinary_ref", "senary_ref", "septenary_ref", "octonary_ref");
    }

    public NodeContext() {
        super("node_context", 0);
    }

    /** A copy of the object, made through its own type. */
    public com.drarovan.ramona.core.StyleValue duplicate(com.drarovan.ramona.core.StyleValue object) {
        return copyObject(object);
    }

    /** The handle of a slot node: the node itself, which is its own handle. */
    public com.drarovan.ramona.core.StyleValue resolveHandle(com.drarovan.ramona.core.StyleValue node) {
        return node;
    }

    /**
     * Each accessor calls member with a name declared above, so renaming only one side breaks the
     * lookup.
     */
    public Property primaryAction() { return member("primary_action"); }
    public Property secondaryAction() { return member("secondary_action"); }
    public ParentRef childListField() { return member("child_list"); }
    public ParentRef secondaryListField() { return member("secondary_list"); }
    public ParentRef getControllerSlot() { return member("controller"); }
    public ParentRef getPrimaryRefSlot() { return member("primary_ref"); }
    public ParentRef getSecondaryRefSlot() { return member("secondary_ref"); }
    public ParentRef getTertiaryRefSlot() { return member("tertiary_ref"); }
    public ParentRef getQuaternaryRefSlot() { return member("quaternary_ref"); }
    public ParentRef getQuinaryRefSlot() { return member("quinary_ref"); }
    public ParentRef getSenaryRefSlot() { return member("senary_ref"); }
    public ParentRef getSeptenaryRefSlot() { return member("septenary_ref"); }
    public ParentRef getOctonaryRefSlot() { return member("octonary_ref"); }
}
