/*
 * Publishes the preset category choices of the section's search session. The list sent begins with
 * the default category's name, followed by each category item's name. connectTo sends the list,
 * then registers a listener that resends it on every category change. disconnectFrom unregisters
 * that listener and sends an empty string.
 */
package com.drarovan.flt.control_surface.intention.sections;

import java.util.List;

import org.mozilla.javascript.Callable;

import unnamed.CategoryList;
import unnamed.ChangeListener;
import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.ObjectObserver;
import unnamed.PresetEntry;

class DeviceSection$22 extends ObjectObserver<Device> {
    public ChangeListener mPresetCategoryListener;
    final DeviceSection this$0;

    DeviceSection$22(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
        this.mPresetCategoryListener = new DeviceSection$22$1(this);
    }

    public void connectTo(final Device device) {
        this.sendValue(device);
        this.this$0.mPresetSearchSession.getCategories().add(this.mPresetCategoryListener);
    }

    public void sendValue(final Device device) {
        final CategoryList categories = this.this$0.mPresetSearchSession.getCategories();
        final List<PresetEntry> items = categories.getItems();
        final int size = items.size();
        // One extra slot holds the default. With 3 items the array has 4 entries: the default at 0
        // and the items at 1 to 3. DeviceSection$25 uses the same numbering, where 0 selects the
        // default and n selects item n-1.
        final String[] array = new String[size + 1];
        array[0] = categories.getDefault().getName();
        for (int i = 0; i < size; ++i) {
            array[i + 1] = items.get(i).getName();
        }
        this.callback((Object[])array);
    }

    public void disconnectFrom(final Device device) {
        // Only the listener is removed; the list itself is left as it is.
        this.this$0.mPresetSearchSession.getCategories().remove(this.mPresetCategoryListener);
        this.callback("");
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
