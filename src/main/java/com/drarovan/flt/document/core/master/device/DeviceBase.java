/*
 * Each set-up path forwards to the base node: bindContext copies state from the original with
 * initFrom, and bindSerial starts reading with beginRead.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.SerialState;

import unnamed.BaseNode;

/**
 * Base of the device state objects. An instance is set up in one of three ways: initialize for a
 * new one, bindContext for a copy of another, bindSerial for one being read.
 */
public abstract class DeviceBase extends BaseNode {

    public void bindContext(ChangeContext original) {
        initFrom(original);
    }

    public void bindSerial(SerialState state) {
        beginRead(state);
    }
}
