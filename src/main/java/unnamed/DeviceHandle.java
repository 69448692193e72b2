/*
 * Gives DeviceHandleBase the name DeviceHandle without adding any members.
 */
package unnamed;

public interface DeviceHandle extends DeviceHandleBase {}
