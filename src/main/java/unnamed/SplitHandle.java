package unnamed;

/** The handle on a split pane's divider that drags it. */
public interface SplitHandle {
}
