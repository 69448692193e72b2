/*
 * Registers the library model component under its name.
 */
package unnamed;

/**
 * The library model component of the core registry.
 */
public class LibraryModel extends ContextHolder {

    public LibraryModel() {
        super("library_model");
    }
}
