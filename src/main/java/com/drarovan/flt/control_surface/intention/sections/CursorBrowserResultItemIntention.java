/*
 * Acts as a result cursor that hands all movement to a search session. The four select methods
 * only forward to the session, and a listener registered on the session reacts to result changes
 * by disconnecting the old result and connecting the new one. Item banks made by
 * createSiblingsBank are cached by index, and each newly connected result scrolls every cached
 * bank to it. connectToSearchSession must run before movement and must not be repeated without a
 * matching disconnectFromSearchSession, which undoes its steps in reverse order.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.BrowserResultsItemBank;
import com.drarovan.base.control_surface.iface.CursorBrowserResultItem;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.procedure.TObjectProcedure;

import org.mozilla.javascript.Callable;

import unnamed.AttributeObserver;
import unnamed.Attribute;
import unnamed.BooleanValue;
import unnamed.BrowserSearchResult;
import unnamed.ControlSurfaceHost;
import unnamed.EventListener;
import unnamed.SearchSession;
import unnamed.ValueChangeEvent;

public class CursorBrowserResultItemIntention extends BrowserResultsItemIntention implements CursorBrowserResultItem {

    /**
     * Receives value changes from the session and releases the old result before connecting the
     * new one.
     */
    private EventListener mCursorResultListener = new EventListener<ValueChangeEvent>() {
        public void eventOccurred(ValueChangeEvent valueChangeEvent) {
            BrowserSearchResult result1 = (BrowserSearchResult) valueChangeEvent.getOldValue();
            BrowserSearchResult result2 = (BrowserSearchResult) valueChangeEvent.getNewValue();
            if (result1 != null) {
                disconnectFromSearchResult(result1);
            }
            if (result2 != null) {
                connectToSearchResult(result2);
            }
        }
    };
    SearchSession mSession;
    BooleanValue mCanSelectPrevious = new BooleanValue(false);
    BooleanValue mCanSelectNext = new BooleanValue(false);

    /**
     * Caching banks by index means repeated calls with the same index return one shared bank, and
     * every cached bank can be scrolled when the result changes.
     */
    private TIntObjectMap<BrowserResultsItemBankIntention> mItemBankMap = new TIntObjectHashMap<>();

    public CursorBrowserResultItemIntention(ControlSurfaceHost host, BrowserResultsColumnIntention owner) {
        super(host, owner);
    }

    @Override
    public BrowserResultsItemBank createSiblingsBank(int i) {
        // A second call with, say, i = 2 returns the bank stored by the first call; only a miss
        // asks the column to create a new bank.
        if (mItemBankMap.containsKey(i)) {
            return mItemBankMap.get(i);
        }
        BrowserResultsItemBankIntention itemBank = (BrowserResultsItemBankIntention) getColumn().createItemBank(i);
        mItemBankMap.put(i, itemBank);
        return itemBank;
    }

    @Override
    public void selectPrevious() {
        // Without a connected session the call does nothing; otherwise the session's own
        // selectPrevious decides the move.
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession != null) {
                    mSession.selectPrevious();
                }
            }
        });
    }

    @Override
    public void selectNext() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession != null) {
                    mSession.selectNext();
                }
            }
        });
    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession != null) {
                    mSession.selectFirst();
                }
            }
        });
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession != null) {
                    mSession.selectLast();
                }
            }
        });
    }

    @Override
    public void addCanSelectPreviousObserver(Callable callable) {
        // Reports mCanSelectPrevious whatever session is passed in; the observer's object class
        // matches the session given to connectObservers.
        addObserver(new AttributeObserver<SearchSession>(getInstance(), callable) {
            protected Attribute getAttribute(SearchSession searchSession) {
                return mCanSelectPrevious;
            }

            public Class getObjectClass() {
                return SearchSession.class;
            }
        });
    }

    @Override
    public void addCanSelectNextObserver(Callable callable) {
        addObserver(new AttributeObserver<SearchSession>(getInstance(), callable) {
            protected Attribute getAttribute(SearchSession searchSession) {
                return mCanSelectNext;
            }

            public Class getObjectClass() {
                return SearchSession.class;
            }
        });
    }

    public void connectToSearchSession(SearchSession session) {
        assert session != null;
        // Connecting twice without disconnecting first trips this assertion when assertions are
        // enabled.
        assert mSession == null;
        mSession = session;
        session.addListener(mCursorResultListener);
        // A result that already exists at connect time is connected directly here instead of
        // waiting for the listener.
        BrowserSearchResult searchResult = session.getSearchResult();
        if (searchResult != null) {
            connectToSearchResult(searchResult);
        }
        connectObservers(session);
    }

    public void disconnectFromSearchSession(SearchSession session) {
        assert session != null;
        assert session == mSession;
        // The steps run in the reverse order of connectToSearchSession: observers first, then the
        // current result, then the listener, and the session field last.
        disconnectObservers(session);
        BrowserSearchResult searchResult = session.getSearchResult();
        if (searchResult != null) {
            disconnectFromSearchResult(searchResult);
        }
        session.removeListener(mCursorResultListener);
        mSession = null;
    }

    @Override
    public void connectToSearchResult(BrowserSearchResult result) {
        super.connectToSearchResult(result);
        // Banks created after this call are not scrolled until the next result connects. Returning
        // true keeps the iteration going over every cached bank.
        mItemBankMap.forEachValue(new TObjectProcedure<BrowserResultsItemBankIntention>() {
            @Override
            public boolean execute(BrowserResultsItemBankIntention browserResultsItemBank) {
                browserResultsItemBank.scrollToItem(result);
                return true;
            }
        });
    }

    @Override
    public void disconnectFromSearchResult(BrowserSearchResult result) {
        // Disconnecting touches no cached bank; only the parent's handling runs.
        super.disconnectFromSearchResult(result);
    }
}
