/*
 * On connect, sends the names of a slotted device's named slots to the callback. On disconnect, it
 * sends an empty list, but only if names were sent before. Devices that are not SlottedDevice,
 * that have null slots or that have no NamedSlot entries produce no callback at all.
 */
package com.drarovan.flt.control_surface.intention.sections;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.NamedSlot;
import unnamed.ObjectObserver;
import unnamed.SlotEntry;
import unnamed.SlotList;
import unnamed.SlottedDevice;

class DeviceSection$28 extends ObjectObserver<Device> {
    /**
     * Non-null only after a non-empty list was sent. disconnectFrom checks it to decide whether a
     * clearing callback is needed.
     */
    private String[] mSlotNames;
    final DeviceSection this$0;

    DeviceSection$28(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
    }

    public void connectTo(final Device device) {
        if (device instanceof SlottedDevice) {
            final SlotList slots = ((SlottedDevice)device).getSlots();
            final List<String> list = new ArrayList<String>(8);
            if (slots != null) {
                for (final SlotEntry slotEntry : slots.getEntries()) {
                    // Entries that are not NamedSlot are skipped, and the order of the named ones
                    // is kept.
                    if (slotEntry instanceof NamedSlot) {
                        list.add(((NamedSlot)slotEntry).getSlotName());
                    }
                }
            }
            if (!list.isEmpty()) {
                this.mSlotNames = new String[list.size()];
                list.toArray(this.mSlotNames);
                // The names go out as one array wrapped in a one-element outer array. The clearing
                // call in disconnectFrom uses the same shape with an empty inner array.
                this.callback((Object[])new String[][] { this.mSlotNames });
            }
        }
    }

    public void disconnectFrom(final Device device) {
        if (this.mSlotNames != null) {
            this.callback((Object[])new String[][] { new String[0] });
            this.mSlotNames = null;
        }
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
