package unnamed;

/** A value that the sink slot of a synth module state is set from. */
public interface SinkRef {
}
