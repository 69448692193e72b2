package unnamed;

/** The pointing device of a gesture: a mouse, pen or touch. */
public interface Pointer {
}
