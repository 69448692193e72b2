/*
 * Listener that moves a remappable intention from one device parameter to another when a mapping's
 * target id changes. The event's old and new values are read as atom ids and resolved against the
 * section's current device. Each side is disconnected or connected only if it resolves to a
 * Parameter, using the captured document and mapping node.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.flt.control_surface.intention.values.RemappableWrapperIntention;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.Atom;
import unnamed.AtomLookup;
import unnamed.ChangeListener;
import unnamed.Node;
import unnamed.Parameter;
import unnamed.ValueChangeEvent;

class DeviceSection$34
implements ChangeListener<ValueChangeEvent> {
    final RemappableWrapperIntention val$intention;
    final Document val$document;
    final Node val$mapping;
    final DeviceSection this$0;

    DeviceSection$34(DeviceSection deviceSection, RemappableWrapperIntention remappableWrapperIntention, Document document, Node node) {
        this.this$0 = deviceSection;
        this.val$intention = remappableWrapperIntention;
        this.val$document = document;
        this.val$mapping = node;
    }

    @Override
    public void eventOccurred(ValueChangeEvent valueChangeEvent) {
        Atom oldAtom = AtomLookup.find(this.this$0.mDevice, (String)valueChangeEvent.getOldValue());
        Atom newAtom = AtomLookup.find(this.this$0.mDevice, (String)valueChangeEvent.getNewValue());
        // Disconnect runs before connect, so an id that did not change is released and then
        // reattached. An id that resolves to a non-parameter atom is skipped.
        if (oldAtom instanceof Parameter) {
            this.val$intention.disconnectFromAtom((Parameter)oldAtom, this.val$document, this.val$mapping);
        }
        if (newAtom instanceof Parameter) {
            this.val$intention.connectToAtom((Parameter)newAtom, this.val$document, this.val$mapping);
        }
    }
}
