package unnamed;

/** The value held in the offset slot of a synth module state; a strongly held one is parented to the state. */
public interface Offset extends Element2, OffsetRef {
}
