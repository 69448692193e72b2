/*
 * Tracks edits with one static slot for the open transaction: begin fills it only if it is empty,
 * commit empties it only if this transaction holds it, and current returns it whatever the target.
 * Each beginChange appends {address, new value} and raises a pending count that endChange lowers,
 * and commit asserts that the count is back to zero.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A named edit that groups the changes made between begin and commit. Only one transaction is open
 * at a time; beginChange records each change in it.
 */
public class Transaction {
    /**
     * Shared by every instance, so a second begin anywhere fails until the holder commits.
     */
    private static Transaction open;

    private final Object owner;
    private final List<Object[]> changes = new ArrayList<>();
    private String name;
    private int pending;

    public Transaction(Object owner) {
        this.owner = owner;
    }

    /**
     * The open transaction that the changes of the target go to, or null.
     */
    public static Transaction current(Object target) {
        return open;
    }

    /**
     * Opens the transaction; false, and nothing happens, when another one is open.
     */
    public boolean begin(Object target, String name) {
        if (open != null) {
            return false;
        }
        this.name = name;
        open = this;
        return true;
    }

    public void commit() {
        assert pending == 0;
        if (open == this) {
            open = null;
        }
    }

    public void beginChange(Object address, Object newValue) {
        changes.add(new Object[] {address, newValue});
        pending++;
    }

    public void endChange() {
        assert pending > 0;
        pending--;
    }

    public Object getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    /**
     * The changes made, in order, each as {address, new value}.
     */
    public List<Object[]> getChanges() {
        return changes;
    }
}
