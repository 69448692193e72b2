package unnamed;

/**
 * Role of the widget type of a layout view: it gives the view its header.
 */
public interface LayoutViewType extends BaseHeader {
}
