package unnamed;

/**
 * Role of the widget type that gives a view its toolbar. The browsers' widget types take it on.
 */
public interface BaseToolbar {
}
