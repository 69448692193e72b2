package unnamed;

/** A parameter of a device: its state and the observers of it, as AbstractParameter11 holds them. */
public class CoreParameter extends AbstractParameter11 {
}
