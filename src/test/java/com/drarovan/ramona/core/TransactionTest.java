/*
 * Checks that Transaction keeps at most one open transaction per owner, reached through current,
 * and that commit closes it while keeping its name and recorded changes.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TransactionTest {

    @Test
    void oneTransactionIsOpenAtATimeAndTakesTheChanges() {
        Transaction first = new Transaction(this);
        assertTrue(first.begin(this, "Edit"));
        // Fails because first is still open for the same owner.
        assertFalse(new Transaction(this).begin(this, "Other"));
        Transaction current = Transaction.current(this);
        assertSame(first, current);
        current.beginChange("address", 2.0);
        current.endChange();
        first.commit();
        assertNull(Transaction.current(this));
        assertEquals(1, first.getChanges().size());
        assertEquals("Edit", first.getName());
    }
}
