/*
 * Holds the descriptive fields of one multisample file on top of the path, size and modification
 * time kept by FileMetadata. Every field is final and set once in the constructor, so an instance
 * never changes after it is made.
 */
package unnamed;

/** What the library knows of a multisample file: its name, description, creator and category. */
public class MultisampleMetadata extends FileMetadata {
    private final String displayName;
    private final String description;
    private final String creator;
    private final String category;

    /**
     * The first three arguments go to FileMetadata. The last four are stored as given, null
     * included, with no check.
     */
    public MultisampleMetadata(String path, long size, long lastModified, String displayName, String description,
            String creator, String category) {
        super(path, size, lastModified);
        this.displayName = displayName;
        this.description = description;
        this.creator = creator;
        this.category = category;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getCreator() {
        return creator;
    }

    public String getCategory() {
        return category;
    }
}
