package unnamed;

/** What a selector captured of a selection during a drag, to be applied when the drag ends. */
public interface SelectionState {
}
