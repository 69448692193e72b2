/*
 * Publishes the names of the section's preset search results to a callback and keeps them current
 * while connected. connectTo sends the current names first. It then registers one listener on the
 * result collection and one on both the category and creator lists, and each listener calls back
 * into sendValue. disconnectFrom removes the same three registrations and sends an empty string.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.Children;
import unnamed.ChangeListener;
import unnamed.CollectionListener;
import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.BrowserSearchResult;
import unnamed.ObjectObserver;

class DeviceSection$21 extends ObjectObserver<Device> {
    public CollectionListener mPresetsListener;
    public ChangeListener mPresetListener;
    final DeviceSection this$0;

    DeviceSection$21(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
        this.mPresetsListener = new DeviceSection$21$1(this, false);
        this.mPresetListener = new DeviceSection$21$2(this);
    }

    public void connectTo(final Device device) {
        this.sendValue(device);
        // mPresetSearchSession is used without a null check here and in disconnectFrom, so it must
        // be set before connecting.
        this.mPresetsListener.addSource(this.this$0.mPresetSearchSession.getResults());
        this.this$0.mPresetSearchSession.getCategories().add(this.mPresetListener);
        this.this$0.mPresetSearchSession.getCreators().add(this.mPresetListener);
    }

    /**
     * Removal mirrors the three registrations in connectTo exactly. If one were missed, a listener
     * would keep resending names after disconnect.
     */
    public void disconnectFrom(final Device device) {
        this.mPresetsListener.removeSource(this.this$0.mPresetSearchSession.getResults());
        this.this$0.mPresetSearchSession.getCategories().remove(this.mPresetListener);
        this.this$0.mPresetSearchSession.getCreators().remove(this.mPresetListener);
        this.callback("");
    }

    /**
     * The device argument is not used; names are read by index from the search session's results.
     * With no results, an empty array is sent.
     */
    public void sendValue(final Device device) {
        final Children<BrowserSearchResult> results = this.this$0.mPresetSearchSession.getResults();
        final int n = results.size();
        final String[] array = new String[n];
        for (int i = 0; i < n; ++i) {
            array[i] = results.get(i).getName();
        }
        this.callback((Object[])array);
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }
}
