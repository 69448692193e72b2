package unnamed;

/**
 * The implementation side of a parameter, the one a style holder takes as its toggle style.
 */
public interface Parameter2Impl extends Parameter2 {
}
