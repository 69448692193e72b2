/*
 * A checked exception whose message is passed through unchanged, as DeviceTemplate.load builds it.
 */
package com.drarovan.flt.document.core.master.device;

/** No device (template) is known under the id asked for. */
public class DeviceNotFoundException extends Exception {

    public DeviceNotFoundException(String message) {
        super(message);
    }
}
