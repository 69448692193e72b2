/*
 * Keeps a cursor over the filter columns of a search session. The selected column lives in an
 * observable holder, and the four select methods move that holder through the session's column
 * list by index. A listener on the holder reacts to each change by disconnecting from the old
 * column and connecting to the new one, which also recomputes the can-select-previous and
 * can-select-next flags. connectToSearchSession must run before any move or flag update, because
 * it stores the session those steps read and attaches the listener. disconnectFromSearchSession
 * undoes this.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.CursorBrowserFilterColumn;

import org.mozilla.javascript.Callable;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.BooleanValue;
import unnamed.BrowserFilterColumn;
import unnamed.ControlSurfaceHost;
import unnamed.EventListener;
import unnamed.ObservableObject;
import unnamed.SearchSession;
import unnamed.ValueChangeEvent;

public class CursorBrowserFilterColumnIntention extends BrowserFilterColumnIntention implements CursorBrowserFilterColumn {
    public CursorBrowserFilterColumnIntention(ControlSurfaceHost host, int index) {
        super(host, index);
    }

     @Override
    public void selectPrevious() {
        // The work is handed to exec. Inside it, nothing happens without a session, a holder and a
        // current column, and at index 0 the cursor stays where it is.
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession != null && mCurrentFilterColumn != null) {
                    BrowserFilterColumn filterColumn = (BrowserFilterColumn) mCurrentFilterColumn.getValue();
                    if (filterColumn != null) {
                        int index = mSession.indexOfFilterColumn(filterColumn);
                        if (index > 0) {
                            BrowserFilterColumn prevColumn = mSession.getFilterColumn(index - 1);
                            mCurrentFilterColumn.setValue(prevColumn);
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
                if (mSession != null && mCurrentFilterColumn != null) {
                    BrowserFilterColumn filterColumn = (BrowserFilterColumn) mCurrentFilterColumn.getValue();
                    if (filterColumn != null) {
                        int size = mSession.size();
                        int index = mSession.indexOfFilterColumn(filterColumn);
                        // With 4 columns, index 2 moves to 3, while index 3 fails 3 < 3 and the
                        // cursor stays on the last column.
                        if (index < size - 1) {
                            BrowserFilterColumn nextColumn = mSession.getFilterColumn(index + 1);
                            mCurrentFilterColumn.setValue(nextColumn);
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
                // An empty session leaves the holder unchanged rather than asking for column 0.
                if (mSession != null && mCurrentFilterColumn != null && mSession.size() > 0) {
                    BrowserFilterColumn firstColumn = mSession.getFilterColumn(0);
                    mCurrentFilterColumn.setValue(firstColumn);
                }
            }
        });
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession != null && mCurrentFilterColumn != null) {
                    int size = mSession.size();
                    if (size > 0) {
                        BrowserFilterColumn lastColumn = mSession.getFilterColumn(size - 1);
                        mCurrentFilterColumn.setValue(lastColumn);
                    }
                }
            }
        });
    }

    @Override
    public void addCanSelectPreviousObserver(Callable observer) {
        // The observer reports mCanSelectPrevious whatever object it is given; its object class
        // matches the SearchSession later passed to connectObservers.
        addObserver(new AttributeObserver(getInstance(), observer) {
            @Override
            protected Attribute getAttribute(Object obj) {
                return mCanSelectPrevious;
            }

            @Override
            public Class getObjectClass() {
                return SearchSession.class;
            }
        });
    }

    @Override
    public void addCanSelectNextObserver(Callable observer) {
        addObserver(new AttributeObserver(getInstance(), observer) {
            @Override
            protected Attribute getAttribute(Object obj) {
                return mCanSelectNext;
            }

            @Override
            public Class getObjectClass() {
                return SearchSession.class;
            }
        });
    }

    public void connectToSearchSession(SearchSession session) {
        assert session != null;
        mSession = session;
        // The listener is attached before the first column is set, so the initial selection
        // reaches connectToFilterSection through the listener and the flags are computed for it.
        mCurrentFilterColumn.addListener(mCurrentFilterColumnListener);
        if (session.size() > 0) {
            BrowserFilterColumn firstColumn = session.getFilterColumn(0);
            mCurrentFilterColumn.setValue(firstColumn);
        }
        connectObservers(session);
    }

    public void disconnectFromSearchSession(SearchSession session) {
        assert session != null;
        // The holder is cleared while the listener is still attached, so the old column can be
        // disconnected and the flags reset before the session is dropped.
        mCurrentFilterColumn.setValue(null);
        mCurrentFilterColumn.removeListener(mCurrentFilterColumnListener);
        disconnectObservers(session);
        mSession = null;
    }

    @Override
    public void connectToFilterSection(BrowserFilterColumn browserFilterColumn) {
        super.connectToFilterSection(browserFilterColumn);
        // This reads mSession without a check and depends on connectToSearchSession having set it
        // before the listener can call here. For example, index 1 of 4 columns gives next true (1
        // < 3) and previous true (1 > 0).
        mCanSelectNext.setValue(mSession.indexOfFilterColumn(browserFilterColumn) < mSession.size() - 1);
        mCanSelectPrevious.setValue(mSession.indexOfFilterColumn(browserFilterColumn) > 0);
    }

    @Override
    public void disconnectFromFilterSection(BrowserFilterColumn browserFilterColumn) {
        // Both flags drop to false before the parent's disconnect runs, so observers do not keep
        // values from the column being left.
        mCanSelectNext.setValue(false);
        mCanSelectPrevious.setValue(false);
        super.disconnectFromFilterSection(browserFilterColumn);
    }

    /**
     * The old column is disconnected before the new one connects, so the flags end up describing
     * only the new column.
     */
    private EventListener mCurrentFilterColumnListener = new EventListener<ValueChangeEvent>() {
        public void eventOccurred(ValueChangeEvent valueChangeEvent) {
            BrowserFilterColumn col1 = (BrowserFilterColumn) valueChangeEvent.getOldValue();
            BrowserFilterColumn col2 = (BrowserFilterColumn) valueChangeEvent.getNewValue();
            if (col1 != null) {
                disconnectFromFilterSection(col1);
            }
            if (col2 != null) {
                connectToFilterSection(col2);
            }
        }
    };
    /**
     * Holds the selected BrowserFilterColumn, or null when none is selected; every read casts the
     * value back to that type.
     */
    ObservableObject mCurrentFilterColumn = new ObservableObject();
    SearchSession mSession;
    BooleanValue mCanSelectPrevious = new BooleanValue(false);
    BooleanValue mCanSelectNext = new BooleanValue(false);
}
