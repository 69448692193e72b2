/*
 * An enum with the single constant RIGHT; no other side can be named.
 */
package unnamed;

/** The side of its row a widget keeps to. */
public enum BoxSide {
    RIGHT
}
