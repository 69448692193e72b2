/*
 * Gives read access to a node's children by position from 0 to size minus 1.
 */
package unnamed;

/** The children of a node, read by index. */
public interface Children<T> {

    int size();

    T get(int index);
}
