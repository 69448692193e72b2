/*
 * Checks that NestedDeviceChainInserter unpacks its argument list as device, index and flag, and
 * passes them in that order to the chain's insert.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.DeviceHandle;

class NestedDeviceChainInserterTest {
    /**
     * Chain only records what insert receives, so the assertions can read each argument back.
     */
    static class Chain extends ChangeContext implements NestedChainContents {
        Object inserted;
        int index;
        boolean select;

        @Override
        public void insert(DeviceHandle device, int index, boolean select) {
            inserted = device;
            this.index = index;
            this.select = select;
        }
    }

    @Test
    void insertsTheDeviceAtTheIndexWithTheCopyFlag() {
        Chain chain = new Chain();
        DeviceHandle device = new DeviceHandle() {};
        // The list order is fixed: the device first, then the int index, then the boolean.
        new NestedDeviceChainInserter().invoke(chain, List.of(device, 2, true));
        assertSame(device, chain.inserted);
        assertEquals(2, chain.index);
        assertEquals(true, chain.select);
    }
}
