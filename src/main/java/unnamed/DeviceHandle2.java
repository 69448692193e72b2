/*
 * A device that applies the deferred work registered under a given name.
 */
package unnamed;

/**
 * A device that applies work deferred under a name when its deferred task runs.
 */
public interface DeviceHandle2 {

    void applyDeferred(String name);
}
