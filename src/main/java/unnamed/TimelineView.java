package unnamed;

/** A timeline view. */
public class TimelineView extends Widget {
}
