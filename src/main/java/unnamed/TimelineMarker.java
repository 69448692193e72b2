package unnamed;

/**
 * Declares no members beyond those inherited from TimelineElement.
 */
public interface TimelineMarker extends TimelineElement {

}
