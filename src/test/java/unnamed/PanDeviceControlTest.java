/*
 * Runs a control script in a control-surface host that creates a device section and records each
 * parameter display change, then drives that section directly and reads the record back through a
 * second script's notification. As the expected string shows, selecting the pan device reports its
 * pan as 0 %, the setParameter call reports 50 %, and setting the value after deselecting adds
 * nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.control_surface.intention.sections.DeviceSection;

class PanDeviceControlTest {

    @Test
    void scriptSeesThePanDevicesParameterAndSetsIt() throws Exception {
        PanDevice pan = PanDevice.create();
        ControlSurfaceHost host = new ControlSurfaceHost();
        host.run("control.js", new StringReader("var seen = [];"
                + "var device = host.createDeviceSection();"
                + "device.addDirectParameterValueDisplayObserver(function(id, value) { seen.push(id + '=' + value); });"));
        // The script's createDeviceSection call made the host's first section.
        DeviceSection section = (DeviceSection) host.getSections().get(0);

        section.selectDevice(pan);
        section.setParameter("CONTENTS/Pan", 3, 5);
        section.selectDevice(null);
        pan.getParameter("CONTENTS/Pan").setValue(0.0);
        host.run("report.js", new StringReader("host.showNotification(seen.join(', '));"));

        assertEquals("CONTENTS/Pan=0 %, CONTENTS/Pan=50 %", host.getNotification());
    }
}
