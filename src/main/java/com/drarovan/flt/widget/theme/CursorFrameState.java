/*
 * Holds the frame colour of a cursor and tells two listener lists when it changes: those watching
 * the colour and those watching the whole state. Both setters end in storeCursorFrameColor.
 * setBaseCursorFrameColor first records the change through CURSOR_FRAME_COLOR and skips an
 * identical value, while setHoverCursorFrameColor stores unconditionally.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.ChangeListener;
import unnamed.EndpointRef;
import unnamed.ListenerList;
import unnamed.Reference;

/** The style state of the frame of a cursor: its colour. */
public class CursorFrameState extends MultiSlotReference {
    /**
     * Pairs the getter with storeCursorFrameColor, so a write through this access notifies
     * listeners but records nothing.
     */
    private static final ValueAccess CURSOR_FRAME_COLOR = access(CursorFrameState::getCursorFrameColor, (CursorFrameState s, Reference v) -> s.storeCursorFrameColor(v));
    Reference cursorFrameColor;
    private final ListenerList cursorFrameColorListeners = new ListenerList();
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

    public Reference getCursorFrameColor() {
        return cursorFrameColor;
    }

    /** Sets the value as an edit that can be undone. */
    public void setBaseCursorFrameColor(EndpointRef value) {
        // This is an identity comparison, so passing the same reference records nothing; the cast
        // requires the value to be a Reference or null.
        if ((Reference) value != cursorFrameColor) {
            recordChange(CURSOR_FRAME_COLOR, this, cursorFrameColor, (Reference) value);
            storeCursorFrameColor((Reference) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setHoverCursorFrameColor(Reference value) {
        // Runs even when the value is unchanged, so listeners hear a change whose old and new
        // values are the same.
        storeCursorFrameColor(value);
    }

    private void storeCursorFrameColor(Reference value) {
        Reference old = cursorFrameColor;
        cursorFrameColor = value;
        // Colour listeners are told before state listeners, and each list gets its own new
        // BindingParameter naming this state and CURSOR_FRAME_COLOR.
        cursorFrameColorListeners.fireValueChanged(new BindingParameter(this, CURSOR_FRAME_COLOR), value, old);
        stateChanged(new BindingParameter(this, CURSOR_FRAME_COLOR), value, old);
    }

    public void addCursorFrameColorListener(ChangeListener listener) {
        cursorFrameColorListeners.addListener(listener);
    }

    public void removeCursorFrameColorListener(ChangeListener listener) {
        cursorFrameColorListeners.removeListener(listener);
    }

    public BindingParameter getCursorFrameColorFill() {
        return new BindingParameter(this, CURSOR_FRAME_COLOR);
    }
}
