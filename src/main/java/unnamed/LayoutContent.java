/*
 * Gives panel views a hook that marks them initialized and a way to tie a widget state to a model
 * value.
 */
package unnamed;

/**
 * A view that shows one content widget in its place: the base of views built from widgets, whose
 * state follows the model's values.
 */
public class LayoutContent extends PanelView {

    /** Runs once before the content is built. */
    protected void initContent() {
        // Only marks the view as initialized; subclasses that override this should call it so the
        // flag still gets set.
        setInitialized(true);
    }

    /** Makes the widget's state follow the model's value from now on. */
    public <T> void bindState(Property<T> state, Object value) {
        bindProperty(state, value);
    }
}
