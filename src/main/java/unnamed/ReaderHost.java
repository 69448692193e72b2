package unnamed;

/** The owner of a document reader. */
public interface ReaderHost {
}
