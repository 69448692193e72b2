package unnamed;

/** Base of the style markers. */
public interface MarkerBase {
}
