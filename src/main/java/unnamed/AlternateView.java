/*
 * Holds the constants shared by views that can stand in for another: a focus category of the view
 * kind and a key-command scope name.
 */
package unnamed;

/**
 * Role of a view that can stand in for another, such as a browser: its key commands live in the
 * views' scope.
 */
public interface AlternateView {
    ActionCategory FOCUS_PARENT = new ActionCategory(BaseView.KIND_VIEW);
    /** The scope of the key commands of the views that stand in for another. */
    String KEY_PARENT = "alternate_view";
}
