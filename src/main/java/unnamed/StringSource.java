package unnamed;

/** A text that a label reads each time it is shown: its toString is the text. */
public interface StringSource {
}
