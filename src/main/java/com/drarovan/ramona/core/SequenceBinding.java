/*
 * Forwards both reads and writes to the descriptor, always passing the same owner, so it holds no
 * value itself; the one getValue satisfies all three sequence interfaces, which declare the same
 * signature.
 */
package com.drarovan.ramona.core;

import unnamed.SequenceDescriptor;

/** The sequence of one object under its descriptor: reads and writes the value the object holds there. */
public class SequenceBinding implements SequenceView, SequenceSource, SequenceHandle {
    private final ModelObject owner;
    private final SequenceDescriptor descriptor;

    public SequenceBinding(ModelObject owner, SequenceDescriptor descriptor) {
        this.owner = owner;
        this.descriptor = descriptor;
    }

    @Override
    public Object getValue() {
        return descriptor.getValue(owner);
    }

    public void setValue(Object value) {
        descriptor.setValue(owner, value);
    }
}
