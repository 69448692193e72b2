package unnamed;

/**
 * What a selection is made from and follows, such as the clips a clip selection view shows.
 */
public interface SelectionSource {
}
