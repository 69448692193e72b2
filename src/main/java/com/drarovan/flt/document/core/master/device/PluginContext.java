/*
 * Keeps a plug-in's vendor name as a value that can be undone and listened to, and passes preset
 * messages to the audio engine's single instance. Vendor changes and sent messages go to two
 * separate listener lists, so listening for one never delivers the other.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Objects;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;

import unnamed.AudioEngine;
import unnamed.ChangeListener;
import unnamed.ListenerList;
import unnamed.PresetMessage;

/**
 * The model object of a plug-in device's contents (PluginDeviceContents makes one): the plug-in's
 * vendor, and the messages that ask the engine, which hosts the plug-in, to save its state.
 */
public class PluginContext extends ChangeContext {
    /**
     * Writes go through setVendorId, so a value put back from the change record still reaches the
     * vendor listeners.
     */
    private static final ChangeContext.ValueAccess VENDOR =
        ChangeContext.<PluginContext, String>access(PluginContext::getVendorName, PluginContext::setVendorId);

    private final ListenerList vendorListeners = new ListenerList();
    private final ListenerList savePluginStateListeners = new ListenerList();
    String vendorName;

    public String getVendorName() {
        return vendorName;
    }

    /** Sets the vendor, recorded so that it can be undone. */
    public void setVendorInfo(String vendor) {
        // Equal values, including two nulls, skip everything, so setting the same vendor again
        // records nothing.
        if (!Objects.equals(vendor, vendorName)) {
            // Recorded before setVendorId runs, while vendorName still holds the value being
            // replaced.
            recordChange(VENDOR, this, vendorName, vendor);
            setVendorId(vendor);
        }
    }

    /** Stores the vendor and tells the listeners. */
    public void setVendorId(String vendor) {
        String old = vendorName;
        vendorName = vendor;
        // Only a real change is announced, with the new value passed before the old one.
        if (!Objects.equals(old, vendor)) {
            vendorListeners.fireValueChanged(getVendorInfo(), vendor, old);
        }
    }

    public NameParameter getVendorInfo() {
        return new NameParameter(this, VENDOR);
    }

    public void addListener(ChangeListener listener) {
        vendorListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        vendorListeners.removeListener(listener);
    }

    /** Hands the message to the engine and tells the listeners of the save command. */
    public void sendMessage(PresetMessage message) {
        AudioEngine.getInstance().sendMessage(message);
        // Listeners hear of the message only after the engine call returns, so an exception there
        // leaves them untold.
        savePluginStateListeners.fireEvent(message);
    }

    public void addSavePluginStateListener(ChangeListener listener) {
        savePluginStateListeners.addListener(listener);
    }

    public void removeSavePluginStateListener(ChangeListener listener) {
        savePluginStateListeners.removeListener(listener);
    }
}
