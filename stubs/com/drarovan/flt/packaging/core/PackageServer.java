package com.drarovan.flt.packaging.core;

import java.io.IOException;

/**
 * Stand-in for the package server that the package manager downloads packages from. There is no
 * server here: every download fails, so a remote package stays uninstalled.
 */
public class PackageServer {
    private static final PackageServer instance = new PackageServer();

    public static PackageServer getInstance() {
        return instance;
    }

    public void download(String packageName) throws IOException {
        throw new IOException("The package server cannot be reached: " + packageName);
    }
}
