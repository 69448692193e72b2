/*
 * Defines the device_chain object type, whose instances are made by DeviceChain::new. It has its
 * properties, a strong effects reference, and dispose and update_title actions. Every member is
 * created with id 0 and added in the constructor, so each accessor returns a member already on the
 * type. resolve returns its argument unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The object type of device chains, with the members their values and actions are recorded under. */
public class DeviceChainContext extends ConcreteObjectType {
    private final Property kind = new Property("kind", 0);
    private final Property name = new Property("name", 0);
    private final Property displayName = new Property("display_name", 0);
    private final Property devices = new Property("devices", 0);
    private final Property enabled = new Property("enabled", 0);
    private final Property title = new Property("title", 0);
    private final ParentRef effects = new ParentRef("effects", 0, ReferenceStrength.STRONG, null, false);
    private final Property bypassed = new Property("bypassed", 0);
    private final ActionDefinition dispose = new ActionDefinition("dispose", 0);
    private final ActionDefinition updateTitle = new ActionDefinition("update_title", 0);

    public DeviceChainContext() {
        // The factory builds each instance of this type as a new DeviceChain.
        super("device_chain", DeviceChain::new);
        // Members are added in this fixed order; the array only groups them for the loop.
        for (Member member : new Member[] {kind, name, displayName, devices, enabled, title, effects, bypassed,
                dispose, updateTitle}) {
            addMember(member);
        }
    }

    /** The object as a device chain of this type. */
    public StyleValue resolve(StyleValue object) {
        return object;
    }

    /**
     * These accessors hand out the member objects themselves, not the values of any chain.
     */
    public Property kindField() {
        return kind;
    }

    public Property nameField() {
        return name;
    }

    public Property displayNameField() {
        return displayName;
    }

    public Property devicesField() {
        return devices;
    }

    public Property enabledField() {
        return enabled;
    }

    public Property titleField() {
        return title;
    }

    public ParentRef effectsField() {
        return effects;
    }

    public Property bypassedField() {
        return bypassed;
    }

    public ActionDefinition disposeAction() {
        return dispose;
    }

    public ActionDefinition updateTitleAction() {
        return updateTitle;
    }
}
