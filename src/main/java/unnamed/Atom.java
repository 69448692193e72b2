package unnamed;

/** A building block of a device that a control can be mapped to, such as one of its parameters. */
public interface Atom {
}
