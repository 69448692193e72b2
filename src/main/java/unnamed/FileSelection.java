/*
 * An unchangeable link in a chain: each selection points to the one it was made from, so following
 * getParent walks back until a null parent ends the chain.
 */
package unnamed;

/**
 * What a file browser's folder panel selects: a file, folder or location, and the selection it
 * was made from, if any.
 */
public class FileSelection {
    private final FileSelection parent;
    private final Object value;

    public FileSelection(FileSelection parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    public FileSelection getParent() {
        return parent;
    }

    public Object getValue() {
        return value;
    }
}
