/*
 * Checks that DocumentViewSettingsRoot.register adds the view settings namespace beside the
 * settings and float_profile namespaces, marks the root initialized and loads the profile mode
 * settings. It also checks that a file naming the global params class then reads back as
 * DocumentViewSettings.
 */
package com.drarovan.flt.document_view_settings;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.NamespaceRegistry;
import unnamed.TypeSystem;

class DocumentViewSettingsRootTest {

    @Test
    void registerAddsTheNamespaceAfterItsDependenciesAndLoadsTheProfileSettings() {
        NamespaceRegistry registry = new NamespaceRegistry(new TypeSystem());
        DocumentViewSettingsRoot.register(registry);

        assertNotNull(registry.find("settings"));
        assertNotNull(registry.find("float_profile"));
        assertSame(registry, registry.find("float_document_view_settings").getRegistry());
        assertEquals(2, registry.find("float_document_view_settings").getDependencies().size());
        assertTrue(DocumentViewSettingsRoot.isInitialized());
        ModeSettings profile = DocumentViewSettingsRoot.getProfileParams();
        assertEquals("float_document_view_settings.mode_settings", profile.getName());
        // completing the classes loads the profile settings into their document's store
        assertInstanceOf(ViewSettings.class, profile.getContext().getDocument().getStore().get("mode_settings"));
    }

    @Test
    void aViewSettingsFileReadsAsSettings(@TempDir Path dir) throws Exception {
        // A fresh registry is registered here too, so this test does not rely on the other one
        // having run first.
        DocumentViewSettingsRoot.register(new NamespaceRegistry(new TypeSystem()));
        // The file holds only a JSON object whose class is the global params name, and that is
        // enough for the format to produce DocumentViewSettings.
        Path file = Files.writeString(dir.resolve("settings"),
            "{\"class\":\"" + DocumentViewSettingsRoot.getGlobalParams().getName() + "\"}");
        assertInstanceOf(DocumentViewSettings.class, FloatDocumentViewSettingsFileFormat.getInstance().readFile(file.toFile()));
    }
}
