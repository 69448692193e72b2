/*
 * Maps extensions to file kinds, starting with the activation request kind and growing as classify
 * meets new extensions. classify is synchronized because it adds to a plain HashMap that all
 * callers share. Folders bypass the map and get FileKind's none kind.
 */
package unnamed;

/**
 * The kinds of files the program writes and reads, by name and extension.
 */
public class FileTypes {
    private static final FileType activationRequest = new FileType("activation_request", "request");
    /**
     * A mutable copy of an immutable map, so that computeIfAbsent can add to it.
     */
    private static final java.util.Map<String, FileType> byExtension = new java.util.HashMap<>(
            java.util.Map.of(activationRequest.getExtension(), activationRequest));

    private FileTypes() {}

    public static FileType activationRequest() {
        return activationRequest;
    }

    /** The kind of the file by its extension, one kind an extension; a folder is of no kind. */
    public static synchronized FileType classify(java.io.File file) {
        if (file.isDirectory()) {
            return FileKind.none();
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The text after the last dot, with its case kept: loop.WAV gives WAV, and a.tar.gz gives
        // gz.
        String extension = dot < 0 ? "" : name.substring(dot + 1);
        // An extension not seen before makes a kind whose name and extension are both that
        // extension, and it is kept so later calls return the same object. x.request finds the
        // activation request kind, but x.REQUEST makes a new kind.
        return byExtension.computeIfAbsent(extension, e -> new FileType(e, e));
    }

    /** A kind of file: its name and the extension its files end in. */
    public static class FileType {
        private final String name;
        private final String extension;

        public FileType(String name, String extension) {
            this.name = name;
            this.extension = extension;
        }

        public String getName() {
            return name;
        }

        public String getExtension() {
            return extension;
        }
    }
}
