package com.drarovan.flt.control_surface.intention.sections;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import unnamed.ControlSurfaceHost;
import unnamed.Curve;
import unnamed.Device;
import unnamed.Parameter;
import unnamed.Range;
import unnamed.Unit;

class DeviceSectionTest {

    @Test
    void scriptSetsAndStepsTheSelectedDevicesParameterAtItsResolution() {
        Parameter gain = Parameter.create("Gain", Range.create(0.0, 2.0, 0.0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT));
        Device device = (Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[] {Device.class},
                (proxy, method, args) -> method.getName().equals("getParameter") && "gain".equals(args[0]) ? gain : null);
        DeviceSection section = new DeviceSection(new ControlSurfaceHost());

        section.setParameter("gain", 1, 2);
        assertEquals(0.0, gain.getValue(), 1e-9);

        section.selectDevice(device);
        section.setParameter("gain", 64, 129);
        assertEquals(1.0, gain.getValue(), 1e-9);
        section.incrementParameter("gain", -32, 129);
        assertEquals(0.25, gain.getNormalizedValue(), 1e-9);
        section.incrementParameter("gain", 3, 1);
        assertEquals(2.0, gain.getValue(), 1e-9);
        section.setParameter("other", 0, 129);
        assertEquals(2.0, gain.getValue(), 1e-9);
    }
}
