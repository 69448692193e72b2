/*
 * List item that also carries a device-type descriptor; copyItem is overridden so that copies keep
 * the descriptor, which the inherited ListItem copy would drop.
 */
package com.drarovan.flt.library.master;

import unnamed.ObjectType;

/** A preset of the library list: its name and the type of device it is a preset of. */
public class PresetItem extends ListItem {
    private final ObjectType descriptor;

    public PresetItem(String name, ObjectType descriptor) {
        super(name);
        this.descriptor = descriptor;
    }

    public ObjectType getDescriptor() {
        return descriptor;
    }

    @Override
    public BrowserItem copyItem() {
        return new PresetItem(name, descriptor);
    }
}
