package com.drarovan.flt.control_surface.intention.sections;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

import unnamed.ControlSurfaceHost;
import unnamed.Device;
import unnamed.PanDevice;
import unnamed.Parameter;

class DeviceSectionTest {

    @Test
    void scriptSetsAndStepsTheSelectedDevicesParameterAtItsResolution() {
        Device device = PanDevice.create();
        Parameter pan = device.getParameter("CONTENTS/Pan");
        DeviceSection section = new DeviceSection(new ControlSurfaceHost());

        section.setParameter("CONTENTS/Pan", 1, 2);
        assertEquals(0.0, pan.getValue(), 1e-9);

        section.selectDevice(device);
        section.setParameter("CONTENTS/Pan", 96, 129);
        assertEquals(0.5, pan.getValue(), 1e-9);
        section.incrementParameter("CONTENTS/Pan", -32, 129);
        assertEquals(0.5, pan.getNormalizedValue(), 1e-9);
        section.incrementParameter("CONTENTS/Pan", 3, 1);
        assertEquals(1.0, pan.getValue(), 1e-9);
        section.setParameter("other", 0, 129);
        assertEquals(1.0, pan.getValue(), 1e-9);
    }

    @Test
    void scriptHearsTheTextForNoPresetWhileADeviceWithoutPresetIsSelected() throws Exception {
        ControlSurfaceHost host = new ControlSurfaceHost();
        host.run("control.js", new StringReader("var seen = [];"
                + "host.createDeviceSection().addPresetNameObserver(4, 'No preset', function(name) { seen.push(name); });"));
        DeviceSection section = (DeviceSection) host.getSections().get(0);

        section.selectDevice(PanDevice.create());
        section.selectDevice(null);
        host.run("report.js", new StringReader("host.showNotification(seen.join(', '));"));

        assertEquals("No p, No p", host.getNotification());
    }

    @Test
    void scriptHearsTheSelectedDevicesStateAndParametersUntilItGoesAway() throws Exception {
        ControlSurfaceHost host = new ControlSurfaceHost();
        host.run("control.js", new StringReader("var seen = []; var d = host.createDeviceSection();"
                + "d.addHasSelectedDeviceObserver(function(has) { seen.push('has ' + has); });"
                + "d.addIsEnabledObserver(function(on) { seen.push('on ' + on); });"
                + "d.addDirectParameterIdObserver(function(ids) { seen.push('ids ' + ids.length); });"
                + "d.addDirectParameterNameObserver(2, function(id, name) { seen.push(id + ' ' + name); });"
                + "d.addDirectParameterNormalizedValueObserver(function(id, value) { seen.push(id + ' ' + value); });"
                + "d.addDirectParameterValueDisplayObserver(function(id, text) { seen.push(id + ' ' + text); });"));
        DeviceSection section = (DeviceSection) host.getSections().get(0);

        section.selectDevice(PanDevice.create());
        host.run("press.js", new StringReader("d.toggleEnabledState(); d.setParameter('CONTENTS/Pan', 3, 5);"));
        section.selectDevice(null);
        host.run("report.js", new StringReader("host.showNotification(seen.join(', '));"));

        // Each observer hears the device on selecting it, the changes the script makes, and its going.
        assertEquals("has true, on true, ids 1, ids 1, CONTENTS/Pan Pa, CONTENTS/Pan 0.5, CONTENTS/Pan 0 %, on false,"
                + " CONTENTS/Pan 0.75, CONTENTS/Pan 50 %, has false, ids 0", host.getNotification());
    }
}
