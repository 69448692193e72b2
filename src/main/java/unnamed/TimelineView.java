package unnamed;

/** A view of a timeline: the time axis its content is placed on. */
public class TimelineView extends ViewComponent implements Timeline, TimelineViewBase {
}
