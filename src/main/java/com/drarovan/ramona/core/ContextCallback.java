/*
 * Subclasses implement handle to receive a CoreContext; nothing here invokes it.
 */
package com.drarovan.ramona.core;

/** A callback that is handed a core context. */
public abstract class ContextCallback {
    protected abstract void handle(CoreContext input);
}
