/*
 * Defines the type that slot holders resolve in. An instance initializer registers six owning link
 * descriptors and seven plain properties by name, and the typed accessors fetch them back through
 * member. The initializer runs after the superclass constructor and before the constructor bodies.
 * resolve hands the object back unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The context slot holders are resolved in: the type with the descriptors their ports, references
 * and indexes are recorded under.
 */
public class SlotHolderContext extends HostContext2 {
    {
        // Every name here is owning (true), so each one gets a LinkDescriptor built with the
        // single-argument constructor.
        links(true, "output_port", "input_port", "source_ref", "target_ref", "route_ref", "aux_ref");
        properties("port_index", "send_index", "track_index", "slot_index", "priority", "step_count", "buffer_size");
    }

    public SlotHolderContext() {
        // The no-argument form uses the fixed name slot_holder_context and id 0.
        this("slot_holder_context", 0);
    }

    protected SlotHolderContext(String name, int id) {
        super(name, id);
    }

    /** Registers a link descriptor under each name; an owning one holds its value. */
    protected final void links(boolean owning, String... names) {
        for (String name : names) {
            // Only names that findMemberByName does not find are added, so a repeated name never
            // adds a second member.
            if (findMemberByName(name) == null) {
                // A shared link is built with Sharing.SHARED and its own name passed again; an
                // owning one uses the plain three-argument descriptor.
                addField(owning ? new LinkDescriptor(name) : new LinkDescriptor(name, Sharing.SHARED));
            }
        }
    }

    /** The slot holder as this context holds it: the object itself. */
    public StyleValue resolve(StyleValue object) {
        return object;
    }

    /**
     * These accessors look members up by the names registered in the initializer, so a name
     * renamed there must be renamed here too.
     */
    public PropertyDescriptor outputPortDescriptor() { return member("output_port"); }
    public PropertyDescriptor inputPortDescriptor() { return member("input_port"); }
    public PropertyDescriptor sourceRefDescriptor() { return member("source_ref"); }
    public PropertyDescriptor targetRefDescriptor() { return member("target_ref"); }
    public PropertyDescriptor routeRefDescriptor() { return member("route_ref"); }
    public PropertyDescriptor auxRefDescriptor() { return member("aux_ref"); }
    public Property portIndexDescriptor() { return member("port_index"); }
    public Property sendIndexDescriptor() { return member("send_index"); }
    public Property trackIndexDescriptor() { return member("track_index"); }
    public Property slotIndexDescriptor() { return member("slot_index"); }
    public Property priorityDescriptor() { return member("priority"); }
    public Property stepCountDescriptor() { return member("step_count"); }
    public Property bufferSizeDescriptor() { return member("buffer_size"); }

    /** A named link: owning (strong) or shared. */
    static class LinkDescriptor extends PropertyDescriptor {
        LinkDescriptor(String name) {
            super(name, 0, false);
        }

        LinkDescriptor(String name, Sharing sharing) {
            super(name, 0, sharing, name, false, true);
        }
    }
}
