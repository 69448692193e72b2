package unnamed;

/**
 * A source that a widget theme can be linked to.
 */
public interface Linkable2 {
}
