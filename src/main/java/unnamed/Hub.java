package unnamed;

/**
 * A widget type in the role its instances name it in; the widget types bound to settings take it.
 */
public interface Hub {
}
