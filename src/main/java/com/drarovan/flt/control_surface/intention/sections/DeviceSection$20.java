/*
 * On connect, sends the names of the items in a ChannelContainer to the callback as one array. On
 * disconnect, it sends an empty string. The names are not tracked between connect and disconnect.
 */
package com.drarovan.flt.control_surface.intention.sections;

import java.util.Iterator;

import org.mozilla.javascript.Callable;

import unnamed.ChannelContainer;
import unnamed.ControlSurfaceHost;
import unnamed.Item;
import unnamed.ObjectObserver;

class DeviceSection$20 extends ObjectObserver<ChannelContainer> {
    final DeviceSection this$0;

    DeviceSection$20(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
    }

    public void connectTo(final ChannelContainer channelContainer) {
        // The array is sized from size() and filled from getItems(), which assumes both report the
        // same count. If the iteration yields fewer items, the trailing entries stay null.
        final String[] array = new String[channelContainer.size()];
        int n = 0;
        final Iterator<Item> iterator = (Iterator<Item>)channelContainer.getItems().iterator();
        while (iterator.hasNext()) {
            array[n] = iterator.next().getName();
            ++n;
        }
        // An empty container sends an empty array.
        this.callback((Object[])array);
    }

    public void disconnectFrom(final ChannelContainer channelContainer) {
        this.callback("");
    }

    @Override
    public Class getObjectClass() {
        return ChannelContainer.class;
    }
}
