/*
 * Collects everything dropped on a document and imports the standard MIDI files among the items.
 * For each MIDI file, drop reads it inside a change batch and then pastes the clip after the
 * document's last track in one edit. A failed read shows the open-failure message and moves on to
 * the next item. Without a document, items are only recorded. The five-argument drop runs the
 * plain drop and then fires its trigger.
 */
package unnamed;

/**
 * Handles what is dropped on a document.
 */
public class DropHandler {

    /**
     * Grows across drops until setUpDropHandler clears it.
     */
    private final java.util.List<Object> dropped = new java.util.ArrayList<>();
    private final ProjectDocument document;

    public DropHandler() {
        this(null);
    }

    /** The drop handler of the document, into which dropped MIDI files are imported. */
    public DropHandler(ProjectDocument document) {
        this.document = document;
    }

    public void setUpDropHandler() {
        dropped.clear();
    }

    /**
     * Keeps the items dropped, copied or moved alike, wherever they land; nothing dropped is not
     * taken. A standard MIDI file (.mid, .midi) dropped on a document is imported as a clip, whose
     * tracks go after the document's tracks; a file that cannot be read is shown to the user as a
     * project that cannot be opened is.
     */
    public boolean drop(java.util.List items, com.drarovan.base.geom.DoublePoint location, boolean copy) {
        if (items == null || items.isEmpty()) {
            // False only for a null or empty list; otherwise drop returns true even when an import
            // fails.
            return false;
        }
        dropped.addAll(items);
        for (Object item : items) {
            // Non-file items, and every item when the handler has no document, are only recorded.
            if (document != null && item instanceof java.io.File && isMidiFile((java.io.File) item)) {
                GroupTrack tracks = document.getRootGroup();
                // the file is read as a copy is, in a batch; its paste is one edit, undone as one
                com.drarovan.ramona.core.ChangeContext.beginBatch();
                MidiClip clip;
                try {
                    clip = MidiClip.loadFile((java.io.File) item);
                } catch (Exception e) { // the reader's IOException or InvalidMidiDataException, which it throws unchecked
                    com.drarovan.flt.app.Application.getInstance().showMessage("project.open_failed", new Object[] {item, e});
                    continue;
                } finally {
                    // Runs on success and on failure alike, so a failed read leaves no batch open
                    // before continue moves on.
                    com.drarovan.ramona.core.ChangeContext.endBatch();
                }
                // Pastes at index getTrackCount, so with 3 tracks the clip's tracks start at index
                // 3, after the existing ones.
                EventModel.edit(tracks, () -> clip.pasteRange(tracks, tracks.getTrackCount(), Integer.MAX_VALUE, new PasteNames()));
            }
        }
        return true;
    }

    private static boolean isMidiFile(java.io.File file) {
        // For "Beat.MID" the extension "MID" becomes "mid" and matches; Locale.ROOT keeps the
        // lowercasing independent of the default locale.
        String extension = com.drarovan.base.io.FileNames.getExtension(file.getName()).toLowerCase(java.util.Locale.ROOT);
        return extension.equals("mid") || extension.equals("midi");
    }

    /** A drop into a group of tracks is taken as it is. */
    public Drop filterParent(GroupDrop e) {
        return e;
    }

    /** Keeps the items as drop does (the binding's target is not used) and fires the trigger. */
    public boolean drop(java.util.List items, com.drarovan.base.geom.DoublePoint location, boolean copy,
            com.drarovan.ramona.core.BindingTarget target, Trigger trigger) {
        boolean taken = drop(items, location, copy);
        // The trigger fires even when the plain drop returned false.
        trigger.fire();
        return taken;
    }
}
