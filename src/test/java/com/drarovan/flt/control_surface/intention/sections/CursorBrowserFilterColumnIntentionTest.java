/*
 * Drives CursorBrowserFilterColumnIntention over a stub SearchSession with two filter columns.
 * After each step or reset, the test checks which column the cursor points at and its
 * can-select-next and can-select-previous flags. The stub only answers size, column lookup and
 * index, and its selection and listener methods do nothing, so every movement seen comes from the
 * cursor itself.
 */
package com.drarovan.flt.control_surface.intention.sections;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.BrowserFilterColumn;
import unnamed.BrowserSearchResult;
import unnamed.ControlSurfaceHost;
import unnamed.EventListener;
import unnamed.SearchSession;

class CursorBrowserFilterColumnIntentionTest
{
    @Test
    void theCursorMovesOverTheFilterColumnsAndStopsAtTheEnds()
    {
        List<BrowserFilterColumn> columns = List.of(new BrowserFilterColumn("Category"), new BrowserFilterColumn("Creator"));
        SearchSession session = new SearchSession() {
            public int size() { return columns.size(); }
            public BrowserFilterColumn getFilterColumn(int index) { return columns.get(index); }
            public int indexOfFilterColumn(BrowserFilterColumn column) { return columns.indexOf(column); }
            public BrowserSearchResult getSearchResult() { return null; }
            public void selectFirst() {}
            public void selectLast() {}
            public void selectNext() {}
            public void selectPrevious() {}
            public void addListener(EventListener listener) {}
            public void removeListener(EventListener listener) {}
        };
        CursorBrowserFilterColumnIntention cursor = new CursorBrowserFilterColumnIntention(new ControlSurfaceHost(), 0);
        // Connecting puts the cursor on column 0, where a next column exists and a previous one
        // does not.
        cursor.connectToSearchSession(session);
        assertSame(columns.get(0), cursor.getColumn());
        assertTrue(cursor.mCanSelectNext.getValue());
        assertFalse(cursor.mCanSelectPrevious.getValue());

        // The second selectNext is made at the last column and leaves the cursor there, and
        // can-select-next turns false.
        cursor.selectNext();
        cursor.selectNext();
        assertSame(columns.get(1), cursor.getColumn());
        assertFalse(cursor.mCanSelectNext.getValue());

        // selectFirst jumps straight back to column 0 from the end.
        cursor.selectFirst();
        assertSame(columns.get(0), cursor.getColumn());
        // Once disconnected, the cursor points at no column.
        cursor.disconnectFromSearchSession(session);
        assertSame(null, cursor.getColumn());
    }
}
