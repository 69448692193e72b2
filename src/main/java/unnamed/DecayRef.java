package unnamed;

/** A value that the decay slot of a synth module state is set from. */
public interface DecayRef {
}
