/*
 * Has one method, which turns an expression string into a raw-typed Filter.
 */
package unnamed;

/** Makes the filter for a search text. */
public interface FilterFactory {
    Filter createFilter(String expression);
}
