/*
 * Declares nine named links when an instance is built and exposes each as a PropertyDescriptor,
 * looked up by the same name. The element and slot links are declared with true; the reference,
 * channel, device and parameter links are declared with false.
 */
package unnamed;

/**
 * The context of the observable slots: the slot holder context with the descriptors of their
 * elements, slots and the references, channel, device and parameter they follow.
 */
public class ObservableSlotsContext extends SlotHolderContext {
    {
        // Instance initializer: it runs after the SlotHolderContext constructor and before the
        // body of this one, so every name is declared before any accessor can look it up.
        links(true, "primary_element", "secondary_element", "primary_slot", "secondary_slot");
        links(false, "primary_reference", "secondary_reference", "channel", "device", "parameter");
    }

    public ObservableSlotsContext() {
        super("observable_slots_context", 0);
    }

    /**
     * Each name here must match one declared in the initializer above.
     */
    public PropertyDescriptor primaryElementDescriptor() { return member("primary_element"); }
    public PropertyDescriptor secondaryElementDescriptor() { return member("secondary_element"); }
    public PropertyDescriptor primarySlotDescriptor() { return member("primary_slot"); }
    public PropertyDescriptor secondarySlotDescriptor() { return member("secondary_slot"); }
    public PropertyDescriptor primaryReferenceDescriptor() { return member("primary_reference"); }
    public PropertyDescriptor secondaryReferenceDescriptor() { return member("secondary_reference"); }
    public PropertyDescriptor channelDescriptor() { return member("channel"); }
    public PropertyDescriptor deviceDescriptor() { return member("device"); }
    public PropertyDescriptor parameterDescriptor() { return member("parameter"); }
}
