package unnamed;

/** A value that a gradient slot (input, output, control) of a synth module state is set from. */
public interface GradientValue {
}
