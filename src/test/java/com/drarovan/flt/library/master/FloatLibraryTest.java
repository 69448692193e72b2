/*
 * Checks that starting the application with its home in a temporary folder creates FloatLibrary,
 * fills its colour palette, starts the clip store and leaves the import settings unstarted.
 */
package com.drarovan.flt.library.master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class FloatLibraryTest {

    @Test
    void theStartCreatesTheLibraryAndRunsItsPassesOverTheComponents(@TempDir Path home) {
        // user.home is set before the start, so the application takes this empty folder as its
        // home.
        System.setProperty("user.home", home.toString());
        Application.start();

        assertTrue(FloatLibrary.isCreated());
        assertEquals(12, FloatLibrary.getColorPalette().getColors().size());
        assertTrue(FloatLibrary.getClipStore().isStarted());
        assertFalse(FloatLibrary.getInstance().getImportSettings().isStarted());
    }
}
