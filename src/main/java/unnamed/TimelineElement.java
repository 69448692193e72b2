package unnamed;

/** Base of the timeline markers. */
public interface TimelineElement {
}
