/*
 * Direct parameter observer that reports each parameter's name, shortened through
 * ParameterTermDictionary toward at most mMaxChars characters.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.flt.control_surface.intention.values.ParameterTermDictionary;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.Parameter;

class DeviceSection$DirectParameterNameObserver
extends DeviceSection$DirectParameterObserver {
    /**
     * Character limit that is passed to shorten and also enforced by truncation.
     */
    private final int mMaxChars;
    final DeviceSection this$0;

    public DeviceSection$DirectParameterNameObserver(DeviceSection deviceSection, ControlSurfaceHost controlSurfaceHost, Callable callable, int maxChars) {
        super(deviceSection, controlSurfaceHost, callable);
        this.this$0 = deviceSection;
        this.mMaxChars = maxChars;
    }

    @Override
    protected String getParameterValue(String parameterId, Parameter parameter) {
        // A missing parameter yields an empty name.
        String name = parameter != null ? ParameterTermDictionary.shorten(parameter.getName(), this.mMaxChars) : "";
        // This is a second guard: if shorten returns 12 characters with a limit of 8, only the
        // first 8 are kept.
        return name.substring(0, Math.min(this.mMaxChars, name.length()));
    }

    @Override
    protected Object getDefaultValue() {
        return "";
    }
}
