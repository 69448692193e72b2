/*
 * Holds a query's fixed name and result type, set once in the constructor, and leaves the matching
 * itself to subclasses through query, which also fills the caller's MatchRanges.
 */
package unnamed;

/** A named query that finds the items matching a pattern and records where they matched. */
public abstract class QueryFunction {
    private final String name;
    private final ResultType resultType;

    protected QueryFunction(String name, ResultType resultType) {
        this.name = name;
        this.resultType = resultType;
    }

    public String getName() {
        return name;
    }

    public ResultType getResultType() {
        return resultType;
    }

    /** Finds what matches pattern; the matched ranges go into target, shifted by offset. */
    public abstract QueryResult query(QueryContext context, String pattern, int offset, MatchRanges target);
}
