/*
 * Turns the listener callback eventOccurred into the subclass hook onNotify. The same event object
 * is passed on without any filtering.
 */
package com.drarovan.ramona.core;

import unnamed.ChangeListener;

/**
 * A listener that hands each change event it receives to onNotify.
 */
public abstract class ChangeObserver implements ChangeListener<ChangeEvent> {

    @Override
    public void eventOccurred(ChangeEvent event) {
        onNotify(event);
    }

    protected abstract void onNotify(ChangeEvent sender);
}
