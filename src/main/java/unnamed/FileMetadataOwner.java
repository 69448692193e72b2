/*
 * Holds a file's metadata as one observable, undoable value on a master metadata node that is its
 * own owner. setFileMetadata records the old and new value, then applies the new one through
 * changeFileMetadata, which swaps the field and tells the observers. METADATA pairs the getter
 * with changeFileMetadata, the setter that records nothing. All instances share one schema and one
 * file-metadata type.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MasterMetadataNode;
import com.drarovan.flt.library.metadata.master.MasterMetadataSchema;
import com.drarovan.ramona.core.ValueHandle;

/**
 * An object that knows the metadata of its file (a sample, a clip's audio file, the file selected in
 * the file browser): the master metadata node that owns its values.
 */
public class FileMetadataOwner extends MasterMetadataNode {
    private static final FileMetadataType FILE_METADATA = new FileMetadataType();
    private static final MasterMetadataSchema SCHEMA = new MasterMetadataSchema();
    private static final ValueAccess METADATA = access(FileMetadataOwner::getFileMetadata,
            FileMetadataOwner::changeFileMetadata);

    private final ListenerList observers = new ListenerList();
    /**
     * Package-private, so code that writes it directly skips both the record and the observers.
     */
    FileMetadata fileMetadata;

    public FileMetadata getFileMetadata() {
        return fileMetadata;
    }

    /** Sets the metadata; the change is recorded so it can be undone. */
    public void setFileMetadata(FileMetadata metadata) {
        // Recorded before the change, while the field still holds the old value.
        recordChange(METADATA, this, fileMetadata, metadata);
        changeFileMetadata(metadata);
    }

    /** Sets the metadata with no record; the observers are told. */
    public void changeFileMetadata(FileMetadata metadata) {
        FileMetadata old = fileMetadata;
        fileMetadata = metadata;
        // Fired with the new value before the old one, and even when the value did not change.
        observers.fireValueChanged(this, metadata, old);
    }

    public void addFileMetadataObserver(PropertyObserver observer) {
        observers.addListener(observer);
    }

    public void removeFileMetadataObserver(PropertyObserver observer) {
        observers.removeListener(observer);
    }

    @Override
    public MasterMetadataNode getOwner() {
        return this;
    }

    @Override
    public MasterMetadataSchema getSchema() {
        return SCHEMA;
    }

    public ValueHandle getFileMetadataHandle() {
        // A new handle each call, naming this node and the shared file-metadata type.
        return new ValueHandle(this, FILE_METADATA);
    }
}
