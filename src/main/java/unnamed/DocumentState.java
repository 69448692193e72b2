/*
 * Holds the file an open document is tied to, under the context name document_state. setFile
 * accepts null and replaces the value without checks.
 */
package unnamed;

import com.drarovan.flt.document.file.FileHandle;

/**
 * The state of an open document that its wrapper keeps, and that editors and browser sessions read.
 */
public class DocumentState extends ContextHolder implements com.drarovan.flt.document.core.iface.DocumentState {
    private FileHandle file;

    public DocumentState() {
        super("document_state");
    }

    /** The file the document was loaded from or saved to; null for a new document. */
    @Override
    public FileHandle getFile() {
        return file;
    }

    public void setFile(FileHandle file) {
        this.file = file;
    }
}
