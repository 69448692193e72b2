/*
 * Stack that keeps its children's visibility in step with an index property, recomputing it on
 * each index change and each add.
 */
package unnamed;

/** Widgets stacked on one another of which only the one at the stack's index shows. */
public class IndexedStack extends LayerStack {
    private final Property<Number> index = new Property<>(0, i -> showIndex());

    public static IndexedStack create() {
        return new IndexedStack();
    }

    public Property<Number> getIndexProperty() {
        return index;
    }

    @Override
    public void add(Widget widget) {
        super.add(widget);
        // Without this, a child added after the index was set would stay visible beside the
        // selected one.
        showIndex();
    }

    private void showIndex() {
        for (int i = 0; i < getChildren().size(); i++) {
            // For example, index 1 with three children shows only the second; a null, negative or
            // too large index hides all of them.
            getChildren().get(i).setVisible(index.get() != null && i == index.get().intValue());
        }
    }
}
