/*
 * Checks how DocumentViewSettings hands out view modes for each document type. modeFor makes one
 * mode on the first request and returns that same mode afterwards. When a stored mode already
 * exists, the replacement it makes is recorded, so undo and redo swap the two children back and
 * forth.
 */
package com.drarovan.flt.document_view_settings;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.DocumentType;
import unnamed.NamespaceRegistry;
import unnamed.TypeSystem;

class DocumentViewModeTest {

    @BeforeAll
    static void register() {
        // Registration is process-wide, so it runs only when no earlier test has done it.
        if (!DocumentViewSettingsRoot.isInitialized()) {
            DocumentViewSettingsRoot.register(new NamespaceRegistry(new TypeSystem()));
        }
    }

    @Test
    void settingsHandOutOneModePerDocumentTypeStartingOnItsRootMode() {
        DocumentType document = DocumentType.getInstance();
        DocumentViewSettings settings = DocumentViewSettings.createDefault();

        DocumentViewMode mode = settings.modeFor(document);
        assertSame(mode, settings.modeFor(document));
        assertEquals(1, settings.getSecondaryChildCount());
        assertEquals(1, settings.getChildCount(), "a secondary mode is also one of the children");
        assertSame(document, mode.getDocument());
        assertEquals(document.getRootNode().getName(), mode.getName());
        // A fresh mode takes the document's root node name and starts with index 0 selected.
        assertEquals(0, mode.getSelectedIndex());
    }

    @Test
    void aStoredModeReplacedByItsCopyIsPutBackByUndoAndReplacedAgainByRedo() {
        DocumentType document = DocumentType.getInstance();
        DocumentViewSettings settings = DocumentViewSettings.createDefault();
        DocumentViewMode stored = document.createMode();
        settings.insertChild(stored, 0);
        // The history length taken before modeFor lets the loop below undo only what modeFor
        // recorded.
        int recorded = ChangeContext.getRecordedChanges().size();

        DocumentViewMode copy = settings.modeFor(document);
        while (ChangeContext.getRecordedChanges().size() > recorded) {
            ChangeContext.undoLast();
        }
        assertEquals(List.of(stored), settings.getChildren());
        assertSame(settings, stored.getParent());
        assertNull(copy.getParent());
        // Redoing everything left replays the replacement, so the copy is again the only child and
        // the stored mode loses its parent.
        while (ChangeContext.canRedo()) {
            ChangeContext.redoLast();
        }
        assertEquals(List.of(copy), settings.getChildren());
        assertSame(settings, copy.getParent());
        assertNull(stored.getParent());
    }
}
