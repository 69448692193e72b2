package unnamed;

/** A view mode as an entry of its document type's list of modes. */
public interface ModeEntry {
}
