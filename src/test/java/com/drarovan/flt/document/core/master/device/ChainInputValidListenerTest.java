/*
 * Checks that ChainInputValidListener copies each event's value into its owner's
 * ChainInputValidProperty and announces every change. It also checks that the owner's localValid
 * flag keeps the value true, and that the change is recorded so undoLast reverts it.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;
import unnamed.ValueChangeEvent;

class ChainInputValidListenerTest {
    @Test
    void theChainsInputMakesTheOwnersChainInputValidUnlessItHasALocalOne() {
        ChainInputOwner owner = new ChainInputOwner();
        ChainInputValidProperty property = new ChainInputValidProperty();
        List<Object> heard = new ArrayList<>();
        // heard collects each new value the property announces for this owner, so the later check
        // covers both order and count.
        property.addListener((ChangeContext) owner, (ChangeListener) e -> heard.add(((ValueChangeEvent) e).getNewValue()));
        ChainInputValidListener listener = new ChainInputValidListener(owner);

        listener.eventOccurred(new ValueChangeEvent(null, true, false));
        assertTrue(property.getValue(owner));
        listener.eventOccurred(new ValueChangeEvent(null, false, true));
        assertFalse(property.getValue(owner));
        assertEquals(List.of(true, false), heard);

        // The event alone would now give false, so a true result can only come from the local
        // flag.
        owner.localValid = true;
        listener.eventOccurred(new ValueChangeEvent(null, false, false));
        assertTrue(property.getValue(owner));
        // Undo brings back the false left by the second event.
        ChangeContext.undoLast();
        assertFalse(property.getValue(owner));
    }
}
