package unnamed;

/**
 * The kinds of files the program writes and reads, by name and extension.
 */
public class FileTypes {
    private static final FileType activationRequest = new FileType("activation_request", "request");

    private FileTypes() {}

    public static FileType activationRequest() {
        return activationRequest;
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
