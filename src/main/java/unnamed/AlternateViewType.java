package unnamed;

/**
 * Role of the widget type of an alternate view. The browsers' session widgets take it on.
 */
public interface AlternateViewType {
}
