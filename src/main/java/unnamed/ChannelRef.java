package unnamed;

/** A value that the source slot of a synth module state is set from. */
public interface ChannelRef {
}
