package unnamed;

/**
 * The implementation side of a reference, the one a style holder takes as its colour.
 */
public interface ReferenceImpl extends Reference {
}
