/*
 * Serves as the base for host context types that register their members from instance initializers
 * and look them up by name. properties and references add members only for names no member holds
 * yet. member returns one with an unchecked cast to whatever type the caller expects. The
 * lifecycle hooks initialize, connect and start do nothing here.
 */
package unnamed;

/**
 * A context object type of the core module: the host the parameters, bindings and states of an
 * object are looked up in. The core module starts it with initialize, connect and start. Its
 * subtypes register the members their objects' properties and references are recorded under, and
 * hand each out by name.
 */
public class HostContext2 extends HostContext {
    public HostContext2() {
        // Uses the name host_context and id 0 when no subtype supplies its own.
        this("host_context", 0);
    }

    protected HostContext2(String name, int id) {
        super(name, id);
    }

    @Override
    public void initialize() {}

    public void connect() {}

    public void start() {}

    /** Registers a value member under each name that has none yet. */
    protected final void properties(String... names) {
        for (String name : names) {
            // The null check keeps registration idempotent: a name claimed earlier, by either a
            // property or a reference, keeps its first member.
            if (findMemberByName(name) == null) {
                addField(new Property(name, 0));
            }
        }
    }

    /** Registers a reference member under each name that has none yet; a strong one owns its value. */
    protected final void references(ReferenceStrength strength, String... names) {
        for (String name : names) {
            // The same check as in properties, so a name already registered as a value member is
            // not turned into a reference.
            if (findMemberByName(name) == null) {
                addField(new ParentRef(name, 0, strength, null, false));
            }
        }
    }

    /** The member registered under name. */
    @SuppressWarnings("unchecked")
    protected final <T extends Property> T member(String name) {
        // The cast is unchecked, so requesting a ParentRef under a value member's name fails with
        // a ClassCastException at the caller rather than here.
        return (T) findMemberByName(name);
    }
}
