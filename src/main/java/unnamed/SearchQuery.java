package unnamed;

/**
 * A query that an index reader runs over the entries of a search index file.
 */
public class SearchQuery {
}
