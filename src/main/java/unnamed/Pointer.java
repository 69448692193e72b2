package unnamed;

/** The pointing device of a gesture (a mouse, pen or touch), with the modifier keys held with it. */
public interface Pointer {
}
