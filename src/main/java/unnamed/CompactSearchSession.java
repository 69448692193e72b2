package unnamed;

/**
 * A search session in a compact browser: it hands out its library widget and itself in each role.
 */
public interface CompactSearchSession extends CompactViewAdapter {
}
