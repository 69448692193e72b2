/*
 * Base for a controller-script section that steps through a document selection. Subclasses
 * implement the moves and the observer registration. As the cursor changes, they call
 * connectToItem and disconnectFromItem, which attach the item's observers or remove them. The
 * adapter remembers the connected item for subclasses, who read it through getCursorItem.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.ControlSurfaceHost;
import unnamed.ControlSurfaceSection;
import unnamed.DocumentSelection;
import unnamed.Item;

/**
 * A section through which a controller script moves a selection of the document: the item under
 * the selection's cursor is connected, so that the observers follow it. The global flag is only kept.
 */
public abstract class AbstractSelectionAdapter extends ControlSurfaceSection {
    private final boolean global;
    /**
     * Set by connectToItem and cleared by disconnectFromItem; null while no item is connected.
     */
    private Object cursorItem;

    public AbstractSelectionAdapter(ControlSurfaceHost host, String name, boolean global) {
        super(host, name);
        this.global = global;
    }

    /** The selection of the document this adapter moves, or null while none is connected. */
    protected abstract DocumentSelection getDocumentSelection();

    public abstract void selectPrevious();

    public abstract void selectNext();

    public abstract void selectFirst();

    public abstract void selectLast();

    public abstract void selectParent();

    public abstract void addCanSelectPreviousObserver(Callable callable);

    public abstract void addCanSelectNextObserver(Callable callable);

    /** The item under the cursor that is connected, or null. */
    protected Object getCursorItem() {
        return cursorItem;
    }

    protected void connectToItem(Object item) {
        cursorItem = item;
        connectObservers(item);
    }

    protected void disconnectFromItem(Object item) {
        // Detaches the item passed in, which need not be the stored one, and then clears the
        // stored item in either case.
        disconnectObservers(item);
        cursorItem = null;
    }

    /** Shows the name of the item the script moved the selection to. */
    protected void requestShowAutomaticNotification(Object item) {
        // An Item shows its name; anything else shows String.valueOf, so a null item shows the
        // text "null".
        getInstance().showNotification(item instanceof Item ? ((Item) item).getName() : String.valueOf(item));
    }
}
