package unnamed;

/** A timeline. */
public class TimelineWidget extends Widget {
}
