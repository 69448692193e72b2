/*
 * Receives inserted or removed child ranges, each given as a list, a start index and a count.
 */
package unnamed;

/**
 * Told about ranges of children inserted into or removed from a child list; list names the list
 * and its owner.
 */
public interface ChildListener {

    void childrenInserted(Object list, int index, int count);

    void childrenRemoved(Object list, int index, int count);
}
