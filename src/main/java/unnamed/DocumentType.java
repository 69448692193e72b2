package unnamed;

/**
 * The structure type of documents, and a kind of document, by name.
 */
public class DocumentType {
    private static final DocumentType INSTANCE = new DocumentType("document", true);

    private final String name;
    private final boolean editable;

    protected DocumentType(String name, boolean editable) {
        this.name = name;
        this.editable = editable;
    }

    public static DocumentType getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return name;
    }

    public boolean isEditable() {
        return editable;
    }
}
