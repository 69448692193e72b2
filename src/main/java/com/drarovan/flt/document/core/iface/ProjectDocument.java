/*
 * Joins Document with DocumentContainer, so a project document has both the document API and a
 * lasting id from getId. Beside reads of its selection, content, tracks, UI state, engine, file
 * status and modules, it takes commands: undo and redo, octave up and down, and drops through its
 * handler.
 */
package com.drarovan.flt.document.core.iface;

/**
 * A project document as its window sees it, with the selection of its tracks. It is the container
 * its view settings are stored for.
 */
public interface ProjectDocument extends Document, DocumentContainer {

    TrackSelection getSelectionState();

    /** The document's content: its root group of tracks. */
    TrackGroupModel getContent();

    /** The document's tracks, which cursors follow. */
    unnamed.ProjectTracks getTracks();

    unnamed.DocumentUiState getUiState();

    /** Whether automation is overridden by hand, so that it can be set back to its lanes. */
    com.drarovan.ramona.core.BooleanValue getAutomationOverrideActive();

    unnamed.DocumentEngine getEngine();

    unnamed.FileStatus getFileStatus();

    unnamed.DocumentModules getModules();

    /** The object label expressions read as "document". */
    Object getExpressionRoot();

    /**
     * undo and redo are paired with undoAvailable and redoAvailable, which hand out BooleanValues
     * rather than plain booleans.
     */
    void undo();

    void redo();

    com.drarovan.ramona.core.BooleanValue undoAvailable();

    com.drarovan.ramona.core.BooleanValue redoAvailable();

    /** Whether the document can be exported now. */
    com.drarovan.ramona.core.BooleanValue getExportCondition();

    void octaveDown();

    void octaveUp();

    unnamed.DropHandler getDropHandler();
}
