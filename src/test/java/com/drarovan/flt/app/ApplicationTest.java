package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApplicationTest
{
    @Test
    void startCreatesTheApplicationAndItsSettingsDirectory(@TempDir Path home)
    {
        String previousHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
        try {
            Application.main(new String[0]);
            Application application = Application.getInstance();
            assertTrue(application.isStarted());
            assertEquals(new File(home.toFile(), ".float"), application.getSettingsDirectory());
            assertTrue(application.getSettingsDirectory().isDirectory());
            assertSame(application, Application.get());
            assertSame(application, Application.instance());
        } finally {
            System.setProperty("user.home", previousHome);
        }
    }
}
