package unnamed;

/**
 * An oscillator atom of a modulator: it drives its target parameter.
 */
public class OscillatorAtom extends AbstractOscillatorAtom {
}
