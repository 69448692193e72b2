package unnamed;

/**
 * The type of a styled widget.
 */
public interface StyledWidgetType {
}
