package unnamed;

/** A channel parameter: values, gain, volume, pitch, index and mode, as AbstractParameter4 keeps them. */
public class Binding2 extends AbstractParameter4 {
}
