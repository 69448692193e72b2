/*
 * Keeps, in one shared instance, the last package a view asked to show. Each call replaces the one
 * before, and null clears it.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.packaging.manager.AvailablePackage;

/** The application's actions that views ask for: it keeps the package a view asks to show; nothing reads it. */
public class AppActions {
    private static final AppActions instance = new AppActions();

    private AvailablePackage shownPackage;

    public static AppActions getInstance() {
        return instance;
    }

    public void showAvailablePackage(AvailablePackage availablePackage) {
        shownPackage = availablePackage;
    }
}
