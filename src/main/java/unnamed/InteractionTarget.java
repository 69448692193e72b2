package unnamed;

/** What the pointer works on at a point of a view. */
public interface InteractionTarget {
}
