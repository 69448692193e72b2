/*
 * Drives a document's item selection of style values from the control surface: moving to previous,
 * next, first and last items, and publishing whether previous and next moves are possible. On
 * connect it wraps the document, asks the subclass for the selection through
 * getSelection(DocumentWrapper), listens to the selection's cursor-item parameter and connects the
 * current cursor item. Connecting an item recomputes the two can-select flags; disconnecting an
 * item clears them, and script observers read these flags. Navigation and cursor changes run their
 * work through exec. Connect and disconnect must alternate strictly, which the asserts check.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.StyleValue;

import org.mozilla.javascript.Callable;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.BoolParameter;
import unnamed.BooleanValue;
import unnamed.ChangeListener;
import unnamed.ConnectionContext;
import unnamed.ControlSurfaceHost;
import unnamed.DocumentSelection;
import unnamed.DocumentWrapper;
import unnamed.ItemSelection;
import unnamed.ItemSelectionTarget;
import unnamed.SelectionTarget;
import unnamed.ValueChangeEvent;

public abstract class GuiSelectionSelectionAdapter extends AbstractSelectionAdapter {
    /**
     * The work is deferred through exec. When getCursorItem() and the selection's current item are
     * different objects, the old item is disconnected and the new one connected, so item-bound
     * state follows the selection. If either side is null, only the non-null side is acted on.
     */
    private ChangeListener mCursorItemListener = new ChangeListener<ValueChangeEvent>() {
        @Override
        public void eventOccurred(ValueChangeEvent valueChangeEvent) {
            exec(new Runnable() {
                @Override
                public void run() {
                    // These checks turn an event that runs after disconnectFromDocument has
                    // cleared the fields, or while the document has no session, into a no-op.
                    if (mSelection != null) {
                        if (mDocumentWrapper != null) {
                            final Document document = mDocumentWrapper.getDocument();

                            if (document != null && document.getSession() != null) {
                                final StyleValue cursorItem = (StyleValue) getCursorItem();
                                final StyleValue currentItem = mSelection.getCurrentItem();

                                // This is a reference comparison, so the same item object causes
                                // no reconnect.
                                if (cursorItem != currentItem) {
                                    if (cursorItem != null) {
                                        disconnectFromItem(cursorItem);
                                    }

                                    if (currentItem != null) {
                                        connectToItem(currentItem);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Set in connectToDocument and cleared in disconnectFromDocument; null means the adapter is
     * not connected.
     */
    DocumentWrapper mDocumentWrapper;
    ItemSelection mSelection;
    /**
     * Both flags start false, are set when an item connects and are reset to false whenever an
     * item disconnects.
     */
    BooleanValue mCanSelectPrevious = new BooleanValue(false);
    private BooleanValue mCanSelectNext = new BooleanValue(false);

    public GuiSelectionSelectionAdapter(ControlSurfaceHost controlSurfaceHost, String name, boolean global) {
        super(controlSurfaceHost, name, global);
    }

    @Override
    protected DocumentSelection getDocumentSelection() {
        return mSelection != null ? mSelection.getDocumentSelection() : null;
    }

    /**
     * Subclass hook that chooses which selection of the wrapped document this adapter drives; it
     * is called once per connectToDocument.
     */
    protected abstract ItemSelection getSelection(DocumentWrapper document);

    public ItemSelection getSelection() {
        return mSelection;
    }

    @Override
    public void selectPrevious() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSelection != null) {
                    if (mDocumentWrapper.getDocument().getSession() != null) {
                        final StyleValue previousStyle = mSelection.getPreviousItem();

                        if (previousStyle != null) {
                            mSelection.select(previousStyle);
                            mSelection.commit();

                            requestShowAutomaticNotification(previousStyle);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void selectNext() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSelection != null) {
                    if (mDocumentWrapper.getDocument().getSession() != null) {
                        final StyleValue nextStyle = mSelection.getNextItem();

                        if (nextStyle != null) {
                            mSelection.select(nextStyle);
                            mSelection.commit();

                            requestShowAutomaticNotification(nextStyle);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSelection != null) {
                    if (mDocumentWrapper.getDocument().getSession() != null) {
                        final SelectionTarget firstTarget = mSelection.getFirstTarget();

                        if (firstTarget != null && firstTarget instanceof ItemSelectionTarget) {
                            final StyleValue firstStyle = ((ItemSelectionTarget) firstTarget).getItem();

                            if (firstStyle != null) {
                                mSelection.select(firstStyle);
                                mSelection.commit();

                                requestShowAutomaticNotification(firstStyle);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSelection != null) {
                    if (mDocumentWrapper.getDocument().getSession() != null) {
                        final SelectionTarget lastTarget = mSelection.getLastTarget();

                        if (lastTarget != null && lastTarget instanceof ItemSelectionTarget) {
                            final StyleValue lastStyle = ((ItemSelectionTarget) lastTarget).getItem();

                            if (lastStyle != null) {
                                mSelection.select(lastStyle);
                                mSelection.commit();

                                requestShowAutomaticNotification(lastStyle);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void selectParent() {
        // noop
    }

    @Override
    public void addCanSelectPreviousObserver(final Callable callable) {
        addObserver(new AttributeObserver(getInstance(), callable) {
            @Override
            protected Attribute getAttribute(Object object) {
                return mCanSelectPrevious;
            }

            @Override
            public Class getObjectClass() {
                return ItemSelection.class;
            }
        });
    }

    @Override
    public void addCanSelectNextObserver(final Callable callable) {
        addObserver(new AttributeObserver(getInstance(), callable) {
            @Override
            protected Attribute getAttribute(Object object) {
                return mCanSelectNext;
            }

            @Override
            public Class getObjectClass() {
                return ItemSelection.class;
            }
        });
    }

    @Override
    public void connectToDocument(Document document, ConnectionContext connectionContext, Preferences preferences) {
        // These asserts enforce strict pairing, so a second connect without a disconnect in
        // between fails when assertions are enabled.
        assert (mDocumentWrapper == null);
        assert (mSelection == null);

        super.connectToDocument(document, connectionContext, preferences);

        // The superclass connects first; the wrapper must exist before the subclass hook can pick
        // a selection from it.
        mDocumentWrapper = Application.getServices().wrapDocument(document);
        mSelection = getSelection(mDocumentWrapper);

        connectToSelection(mSelection);
    }

    @Override
    public void disconnectFromDocument(Document document) {
        assert (mDocumentWrapper != null);
        assert (mSelection != null);

        // The selection is disconnected while the fields are still set; clearing them afterwards
        // makes any late cursor event fall through the null checks in the listener.
        disconnectFromSelection(mSelection);

        mDocumentWrapper = null;
        mSelection = null;

        super.disconnectFromDocument(document);
    }

    protected void connectToSelection(ItemSelection selection) {
        final BoolParameter cursorItemParameter = selection.getCursorItemParameter();

        cursorItemParameter.addListener(mCursorItemListener);

        // An item that is already under the cursor is connected here directly, because the
        // listener reacts only when the cursor item changes.
        final StyleValue cursorStyle = (StyleValue) cursorItemParameter.getValue();

        if (cursorStyle != null) {
            connectToItem(cursorStyle);
        }

        connectObservers(selection);
    }

    protected void disconnectFromSelection(ItemSelection selection) {
        // Undoes connectToSelection in reverse order: first the observers, then the listener, then
        // the current cursor item.
        disconnectObservers(selection);

        final BoolParameter cursorItemParameter = selection.getCursorItemParameter();

        cursorItemParameter.removeListener(mCursorItemListener);

        final StyleValue cursorStyle = (StyleValue) cursorItemParameter.getValue();

        if (cursorStyle != null) {
            disconnectFromItem(cursorStyle);
        }
    }

    protected void connectToItem(StyleValue styleValue) {
        super.connectToItem(styleValue);

        // Example: in a selection of three items, connecting the middle one sets both flags to
        // true; connecting the first sets previous to false and next to true.
        assert (mSelection != null);

        // With assertions disabled this check keeps the flags unchanged when no selection is set.
        if (mSelection != null) {
            final StyleValue previousStyle = mSelection.getPreviousItem();
            final StyleValue nextStyle = mSelection.getNextItem();

            mCanSelectPrevious.set(previousStyle != null);
            mCanSelectNext.set(nextStyle != null);
        }
    }

    protected void disconnectFromItem(StyleValue styleValue) {
        // The flags are cleared before the superclass releases the item, so they read false in the
        // gap between two items.
        mCanSelectPrevious.set(false);
        mCanSelectNext.set(false);

        super.disconnectFromItem(styleValue);
    }

    @Override
    protected void disconnectFromItem(Object object) {
        disconnectFromItem((StyleValue) object);
    }

    @Override
    protected void connectToItem(Object object) {
        connectToItem((StyleValue) object);
    }
}
