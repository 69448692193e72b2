/*
 * Holds a single none kind, made once, so every call returns the same object and callers may
 * compare it by identity.
 */
package unnamed;

/** The kinds FileTypes.classify sorts files into; none is the kind of a folder or drive. */
public final class FileKind {
    private static final FileTypes.FileType NONE = new FileTypes.FileType("none", "");

    private FileKind() {}

    public static FileTypes.FileType none() {
        return NONE;
    }
}
