/*
 * A deferred task that, when run, passes its stored name to the device handle's applyDeferred.
 */
package unnamed;

class DeferredCallback implements DeferredTask {

    final String name;

    final DeviceHandle2 handle;

    DeferredCallback(DeviceHandle2 deviceHandle2, String name) {
        this.handle = deviceHandle2;
        this.name = name;
    }

    @Override
    public void run() {
        this.handle.applyDeferred(this.name);
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isCancellable() {
        // Reports true even though cancel leaves the stored handle and name unchanged.
        return true;
    }
}
