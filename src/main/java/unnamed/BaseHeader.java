package unnamed;

/**
 * Role of the widget type that gives a view its header. The browsers' widget types take it on.
 */
public interface BaseHeader {
}
