package unnamed;

/** The options a bounce (rendering tracks to audio) is made with. */
public interface BounceOptions extends com.drarovan.ramona.core.DataValue {
}
