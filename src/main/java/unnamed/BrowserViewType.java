package unnamed;

/**
 * Role of the widget type of a browser view: it gives the view its toolbar.
 */
public interface BrowserViewType extends BaseToolbar {
}
