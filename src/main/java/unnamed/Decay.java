package unnamed;

/** The value held in the decay slot of a synth module state; a strongly held one is parented to the state. */
public interface Decay extends Element2, DecayRef {
}
