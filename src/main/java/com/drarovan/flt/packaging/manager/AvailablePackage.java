/*
 * Tracks one offered package's install and work states, each with its own listener list that hears
 * every change. install runs the sequence: work state to DOWNLOADING or INSTALLING, the source
 * installs, progress becomes 1, install state becomes INSTALLED, then work returns to IDLE and the
 * callback hears the outcome. uninstall removes through the source and sets NOT_INSTALLED.
 */
package com.drarovan.flt.packaging.manager;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.packaging.core.PackageSource;

import unnamed.ChangeEvent;
import unnamed.EventListener;
import unnamed.PackageInfo;

/**
 * A package the package manager offers: where it comes from, whether it is installed, and what is
 * being done with it; listeners hear each change of the install and work states.
 */
public class AvailablePackage extends com.drarovan.ramona.core.ChangeContext {
    private final PackageInfo info;
    private final PackageSource source;
    private final boolean compatible;
    private final List<EventListener> installStateListeners = new ArrayList<>();
    private final List<EventListener> workStateListeners = new ArrayList<>();
    private PackageInstallState installState;
    private PackageWorkState workState = PackageWorkState.IDLE;
    /**
     * Starts at 0; this class only ever sets it to 1, after the source's install returns.
     */
    private final com.drarovan.ramona.core.DoublePropertyValue downloadProgress = new com.drarovan.ramona.core.DoublePropertyValue(0);

    public AvailablePackage(PackageInfo info, PackageSource source, boolean compatible, PackageInstallState installState) {
        this.info = info;
        this.source = source;
        this.compatible = compatible;
        this.installState = installState;
    }

    public PackageInfo getPackageInfo() {
        return info;
    }

    public PackageInfo getMetadata() {
        return info;
    }

    public PackageSource getSource() {
        return source;
    }

    /** Whether this version of the program can use the package. */
    public boolean isCompatible() {
        return compatible;
    }

    public PackageInstallState getInstallState() {
        return installState;
    }

    public PackageWorkState getWorkState() {
        return workState;
    }

    /** How much of the package is downloaded, from 0 to 1; a progress bar follows it. */
    public com.drarovan.ramona.core.DoublePropertyValue getDownloadProgress() {
        return downloadProgress;
    }

    /** The path of the package's image for the given place. */
    public String getImage(ImageContext context) {
        // For a package named reverb and PACKAGE_MANAGER_LIST this gives
        // packages/reverb/package_manager_list.png; lower-casing uses the default locale.
        return "packages/" + info.getName() + "/" + context.name().toLowerCase() + ".png";
    }

    /** Installs the package, or its newer version; callback hears how it ended. */
    public void install(InstallCallback callback) {
        // a package that is not built in is downloaded first
        setWorkState(source.isBuiltIn() ? PackageWorkState.INSTALLING : PackageWorkState.DOWNLOADING);
        // Blocks until the source returns; listeners and the callback run on the caller's thread.
        try {
            source.install(info.getName());
            downloadProgress.set(1);
            setInstallState(PackageInstallState.INSTALLED);
        } catch (Exception e) {
            setWorkState(PackageWorkState.IDLE);
            callback.onFailure(e);
            return;
        }
        // Reached only on success; INSTALLED was fired while the work state still showed
        // DOWNLOADING or INSTALLING.
        setWorkState(PackageWorkState.IDLE);
        callback.onSuccess();
    }

    /**
     * Leaves the work state alone and takes no callback; NOT_INSTALLED is fired even if the
     * package was not installed.
     */
    public void uninstall() {
        source.uninstall(info.getName());
        setInstallState(PackageInstallState.NOT_INSTALLED);
    }

    /**
     * Fires even when the state is unchanged; the event is given the new state before the old one.
     */
    private void setInstallState(PackageInstallState state) {
        PackageInstallState old = installState;
        installState = state;
        fire(installStateListeners, new ChangeEvent(this, state, old));
    }

    private void setWorkState(PackageWorkState state) {
        PackageWorkState old = workState;
        workState = state;
        fire(workStateListeners, new ChangeEvent(this, state, old));
    }

    @SuppressWarnings("unchecked")
    private static void fire(List<EventListener> listeners, ChangeEvent event) {
        // Iterates over a copy, so a listener may add or remove listeners mid-event without
        // ConcurrentModificationException; such changes apply from the next event.
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    public void addInstallStateListener(EventListener listener) {
        installStateListeners.add(listener);
    }

    public void removeInstallStateListener(EventListener listener) {
        installStateListeners.remove(listener);
    }

    public void addWorkStateListener(EventListener listener) {
        workStateListeners.add(listener);
    }

    public void removeWorkStateListener(EventListener listener) {
        workStateListeners.remove(listener);
    }
}
