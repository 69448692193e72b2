package unnamed;

/** The view that shows a timeline of a timeline type. */
public interface TimelineViewBase {
}
