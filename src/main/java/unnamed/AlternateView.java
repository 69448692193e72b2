package unnamed;

/**
 * Role of a view that can stand in for another, such as a browser: its key commands live in the
 * views' scope.
 */
public interface AlternateView {
    ActionCategory FOCUS_PARENT = new ActionCategory(BaseView.KIND_VIEW);
}
