package unnamed;

/**
 * The state a foldable panel is folded and unfolded by.
 */
public interface FoldableState {
}
