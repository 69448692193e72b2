package com.drarovan.flt.app;

import com.drarovan.flt.packaging.manager.AvailablePackage;

/** The application's actions that views ask for: which available package the package manager shows. */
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
