/*
 * Exercises ChangeContext with a small Item whose int value is recorded through a ValueAccess.
 * Recorded changes are undone and redone in order, and adopted children follow their owner's
 * disposal. A failed invariant makes the object inconsistent, and reading runs the load hook once
 * and marks the object initialized.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ChangeContextTest {

    /**
     * Its only rule is a non-negative value, and checkInvariants reports any breach.
     */
    static class Item extends ChangeContext {
        int value;

        @Override
        public void checkInvariants() throws InvariantFailedException {
            if (value < 0) {
                throw new InvariantFailedException(this, "value >= 0");
            }
        }
    }

    /**
     * Lets the history read and write Item.value when it undoes or redoes a change.
     */
    static final ChangeContext.ValueAccess VALUE = new ChangeContext.ValueAccess() {
        public Object read(ChangeContext object) {
            return ((Item) object).value;
        }

        public void write(ChangeContext object, Object value) {
            ((Item) object).value = (Integer) value;
        }
    };

    static void set(Item item, int value) {
        // The change is announced before the field is written, so at that point the field still
        // holds the old value.
        item.notifyChanging(VALUE, item, value);
        item.value = value;
    }

    @Test
    void recordedChangeIsUndoneAndRedone() {
        Item item = new Item();
        set(item, 3);
        set(item, 7);
        ChangeContext.undoLast();
        assertEquals(3, item.value);
        ChangeContext.undoLast();
        // The first undo restored 3, and the second restores the initial 0.
        assertEquals(0, item.value);
        ChangeContext.redoLast();
        assertEquals(3, item.value);
        // a new change drops what could be redone
        set(item, 9);
        assertFalse(ChangeContext.canRedo());
    }

    @Test
    void childrenFollowTheirOwnerAndDisposal() {
        Item owner = new Item();
        Item child = new Item();
        owner.adoptChild(child);
        assertSame(owner, child.getParent());
        assertEquals(1, owner.getChildObjects(null).size());
        owner.dispose();
        assertFalse(child.isAccessible());
        assertFalse(owner.isValid());
        assertTrue(owner.getChildObjects(null).isEmpty());
    }

    @Test
    void brokenInvariantMakesTheObjectInconsistent() {
        Item item = new Item();
        assertTrue(item.isConsistent());
        // Writing the field directly records nothing; only the invariant check notices the -1.
        item.value = -1;
        assertFalse(item.isConsistent());
        assertThrows(InvariantFailedException.class, item::checkInvariants);
    }

    @Test
    void readRunsTheLoadHookAndMarksInitialized() throws Exception {
        int[] loads = new int[1];
        Item item = new Item() {
            @Override
            public void load(com.drarovan.ramona.serial.SerialState state) {
                loads[0]++;
            }
        };
        // Between beginRead and endRead the object is not yet initialized, and by the end of
        // commit the hook has run exactly once.
        item.beginRead(null);
        assertFalse(item.isInitialized());
        item.endRead(null);
        item.commit();
        assertEquals(1, loads[0]);
        assertTrue(item.isInitialized());
    }
}
