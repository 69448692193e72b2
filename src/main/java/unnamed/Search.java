/*
 * A context holder named "search", with no other state or behaviour.
 */
package unnamed;

/**
 * The search component of a document.
 */
public class Search extends ContextHolder {

    public Search() {
        super("search");
    }
}
