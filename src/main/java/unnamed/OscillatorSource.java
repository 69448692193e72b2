package unnamed;

/**
 * A source item that drives its target from an oscillator.
 */
public interface OscillatorSource {
}
