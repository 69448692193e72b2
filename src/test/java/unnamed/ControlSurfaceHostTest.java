/*
 * Runs controller scripts in a ControlSurfaceHost and checks what their device section observers
 * receive. The first test selects a proxy device and fires value events into the listener the
 * section registered. The second makes a script callback throw and checks that the error lands in
 * the host's notification.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.control_surface.intention.sections.DeviceSection;

class ControlSurfaceHostTest {

    @Test
    void scriptHearsTheNamesAndValuesOfTheSelectedDevicesParameters() throws Exception {
        Parameter cutoff = Parameter.create("Cutoff Frequency", Range.create(0.0, 4.0, 1.0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT));
        Parameter mode = Parameter.create("Mode", Range.create(0.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT));
        // Holds the listener the section adds on the device, so the test can fire events into it
        // and see it removed.
        ChangeListener[] normalized = new ChangeListener[1];
        // A dynamic proxy that answers only the methods named below; any other method returns
        // null.
        Device device = (Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[] {Device.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "getParameterIds" -> new String[] {"CONTENTS/cutoff", "MODE"};
                    case "getParameter" -> args[0].equals("CONTENTS/cutoff") ? cutoff : args[0].equals("MODE") ? mode : null;
                    case "getParameterId" -> args[0] == cutoff ? "CONTENTS/cutoff" : args[0] == mode ? "MODE" : null;
                    case "addNormalizedValueListener" -> normalized[0] = (ChangeListener) args[0];
                    case "removeNormalizedValueListener" -> normalized[0] = null;
                    default -> null;
                });
        ControlSurfaceHost host = new ControlSurfaceHost();
        host.run("control.js", new StringReader("var seen = [];"
                + "var device = host.createDeviceSection();"
                + "device.addDirectParameterNameObserver(8, function(id, name) { seen.push(id + ' ' + name); });"
                + "device.addDirectParameterNormalizedValueObserver(function(id, value) { seen.push(id + '=' + value); });"));
        DeviceSection section = (DeviceSection) host.getSections().get(0);

        section.selectDevice(device);
        normalized[0].eventOccurred(new NormalizedValueEvent(cutoff, 0.5, 0.25));
        normalized[0].eventOccurred(new NormalizedValueEvent(mode, 1.0, 0.0));
        section.selectDevice(null);
        host.run("report.js", new StringReader("host.showNotification(seen.join(', '));"));

        // The name observer was given 8, so "Cutoff Frequency" arrives without its space and cut
        // to "CutoffFr". JavaScript prints the 0.0 value as 0.
        assertEquals("CONTENTS/cutoff CutoffFr, MODE Mode, CONTENTS/cutoff=0.25, MODE=0, CONTENTS/cutoff=0.5", host.getNotification());
        // Selecting no device took the listener off again.
        assertNull(normalized[0]);
    }

    @Test
    void anErrorInAScriptsCallbackReachesTheNotificationAndNotTheChange() throws Exception {
        PanDevice pan = PanDevice.create();
        ControlSurfaceHost host = new ControlSurfaceHost();
        host.run("control.js", new StringReader("host.createDeviceSection().addDirectParameterValueDisplayObserver("
                + "function(id, text) { if (text == '50 %') throw 'cannot show ' + text; });"));
        ((DeviceSection) host.getSections().get(0)).selectDevice(pan);

        // The callback throws only for the text "50 %". Afterwards the value is expected to read
        // 0.5 and the notification to begin with the thrown message.
        pan.getParameter("CONTENTS/Pan").setValue(0.75);

        assertEquals(0.5, pan.getParameter("CONTENTS/Pan").getValue(), 1e-9);
        assertTrue(host.getNotification().startsWith("cannot show 50 %"), host.getNotification());
    }
}
