/*
 * A package source that is never built in and installs by downloading through the PackageServer
 * instance; its two sizes are only kept and returned.
 */
package com.drarovan.flt.packaging.core;

/** A package on the package server: installing it downloads its files from there. */
public class RemotePackageSource implements PackageSource {
    private final long downloadSize;
    private final long installedSize;

    public RemotePackageSource(long downloadSize, long installedSize) {
        this.downloadSize = downloadSize;
        this.installedSize = installedSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getInstalledSize() {
        return installedSize;
    }

    @Override
    public boolean isBuiltIn() {
        return false;
    }

    @Override
    public void install(String packageName) throws Exception {
        // Download exceptions propagate, so AvailablePackage.install reports them through its
        // callback.
        PackageServer.getInstance().download(packageName);
    }

    @Override
    public void uninstall(String packageName) {
    }
}
