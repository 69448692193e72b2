package unnamed;

/**
 * A search session in a column browser: it hands out its library widget and itself in each role.
 */
public interface ColumnSearchSession extends ViewAdapter {
}
