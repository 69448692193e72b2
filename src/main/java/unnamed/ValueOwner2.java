package unnamed;

/** What may own the value of a parameter. */
public interface ValueOwner2 {
}
