package unnamed;

/**
 * Role of the widget type that gives a view its frame. The browsers' widget types take it on.
 */
public interface BaseFrame {
}
