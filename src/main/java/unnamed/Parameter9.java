package unnamed;

/** A modulation parameter: gain, range, offset, scale, detune, amount and curve, as AbstractParameter9 keeps them. */
public class Parameter9 extends AbstractParameter9 {
}
