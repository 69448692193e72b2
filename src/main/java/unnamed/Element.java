/*
 * Base of theme and layout elements. initBaseView marks the view as not initialized, and
 * afterCreate marks it initialized once the base's creation steps have run. Owners link in through
 * setParent, and setContent swaps all children for one widget.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An element of a widget theme or layout, itself a widget; a strongly held one is owned by the node
 * that holds it.
 */
public abstract class Element extends ContainerWidget {

    public void setOwner(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    /** Starts building the view; it counts as set up once afterCreate has run. */
    protected void initBaseView() {
        setInitialized(false);
    }

    @Override
    public void afterCreate() {
        // The base class runs first, so the flag turns true only after its creation work returns;
        // if that throws, the view stays uninitialized.
        super.afterCreate();
        setInitialized(true);
    }

    /** Replaces the children with this one content. */
    public void setContent(Content content) {
        removeAll();
        // The content must be a Widget at runtime; otherwise this cast throws ClassCastException
        // after the old children are already gone.
        add((Widget) content);
    }

    /** Whether the view is the root of its window's views: nothing holds it. */
    public boolean isRootDocument() {
        return getParent() == null;
    }

    /** The context of the document the view shows: the program's one document context. */
    public DocumentContext getDocumentContext() {
        // Every element gets the same registry context, whatever its parent.
        return ContextRegistry.getDocumentContext();
    }
}
