/*
 * Resets, by reflection, the static state that a started application leaves behind. The singletons
 * of Application and RamonaProtocol are set to null, the static panel fields of DocumentLayouts
 * are set to null, and its trackInspectors map is emptied. The class runs as a JUnit
 * AfterEachCallback, and tests can also call forget directly before a start.
 */
package com.drarovan.flt.app;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/** For tests that start the application: after each, it goes with its window's panels, so that a later test starts its own. */
public class ForgetApplication implements AfterEachCallback {
    @Override
    public void afterEach(ExtensionContext context) throws Exception {
        forget();
    }

    public static void forget() throws Exception {
        // getDeclaredField reaches the private field, and setAccessible lets set write it; a null
        // receiver in set addresses the static field.
        java.lang.reflect.Field instance = Application.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // so does the change-request protocol it installed, whose transport the session server is connected to
        java.lang.reflect.Field protocol = com.drarovan.ramona.protocol.RamonaProtocol.class.getDeclaredField("instance");
        protocol.setAccessible(true);
        protocol.set(null, null);
        // the document window's panels, and the focus they hold, go with it
        for (String name : new String[] {"panelSet", "inspector", "inspectedTrack", "inspectedEvents", "inspectedClip"}) {
            // Each of the five names must match a static field of DocumentLayouts exactly, or
            // getDeclaredField throws NoSuchFieldException and the reset stops partway.
            java.lang.reflect.Field field = unnamed.DocumentLayouts.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // trackInspectors is emptied in place rather than set to null, so the field keeps the same
        // map instance.
        java.lang.reflect.Field inspectors = unnamed.DocumentLayouts.class.getDeclaredField("trackInspectors");
        inspectors.setAccessible(true);
        ((java.util.Map<?, ?>) inspectors.get(null)).clear();
    }
}
