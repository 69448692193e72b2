/*
 * Carries the file that is now selected, with null meaning nothing is selected, and names this
 * change with the CHANGED constant.
 */
package unnamed;

import com.drarovan.flt.document.file.FileHandle;

/**
 * Tells that the selection changed, and which file is now selected, if any.
 */
public class SelectionEvent {
    public static final String CHANGED = "selection_changed";

    private final FileHandle file;

    public SelectionEvent(FileHandle file) {
        this.file = file;
    }

    public boolean hasSelection() {
        return file != null;
    }

    public FileHandle getFile() {
        return file;
    }
}
