package unnamed;

/** The view a content shows itself in. */
public interface ContentView {
}
