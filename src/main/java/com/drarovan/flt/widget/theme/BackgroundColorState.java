/*
 * Keeps a list item's background and frame colour references and notifies listeners when either
 * changes. Each colour has a recording setter that acts only on a different object, direct setters
 * that always store and notify, and one private store method where every path ends. The store
 * method sets the field, then fires that colour's own listeners, then the shared state listeners.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.ChangeListener;
import unnamed.EndpointRef;
import unnamed.ListenerList;
import unnamed.Reference;

/** The style state of a list item: its background and frame colours. */
public class BackgroundColorState extends AbstractConnection {
    /**
     * Both accesses pair a getter with the private store method, which notifies but never records
     * an edit; the frame access reads through readFrameColor.
     */
    private static final ValueAccess BACKGROUND_COLOR = access(BackgroundColorState::getBackgroundColor, (BackgroundColorState s, Reference v) -> s.storeBackgroundColor(v));
    private static final ValueAccess FRAME_COLOR = access(BackgroundColorState::readFrameColor, (BackgroundColorState s, Reference v) -> s.storeFrameColor(v));
    Reference backgroundColor;
    private final ListenerList backgroundColorListeners = new ListenerList();
    Reference frameColor;
    private final ListenerList frameColorListeners = new ListenerList();
    /**
     * Hears every change of either colour, after that colour's own list has run.
     */
    private final ListenerList stateListeners = new ListenerList();

    public void addListener(ChangeListener listener) {
        stateListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        stateListeners.removeListener(listener);
    }

    /** Tells the state's own listeners that one of its values changed. */
    protected void stateChanged(Object source, Object value, Object old) {
        stateListeners.fireValueChanged(source, value, old);
    }

    public Reference getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Reads the same field as getBackgroundColor, so the two never differ.
     */
    public Reference readBackgroundColor() {
        return backgroundColor;
    }

    /** Sets the value as an edit that can be undone. */
    public void setEndpoint(EndpointRef value) {
        // Identity check: the same object again records nothing and notifies no one, while an
        // equal but distinct object is still recorded. A non-Reference fails the cast first; null
        // is recorded unless the colour is already null.
        if ((Reference) value != backgroundColor) {
            recordChange(BACKGROUND_COLOR, this, backgroundColor, (Reference) value);
            storeBackgroundColor((Reference) value);
        }
    }

    /** Sets the value as an edit that can be undone. */
    public void setBackgroundEndpoint(EndpointRef value) {
        // Only delegates, so the same identity check and recording apply.
        setEndpoint(value);
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void updateColor(Reference value) {
        // No identity check: storing the current object again still fires both lists with value
        // and old equal.
        storeBackgroundColor(value);
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void applyBackgroundColor(Reference value) {
        storeBackgroundColor(value);
    }

    private void storeBackgroundColor(Reference value) {
        Reference old = backgroundColor;
        backgroundColor = value;
        // Background listeners first, then state listeners, each with its own new
        // BindingParameter.
        backgroundColorListeners.fireValueChanged(new BindingParameter(this, BACKGROUND_COLOR), value, old);
        stateChanged(new BindingParameter(this, BACKGROUND_COLOR), value, old);
    }

    public void addBackgroundListener(ChangeListener listener) {
        backgroundColorListeners.addListener(listener);
    }

    public void removeBackgroundListener(ChangeListener listener) {
        backgroundColorListeners.removeListener(listener);
    }

    public BindingParameter getBackgroundState() {
        return new BindingParameter(this, BACKGROUND_COLOR);
    }

    /**
     * Same as getBackgroundState: a new parameter on the background colour with each call.
     */
    public BindingParameter getBackgroundBinding() {
        return new BindingParameter(this, BACKGROUND_COLOR);
    }

    public Reference readFrameColor() {
        return frameColor;
    }

    /** Sets the value as an edit that can be undone. */
    public void setFrameEndpoint(EndpointRef value) {
        // Same identity rule as the background: only a different object is recorded and stored.
        if ((Reference) value != frameColor) {
            recordChange(FRAME_COLOR, this, frameColor, (Reference) value);
            storeFrameColor((Reference) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void applyFrameColor(Reference value) {
        // Frame counterpart of applyBackgroundColor; it always notifies and records nothing.
        storeFrameColor(value);
    }

    private void storeFrameColor(Reference value) {
        Reference old = frameColor;
        frameColor = value;
        frameColorListeners.fireValueChanged(new BindingParameter(this, FRAME_COLOR), value, old);
        stateChanged(new BindingParameter(this, FRAME_COLOR), value, old);
    }

    public void addFrameListener(ChangeListener listener) {
        frameColorListeners.addListener(listener);
    }

    public void removeFrameListener(ChangeListener listener) {
        frameColorListeners.removeListener(listener);
    }

    public BindingParameter getFrameBinding() {
        return new BindingParameter(this, FRAME_COLOR);
    }
}
