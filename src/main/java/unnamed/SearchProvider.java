/*
 * Declares a search from a text to the results it finds.
 */
package unnamed;

/**
 * Finds what matches the text of a search.
 */
public interface SearchProvider {
    SearchResults search(String text);
}
