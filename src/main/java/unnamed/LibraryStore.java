/*
 * Registers the library store component under its name.
 */
package unnamed;

/**
 * The library store component of the core registry.
 */
public class LibraryStore extends ContextHolder {

    public LibraryStore() {
        super("library_store");
    }
}
