/*
 * Static factory only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Makes query results. */
public final class QueryResults {
    private QueryResults() {
    }

    /** The items of result, as found in source with options. */
    public static QueryResult create(Object source, Object options, QueryResult result) {
        // The new result shares result's item list, and a null result throws here.
        return new QueryResult(source, options, result.getItems());
    }
}
