/*
 * Reports the text of a provider's display settings to a callback and keeps it current. connectTo
 * stores the provider's DisplaySettings, registers mSourceListener and pushes the current value at
 * once. After that, changes reach sendValue through the listener. disconnectFrom unregisters the
 * listener, clears the stored settings and pushes an empty string.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.flt.document.core.iface.DisplaySettingsProvider;

import org.mozilla.javascript.Callable;

import unnamed.ChangeListener;
import unnamed.ControlSurfaceHost;
import unnamed.DisplayValue;
import unnamed.DisplaySettings;
import unnamed.ObjectObserver;

class DeviceSection$19 extends ObjectObserver<DisplaySettingsProvider> {
    /**
     * Non-null only between connectTo and disconnectFrom. disconnectFrom dereferences it without a
     * check, so it must follow a connectTo.
     */
    DisplaySettings mDisplaySettings;
    public ChangeListener mSourceListener;
    final DeviceSection this$0;

    DeviceSection$19(final DeviceSection deviceSection, final ControlSurfaceHost host, final Callable callable) {
        super(host, callable);
        this.this$0 = deviceSection;
        this.mSourceListener = new DeviceSection$19$1(this);
    }

    public void connectTo(final DisplaySettingsProvider provider) {
        this.mDisplaySettings = provider.getDisplaySettings();
        this.mDisplaySettings.addListener(this.mSourceListener);
        this.sendValue(this.mDisplaySettings.getCurrentValue());
    }

    public void disconnectFrom(final DisplaySettingsProvider provider) {
        this.mDisplaySettings.removeListener(this.mSourceListener);
        this.mDisplaySettings = null;
        this.sendValue(null);
    }

    @Override
    public Class getObjectClass() {
        return DisplaySettingsProvider.class;
    }

    /**
     * A null value, as sent on disconnect, becomes an empty string, so the callback always
     * receives text.
     */
    final void sendValue(final DisplayValue displayValue) {
        if (displayValue != null) {
            this.callback(displayValue.getText());
        }
        else {
            this.callback("");
        }
    }
}
