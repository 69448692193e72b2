package unnamed;

/**
 * Role of a type descriptor: the type of a frame. The descriptors of the detail panels take it on.
 */
public interface FrameType {
}
