package unnamed;

/** Base of the drags that move things along the timeline. */
public abstract class AbstractTimeDrag {
}
