/*
 * Checks one full start of the application against a temporary home directory. The test swaps in
 * user.home, clears any earlier singleton through ForgetApplication, runs main, and then reads
 * back the started instance, its settings directory, lookups in the type system by DocumentId, the
 * change-request transport, and the view mode of the current window. The previous user.home is put
 * back in a finally block, so later tests see it even when an assertion fails.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.flt.document_view_settings.DocumentViewMode;
import com.drarovan.ramona.protocol.RamonaProtocol;

import unnamed.ContextRegistry;
import unnamed.CoreClasses;
import unnamed.DocumentType;
import unnamed.DocumentWindow;
import unnamed.FloatCore;
import unnamed.ObjectType;

class ApplicationTest
{
    @Test
    void startCreatesTheApplicationAndItsSettingsDirectory(@TempDir Path home) throws Exception
    {
        String previousHome = System.getProperty("user.home");
        // The application reads user.home when it starts, so the property must be set before main
        // runs; the assertions below expect the settings directory at home/.float.
        System.setProperty("user.home", home.toString());
        try {
            // Other tests may have started the application with their own home: start afresh.
            ForgetApplication.forget();
            // main gets an empty argument array, and getInstance then hands back the singleton
            // that this run created.
            Application.main(new String[0]);
            Application application = Application.getInstance();
            assertTrue(application.isStarted());
            assertEquals(new File(home.toFile(), ".float"), application.getSettingsDirectory());
            assertTrue(application.getSettingsDirectory().isDirectory());

            // The start joins the registries' types to its type system, where documents find them
            // by name, the types made after the start as well.
            ObjectType titled = (ObjectType) FloatCore.titledObject();
            assertEquals("float_core.titled_object", titled.getName());
            // assertSame requires the very object that FloatCore gave out, not an equal one, so
            // the lookup by name must return the registered instance.
            assertSame(titled, titled.getTypeSystem().findObjectType(new DocumentId(0, "float_core.titled_object")));
            ObjectType style = ContextRegistry.getStyleType();
            // The style type comes from a different registry than the titled object but is reached
            // through the same type system, which shows that both registries were joined to it.
            assertSame(style, titled.getTypeSystem().findObjectType(new DocumentId(0, "widget_theme.style_type")));
            // The core schema's classes are registered for the code that asks for them by name.
            assertSame(CoreClasses.nativeDevicePresetClass(),
                    titled.getTypeSystem().findObjectType(new DocumentId(0, "float_core.native_device_preset")));
            // The start installs the change-request protocol and runs its services' passes.
            assertTrue(RamonaProtocol.getTransportService().isStarted());
            // The start loads the new project's view settings (no file yet: the defaults); the
            // document's view is in the mode they hand out for the document type.
            DocumentWindow window = application.getCurrentDocumentWindow();
            // getViewMode returns a holder, and its get yields the mode, which is cast here to
            // DocumentViewMode.
            DocumentViewMode mode = (DocumentViewMode) window.getDocument().getUiState().getViewMode().get();
            assertSame(DocumentType.getInstance(), mode.getDocument());
            // The first view must target the same mode instance that the document's UI state
            // holds.
            assertSame(mode, window.getViews().get(0).viewModeTarget().get());
        } finally {
            // This runs whether or not the assertions pass, so the temporary directory does not
            // leak into other tests as their home.
            System.setProperty("user.home", previousHome);
        }
    }
}
