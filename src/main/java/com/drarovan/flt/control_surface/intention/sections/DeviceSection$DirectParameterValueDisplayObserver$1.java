/*
 * Swaps the parameter ids that a value display observer follows. run disconnects the ids stored
 * before, stores the new array and connects it, so the observer is attached to at most one set at
 * a time.
 */
package com.drarovan.flt.control_surface.intention.sections;

/**
 * Replaces the observed parameter ids: the old ones are let go and the new ones connected to the
 * section's device.
 */
class DeviceSection$DirectParameterValueDisplayObserver$1
implements Runnable {
    final String[] val$parameterIds;
    final DeviceSection$DirectParameterValueDisplayObserver this$1;

    DeviceSection$DirectParameterValueDisplayObserver$1(DeviceSection$DirectParameterValueDisplayObserver observer, String[] parameterIds) {
        this.this$1 = observer;
        this.val$parameterIds = parameterIds;
    }

    @Override
    public void run() {
        if (this.this$1.mObservedParameters != null) {
            this.this$1.disconnectFromObservedParameters(this.this$1.mObservedParameters);
        }
        // Stored even when null, which leaves the observer following no parameters.
        this.this$1.mObservedParameters = this.val$parameterIds;
        if (this.val$parameterIds != null) {
            this.this$1.connectToObservedParameters(this.val$parameterIds);
        }
    }
}
