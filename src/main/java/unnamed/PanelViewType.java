package unnamed;

/**
 * Role of the widget type of a panel view: it gives the view its frame.
 */
public interface PanelViewType extends BaseFrame {
}
