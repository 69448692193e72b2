package unnamed;

/** A search node's host: the search host of a node. */
public interface SearchNodeHost extends SearchHost {
}
