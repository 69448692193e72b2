package unnamed;

/** Text state. */
public class TextState {
}
