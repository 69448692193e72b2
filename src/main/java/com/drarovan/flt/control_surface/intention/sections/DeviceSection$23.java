/*
 * Publishes the preset creator choices of the section's search session. The list sent begins with
 * the default creator's name, followed by each creator item's name. connectTo sends the list, then
 * registers a listener that resends it on every creator change. disconnectFrom unregisters that
 * listener and sends an empty string.
 */
package com.drarovan.flt.control_surface.intention.sections;

import java.util.List;

import org.mozilla.javascript.Callable;

import unnamed.ChangeListener;
import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.ObjectObserver;
import unnamed.PresetEntry;
import unnamed.TimelineMarker;

class DeviceSection$23 extends ObjectObserver<Device> {
    public ChangeListener mPresetCreatorListener;
    final DeviceSection this$0;

    DeviceSection$23(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
        this.mPresetCreatorListener = new DeviceSection$23$1(this);
    }

    public void connectTo(final Device device) {
        this.sendValue(device);
        this.this$0.mPresetSearchSession.getCreators().add(this.mPresetCreatorListener);
    }

    public void sendValue(final Device device) {
        final TimelineMarker creators = this.this$0.mPresetSearchSession.getCreators();
        final List<PresetEntry> items = creators.getItems();
        final int size = items.size();
        // Slot 0 holds the default, shifting the items up by one. With 2 creators the array has 3
        // entries. DeviceSection$26 selects by the same numbering.
        final String[] array = new String[size + 1];
        array[0] = creators.getDefault().getName();
        for (int i = 0; i < size; ++i) {
            array[i + 1] = items.get(i).getName();
        }
        this.callback((Object[])array);
    }

    public void disconnectFrom(final Device device) {
        // The listener is removed before the empty string is sent.
        this.this$0.mPresetSearchSession.getCreators().remove(this.mPresetCreatorListener);
        this.callback("");
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
