/*
 * A widget that holds node views as children. initializeEmpty clears it, buildView is an empty
 * hook, and completeInitialization ends by calling finishInit.
 */
package unnamed;

/**
 * A view that shows the views of the nodes it holds, in the order they are added.
 */
public class NodeContainerView extends Widget {

    protected NodeContainerView() {
    }

    /** Starts the view with no node views. */
    protected void initializeEmpty() {
        removeAll();
    }

    /** Builds the parts of the view around its node views. */
    protected void buildView() {
    }

    public void completeInitialization() {
        finishInit();
    }

    public void addNodeView(NodeView nodeView) {
        add(nodeView);
    }
}
