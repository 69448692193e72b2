/*
 * Declares the slot-device context's members and hands each one out through a typed accessor. The
 * instance initializer runs after HostContext2's constructor. It declares the slot names as strong
 * references, and the binding, control, index, handle and context entries as properties. Each
 * accessor then looks up its member by that same name: it returns a ParentRef for a reference and
 * a Property for a property. The initializer's names and the accessors' names must match letter
 * for letter.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The global context of the slot devices: the type with the keys their slots, bindings and
 * controls are recorded under.
 */
public class ContextRegistry2 extends HostContext2 {
    {
        // Every name here has a ParentRef accessor below, and every name in the properties call
        // has a Property accessor. Adding a slot means adding it in both places with the same
        // spelling, or member finds nothing under the accessor's name.
        references(ReferenceStrength.STRONG, "binding_slot", "child_slot", "clip_slot", "context_slot", "data_slot",
                "device_slot", "doc_id_slot", "handle_slot", "host_slot", "invariant_slot", "item_slot",
                "keyboard_slot", "midi_slot", "mix_slot", "mod_slot", "name_slot", "note_slot", "owner_slot",
                "parent_slot", "port_slot", "root_slot", "route_slot", "schema_slot", "settings_slot",
                "source_item_slot", "source_slot", "state_slot", "step_slot", "trait_slot");
        properties("context_slot_binding", "data_slot_binding", "host_control", "index", "name_slot_binding",
                "settings_context", "settings_handle", "slot_context", "slot_handle", "source_slot_binding");
    }

    public ContextRegistry2() {
        // Named "slot_device_context" with id 0. This is the only constructor, so every instance
        // carries that name.
        super("slot_device_context", 0);
    }

    /** The handle of a device: the device itself, which is its own handle. */
    public StyleValue resolveHandle(StyleValue device) {
        // Returns its argument unchanged, so a null device yields a null handle.
        return device;
    }

    /**
     * Each accessor calls member with its declared name and is typed ParentRef or Property
     * according to whether that name was declared through references or properties.
     */
    public ParentRef bindingSlotKey() { return member("binding_slot"); }
    public ParentRef childSlotKey() { return member("child_slot"); }
    public ParentRef clipSlotKey() { return member("clip_slot"); }
    public Property contextSlotBindingKey() { return member("context_slot_binding"); }
    public ParentRef contextSlotKey() { return member("context_slot"); }
    public Property dataSlotBindingKey() { return member("data_slot_binding"); }
    public ParentRef dataSlotKey() { return member("data_slot"); }
    public ParentRef deviceSlotKey() { return member("device_slot"); }
    public ParentRef docIdSlotKey() { return member("doc_id_slot"); }
    public ParentRef handleSlotKey() { return member("handle_slot"); }
    public Property hostControlKey() { return member("host_control"); }
    public ParentRef hostSlotKey() { return member("host_slot"); }
    public Property indexKey() { return member("index"); }
    public ParentRef invariantSlotKey() { return member("invariant_slot"); }
    public ParentRef itemSlotKey() { return member("item_slot"); }
    public ParentRef keyboardSlotKey() { return member("keyboard_slot"); }
    public ParentRef midiSlotKey() { return member("midi_slot"); }
    public ParentRef mixSlotKey() { return member("mix_slot"); }
    public ParentRef modSlotKey() { return member("mod_slot"); }
    public Property nameSlotBindingKey() { return member("name_slot_binding"); }
    public ParentRef nameSlotKey() { return member("name_slot"); }
    public ParentRef noteSlotKey() { return member("note_slot"); }
    public ParentRef ownerSlotKey() { return member("owner_slot"); }
    public ParentRef parentSlotKey() { return member("parent_slot"); }
    public ParentRef portSlotKey() { return member("port_slot"); }
    public ParentRef rootSlotKey() { return member("root_slot"); }
    public ParentRef routeSlotKey() { return member("route_slot"); }
    public ParentRef schemaSlotKey() { return member("schema_slot"); }
    public Property settingsContextKey() { return member("settings_context"); }
    public Property settingsHandleKey() { return member("settings_handle"); }
    public ParentRef settingsSlotKey() { return member("settings_slot"); }
    public Property slotContextKey() { return member("slot_context"); }
    public Property slotHandleKey() { return member("slot_handle"); }
    public ParentRef sourceItemSlotKey() { return member("source_item_slot"); }
    public Property sourceSlotBindingKey() { return member("source_slot_binding"); }
    public ParentRef sourceSlotKey() { return member("source_slot"); }
    public ParentRef stateSlotKey() { return member("state_slot"); }
    public ParentRef stepSlotKey() { return member("step_slot"); }
    public ParentRef traitSlotKey() { return member("trait_slot"); }
}
