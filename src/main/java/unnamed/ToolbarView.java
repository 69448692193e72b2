package unnamed;

/** A browser dialog (BaseWidget) seen as its toolbar (ObservableValueHolder.getToolbar). */
public interface ToolbarView {
}
