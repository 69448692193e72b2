/*
 * Subclasses put their edits in perform, which receives the transaction that records them.
 */
package com.drarovan.ramona.core;

/** Work that is done inside the transaction it is given. */
public abstract class TransactionTask {
    protected abstract void perform(Transaction transaction);
}
