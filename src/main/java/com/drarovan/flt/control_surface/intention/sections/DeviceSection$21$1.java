/*
 * Listens to the preset result collection. When an item is inserted or about to be removed, it
 * resends the whole list of result names through the enclosing observer's sendValue.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.CollectionListener;
import unnamed.ItemList;

class DeviceSection$21$1 extends CollectionListener {
    final DeviceSection$21 this$1;

    DeviceSection$21$1(final DeviceSection$21 this$1, final boolean b) {
        // The boolean passes to CollectionListener unchanged.
        super(b);
        this.this$1 = this$1;
    }

    @Override
    protected void insertedItem(final ItemList list, final Object o, final int n) {
        this$1.sendValue(this$1.this$0.mDevice);
    }

    @Override
    protected void aboutToRemoveItem(final ItemList list, final Object o, final int n) {
        this$1.sendValue(this$1.this$0.mDevice);
    }
}
