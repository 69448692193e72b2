/*
 * Keeps an ordered, lazily created list of child nodes for a model node and routes single-child
 * insertion and removal through one path. That path asserts parent links, fires change events,
 * notifies registered listeners and sets or clears each child's parent. Child listeners live in
 * one static map keyed by container, created on first registration and pruned when a container's
 * list empties. Renaming and adding a child are bracketed by an EditRecorder begin/end pair when
 * one exists for the object, while subclasses perform the actual change. Wrapper, node, model
 * object, types and clone all resolve through the singleton ParameterRegistry.
 */
package unnamed;

import com.drarovan.ramona.core.FeatureReference;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.OperationReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractContainer extends BaseNode implements ModelNode, NodeContainer {
	// Listener lists of all containers, keyed by container
	private static HashMap listeners;
	/**
	 * Null means no children; the list is created on the first insert and dropped again by
	 * removeAllChildren.
	 */
	protected List children;

	protected AbstractContainer() {
	}

	protected final void initialize() {
	}

	public ContainerHandle getWrapper() {
		return (ContainerHandle) ParameterRegistry.getInstance().resolve(
				(ModelObject) (ContainerHandle) this);
	}

	public ParameterRegistry getContext() {
		return ParameterRegistry.getInstance();
	}

	@Override
	public List getChildren() {
		assert canAccess();
		// Read-only view, so callers must change children through the add and remove methods,
		// which fire events.
		return children == null ? Collections.EMPTY_LIST : Collections
				.unmodifiableList(children);
	}

	@Override
	public FeatureReference getChildrenView() {
		assert canAccess();
		return new FeatureReference(this, getContext().getChildrenFeature());
	}

	public int getChildCount() {
		assert canAccess();
		return children == null ? 0 : children.size();
	}

	public ChildNode getChild(final int i) {
		assert i >= 0;
		assert i < getChildCount();
		assert canAccess();
		return (ChildNode) children.get(i);
	}

	public int indexOfChild(final ChildElement node) {
		assert node != null;
		assert node instanceof ChildNode;
		assert canAccess();
		// Yields -1 when no list exists yet, the same answer List.indexOf gives for an absent
		// element.
		return children == null ? -1 : children.indexOf(node);
	}

	public void addChildAt(final ChildNode child, final int i) {
		assert canAccess();
		insertChild(child, i);
	}

	public final void addChild(final ChildNode child) {
		assert canAccess();
		// Appends by inserting at the current count; with three children the new one lands at
		// index 3.
		addChildAt(child, getChildCount());
	}

	public void removeChild(final ChildNode child, final boolean foo) {
		assert canAccess();
		// The index is found by equals, and removeChildAt asserts that the child is present at
		// that index and parented here.
		removeChildAt(child, children.indexOf(child), foo);
	}

	/**
	 * Preconditions: the child is non-null, unparented and not already present, and i lies between
	 * 0 and the count inclusive.
	 */
	public void insertChild(final ChildNode child, final int i) {
		assert child != null;
		assert children == null || !children.contains(child);
		assert child.getParent() == null;
		assert i >= 0 && i <= getChildCount();
		assert canAccess();
		if (children == null)
			children = new ArrayList();
		// The adding event fires before the list changes, while the listener-list notification
		// further down fires only after the child is inserted and parented.
		fireChildAdding(getContext().getChildrenFeature(), this,
				child, i);
		children.add(i, child);
		// The parent is set only after insertion, so the child is already in the list when it sees
		// its new parent.
		child.setParent(getContext().getChildrenFeature(), this);
		childAdded(child);
		if (listeners != null) {
			final ChildListenerList listenerMgr = (ChildListenerList) listeners
					.get(this);
			if (listenerMgr != null)
				listenerMgr.fireAdded(new FeatureReference(this,
						getContext().getChildrenFeature()), i, 1);
		}
	}

	protected void removeChildAt(final ChildNode child, final int i,
			final boolean foo) {
		assert child != null;
		assert children != null;
		assert children.contains(child);
		assert child.getParent() == this;
		assert i >= 0 && i < children.size();
		assert children.get(i).equals(child);
		assert canAccess();
		// Both removal notifications fire before the list is changed, so receivers still find the
		// child at index i with its parent set.
		fireChildRemoving(
				getContext().getChildrenFeature(), this, child, i, foo);
		if (listeners != null) {
			final ChildListenerList listenerMgr = (ChildListenerList) listeners
					.get(this);
			if (listenerMgr != null)
				listenerMgr
						.fireRemoved(new FeatureReference(this,
								getContext().getChildrenFeature()), i, 1);
		}
		// Removal by index targets the exact slot that was asserted equal to the child.
		children.remove(i);
		child.setParent((ContainmentFeature) null,
				(ModelNode) null);
	}

	protected void removeAllChildren() {
		assert canAccess();
		// A null or empty list returns at once, so clearing an empty container fires no events.
		if (children == null || children.isEmpty())
			return;
		fireChildrenClearing(
				getContext().getChildrenFeature(), this);
		if (listeners != null) {
			final ChildListenerList listenerMgr = (ChildListenerList) listeners
					.get(this);
			if (listenerMgr != null)
				listenerMgr.fireRemoved(new FeatureReference(this,
						getContext().getChildrenFeature()), 0, children.size());
		}
		final Iterator it = children.iterator();
		while (it.hasNext()) {
			final ChildNode child = (ChildNode) it.next();
			child.setParent(
					(ContainmentFeature) null,
					(ModelNode) null);
		}
		// Dropping the list makes getChildCount and getChildren fall back to their null cases.
		children = null;
	}

	public void addListener(final ChildListener listener) {
		assert listener != null;
		assert canAccess();
		if (listeners == null)
			listeners = new HashMap();
		ChildListenerList listenerMgr = (ChildListenerList) listeners.get(this);
		if (listenerMgr == null) {
			listenerMgr = new ChildListenerList();
			listeners.put(this, listenerMgr);
		}
		// The listener is registered against the children feature reference of this container.
		listenerMgr.add(getChildrenView(), listener);
	}

	public void removeListener(final ChildListener listener) {
		assert listener != null;
		assert canAccess();
		assert listeners != null;
		// With assertions off, removing a listener from a container that never registered one does
		// nothing.
		if (listeners == null)
			return;
		final ChildListenerList listenerMgr = (ChildListenerList) listeners.get(this);
		assert listenerMgr != null;
		if (listenerMgr == null)
			return;
		listenerMgr.remove(getChildrenView(), listener);
		// Empty lists are taken out of the static map so it holds no entry for this container.
		if (listenerMgr.isEmpty())
			listeners.remove(this);
	}

	public OperationReference getSetNameEvent() {
		assert canAccess();
		return new OperationReference(this,
				getContext().getSetNameOperation());
	}

	@Override
	public final void setName(final String name) {
		assert canAccess();
		final EditRecorder hook = EditRecorder
				.forObject(this);
		if (hook != null)
			hook.begin(getSetNameEvent(), new Object[] { name });
		applyName(name);
		if (hook != null)
			hook.end();
	}

	/**
	 * Performs the rename itself; setName has already opened the recorder bracket around this
	 * call.
	 */
	protected abstract void applyName(final String name);

	public OperationReference getAddChildEvent() {
		assert canAccess();
		return new OperationReference(this,
				getContext().getAddChildOperation());
	}

	@Override
	public void addChildElement(final ChildElement child) {
		// The cast throws ClassCastException for any element that is not a ChildNode.
		addChildInternal((ChildNode) child);
	}

	public final void addChildInternal(final ChildNode child) {
		assert canAccess();
		final EditRecorder hook = EditRecorder
				.forObject(this);
		if (hook != null)
			hook.begin(getAddChildEvent(), new Object[] { child });
		attachChild(child);
		if (hook != null)
			hook.end();
	}

	protected abstract void attachChild(final ChildNode child);

	@Override
	public ModelNode getNode() {
		return getWrapper();
	}

	@Override
	public ObjectType getObjectType() {
		return getContext();
	}

	@Override
	public ModelObject getModelObject() {
		return getWrapper();
	}

	@Override
	public NodeType getNodeType() {
		return getContext();
	}

	/**
	 * Returns the registry wrapper instead of a new copy.
	 */
	@Override
	public Object clone() {
		return getWrapper();
	}
}
