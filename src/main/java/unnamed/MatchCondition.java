/*
 * Abstract predicate; each subclass decides whether one item matches.
 */
package unnamed;

/** A condition that an item of a search matches or not. */
public abstract class MatchCondition<T> {
    public abstract boolean matches(T item);
}
