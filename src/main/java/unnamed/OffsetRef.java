package unnamed;

/** A value that the offset slot of a synth module state is set from. */
public interface OffsetRef {
}
