/*
 * Holds two values of a desktop object style, a border binding and a port colour reference, each
 * with its own listener list, and also reports every change through the inherited stateChanged.
 * Each value has a recording setter, which skips an identical value and records the change through
 * its ValueAccess, and a setter that stores without recording. Both kinds of setter end in a
 * private store method that updates the field and notifies listeners.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.Binding;
import unnamed.BindingRef;
import unnamed.ChangeListener;
import unnamed.EndpointRef;
import unnamed.ListenerList;
import unnamed.Reference;

/** The style state of a desktop object of the device editor: its border and port colours. */
public class DesktopBorderState extends ColorState {
    /**
     * Each access pairs a reader with a private store method, so a write through it notifies
     * listeners without recording a new edit.
     */
    private static final ValueAccess DESKTOP_OBJECT_BORDER = access(DesktopBorderState::getDesktopObjectBorder, (DesktopBorderState s, Binding v) -> s.storeDesktopObjectBorder(v));
    private static final ValueAccess PORT_COLOR = access(DesktopBorderState::readPortColor, (DesktopBorderState s, Reference v) -> s.storePortColor(v));
    Binding desktopObjectBorder;
    private final ListenerList desktopObjectBorderListeners = new ListenerList();
    Reference portColor;
    private final ListenerList portColorListeners = new ListenerList();

    public Binding getDesktopObjectBorder() {
        return desktopObjectBorder;
    }

    /** Sets the value as an edit that can be undone. */
    public void setBaseDesktopObjectBorder(BindingRef value) {
        // The cast needs a Binding or null, and the identity check keeps a repeated value from
        // becoming an edit.
        if ((Binding) value != desktopObjectBorder) {
            recordChange(DESKTOP_OBJECT_BORDER, this, desktopObjectBorder, (Binding) value);
            storeDesktopObjectBorder((Binding) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setHoverDesktopObjectBorder(Binding value) {
        storeDesktopObjectBorder(value);
    }

    private void storeDesktopObjectBorder(Binding value) {
        Binding old = desktopObjectBorder;
        desktopObjectBorder = value;
        // Border listeners hear first, then the state's listeners, each through a fresh
        // BindingParameter for this state and DESKTOP_OBJECT_BORDER.
        desktopObjectBorderListeners.fireValueChanged(new BindingParameter(this, DESKTOP_OBJECT_BORDER), value, old);
        stateChanged(new BindingParameter(this, DESKTOP_OBJECT_BORDER), value, old);
    }

    public void addDesktopObjectBorderListener(ChangeListener listener) {
        desktopObjectBorderListeners.addListener(listener);
    }

    public void removeDesktopObjectBorderListener(ChangeListener listener) {
        desktopObjectBorderListeners.removeListener(listener);
    }

    public BindingParameter getDesktopObjectBorderFill() {
        return new BindingParameter(this, DESKTOP_OBJECT_BORDER);
    }

    public Reference readPortColor() {
        return portColor;
    }

    /** Sets the value as an edit that can be undone. */
    public void setPortEndpoint(EndpointRef value) {
        // As with the border, the value must be a Reference or null, and an identical one records
        // and notifies nothing.
        if ((Reference) value != portColor) {
            recordChange(PORT_COLOR, this, portColor, (Reference) value);
            storePortColor((Reference) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void applyPortColor(Reference value) {
        // Stores and notifies even if the colour is unchanged.
        storePortColor(value);
    }

    private void storePortColor(Reference value) {
        Reference old = portColor;
        portColor = value;
        portColorListeners.fireValueChanged(new BindingParameter(this, PORT_COLOR), value, old);
        stateChanged(new BindingParameter(this, PORT_COLOR), value, old);
    }

    public void addPortListener(ChangeListener listener) {
        portColorListeners.addListener(listener);
    }

    public void removePortListener(ChangeListener listener) {
        portColorListeners.removeListener(listener);
    }

    /**
     * Names this state and PORT_COLOR, the same pair that port listeners receive as the source of
     * a change.
     */
    public BindingParameter getPortBinding() {
        return new BindingParameter(this, PORT_COLOR);
    }
}
