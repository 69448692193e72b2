/*
 * Turns eventOccurred into the subclass hook onEvent, passing each ObjectEvent through unchanged.
 */
package com.drarovan.ramona.core;

import unnamed.EventListener;

/** Hears the events of an object and hands each on to onEvent. */
public abstract class EventAdapter implements EventListener<ObjectEvent> {
    @Override
    public void eventOccurred(ObjectEvent event) {
        onEvent(event);
    }

    protected abstract void onEvent(ObjectEvent event);
}
