/*
 * Keeps two independent ordered lists of child nodes on a model node, a primary and a secondary
 * one, and tells registered listeners about their changes. Each list is created on the first
 * insert and set back to null when cleared, and every reader treats a null list as empty. Inserts,
 * removals and clears run the same sequence on either list: a before-change hook, the list update,
 * the child's parent link, and an event to the ChildEventList that the matching static map holds
 * for this node. Removing the node itself goes through the abstract doRemove or doRemoveSecondary,
 * wrapped in begin and end on an edit recorder when one exists for the node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Base for nodes holding a primary and a secondary list of child nodes,
 * each list with its own change listeners.
 */
public abstract class NodeBase extends ModelObject implements ChildContainer
{
    // listener lists per node, created on first registration
    private static java.util.HashMap observers;
    /**
     * Primary child list; null until the first insert and again after clearChildren, so every
     * method here checks for null before touching it.
     */
    protected List children;

    /**
     * Same role as observers but for the secondary list; because both maps are static, one map
     * serves every node, keyed by the node, and a node's entry stays until its last listener is
     * removed.
     */
    private static java.util.HashMap secondaryObservers;
    protected List secondaryChildren;

    protected NodeBase()
    {
    }

    protected final void initBase()
    {
    }

    public ContainerNode asWrapper()
    {
        // Passes this node, cast to ContainerNode, to the shared context's copy method and returns
        // the result; a node that is not a ContainerNode throws ClassCastException here, and the
        // as... overrides and clone at the end of the class all return this result.
        return (ContainerNode) ServiceRegistry2.getContext().copy((com.drarovan.ramona.core.StyleValue) (ContainerNode) this);
    }

    public NodeContext getContext()
    {
        return ServiceRegistry2.getContext();
    }

    public List getChildren()
    {
        assert isAccessAllowed();
        // Hands out a read-only view so callers cannot change the list without going through the
        // hooks and events; a null list yields the shared empty list.
        return (children == null) ? Collections.EMPTY_LIST
                : Collections.unmodifiableList(children);
    }

    @Override
    public com.drarovan.ramona.core.ListParamRef createChildrenRef()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.ListParamRef(this,
                getContext().childListField());
    }

    @Override
    public int getChildCount()
    {
        assert isAccessAllowed();
        return (children == null) ? 0 : children.size();
    }

    public ChildNode getChild(int i)
    {
        assert i >= 0;
        assert i < getChildCount();
        assert isAccessAllowed();
        // The checks above are assertions only; with assertions off, a node with no children
        // throws NullPointerException and an index out of range throws IndexOutOfBoundsException.
        return (ChildNode) children.get(i);
    }

    @Override
    public int indexOfChild(ChildElement node)
    {
        assert node != null;
        assert node instanceof ChildNode;
        assert isAccessAllowed();
        // Returns -1 both when the list was never created and when the node is not in it.
        return (children == null) ? -1 : children.indexOf(node);
    }

    public void addChildAt(ChildNode n, int i)
    {
        assert isAccessAllowed();
        insertChild(n, i);
    }

    public void removeChild(ChildNode n, boolean delete)
    {
        assert isAccessAllowed();
        // The position is looked up here so removeChildAt gets both node and index; a node that is
        // not a child gives -1, which removeChildAt's assertions reject, and a node with no
        // children throws NullPointerException.
        removeChildAt(n, children.indexOf(n), delete);
    }

    public void insertChild(ChildNode n, int i)
    {
        assert n != null;
        // A node may be held once and must be detached from any parent first; i may equal the
        // count, so with two children i = 2 appends at the end.
        assert children == null || !children.contains(n);
        assert n.getParent() == null;
        assert i >= 0 && i <= getChildCount();
        assert isAccessAllowed();
        if (children == null)
        {
            children = new ArrayList();
        }
        // The hook runs before the list changes, so it still sees the old list without n at i.
        beforeChildAdded(getContext().childListField(), this, n, i);
        children.add(i, n);
        // The parent link carries the primary list field, which is what tells the child which of
        // the two lists holds it.
        n.setParent(getContext().childListField(), this);
        adoptChild(n);
        // The event is sent only after the list and parent link are updated, so listeners see the
        // new state; nodes without a map entry skip notification entirely.
        if (observers != null)
        {
            final ChildEventList o = (ChildEventList) observers.get(this);
            if (o != null)
            {
                o.fireInserted(new com.drarovan.ramona.core.ListParamRef(this, 
                        getContext().childListField()), i, 1);
            }
        }
    }

    protected void removeChildAt(ChildNode n, int i, boolean delete)
    {
        assert n != null;
        assert children != null;
        assert children.contains(n);
        assert n.getParent() == this;
        assert i >= 0 && i < children.size();
        assert ((ChildNode) children.get(i)).equals(n);
        assert isAccessAllowed();
        // Unlike insertion, the hook and the removal event both run while the child is still at
        // index i, so listeners can still read it.
        beforeChildRemoved(getContext().childListField(), this, n, i, delete);
        if (observers != null)
        {
            final ChildEventList o = (ChildEventList) observers.get(this);
            if (o != null)
            {
                o.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, 
                        getContext().childListField()), i, 1);
            }
        }
        // The delete flag only reaches the hook; the child is unlinked here whatever its value.
        children.remove(i);
        n.setParent((ParentRef) null,
                (com.drarovan.ramona.core.ChangeContext) null);
    }

    protected void clearChildren()
    {
        assert isAccessAllowed();
        // An absent or empty list makes this a no-op: no hook and no event.
        if (children != null && !children.isEmpty())
        {
            beforeChildrenCleared(getContext().childListField(), this);
            if (observers != null)
            {
                final ChildEventList o = (ChildEventList) observers.get(this);
                if (o != null)
                {
                    // One event covers the whole range, so with three children listeners get a
                    // single removal starting at 0 with count 3 rather than three events.
                    o.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, 
                            getContext().childListField()), 0, children.size());
                }
            }
            for (Iterator i = children.iterator(); i.hasNext();)
            {
                ChildNode n = (ChildNode) i.next();
                n.setParent((ParentRef) null,
                        (com.drarovan.ramona.core.ChangeContext) null);
            }
            // Each child is unlinked and the list reference set to null rather than emptied,
            // returning the node to its state before the first insert.
            children = null;
        }
    }

    public void addChildListener(ChildListener l)
    {
        assert l != null;
        assert isAccessAllowed();
        if (observers == null)
        {
            // The map is created on the first registration by any node, and this node's
            // ChildEventList on its own first registration.
            observers = new HashMap();
        }
        ChildEventList o = (ChildEventList) observers.get(this);
        if (o == null)
        {
            o = new ChildEventList();
            observers.put(this, o);
        }
        // Each call builds a fresh reference to the primary list for the registration; how a
        // listener added twice is handled is left to ChildEventList.
        o.addListener(createChildrenRef(), l);
    }

    public void removeChildListener(ChildListener l)
    {
        assert l != null;
        assert isAccessAllowed();
        // Removing a listener from a node that never registered one trips these assertions; with
        // assertions off the call does nothing.
        assert observers != null;
        if (observers != null)
        {
            final ChildEventList o = (ChildEventList) observers.get(this);
            assert o != null;
            if (o != null)
            {
                o.removeListener(createChildrenRef(), l);
                if (o.isEmpty())
                {
                    // Once the list is empty its entry is dropped, so the static map stops holding
                    // this node and later events skip it.
                    observers.remove(this);
                }
            }
        }
    }

    /**
     * The secondary methods below follow the primary ones step by step, using secondaryListField,
     * the secondaryObservers map and the same hooks, with the field telling the hook which list
     * changed.
     */
    public List getSecondaryChildren()
    {
        assert isAccessAllowed();
        return (secondaryChildren == null) ? Collections.EMPTY_LIST
                : Collections.unmodifiableList(secondaryChildren);
    }

    @Override
    public com.drarovan.ramona.core.ListParamRef createSecondaryRef()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.ListParamRef(this,
                getContext().secondaryListField());
    }

    public int getSecondaryCount()
    {
        assert isAccessAllowed();
        return (secondaryChildren == null) ? 0 : secondaryChildren.size();
    }

    public ChildNode getSecondaryChild(int i)
    {
        assert i >= 0;
        assert i < getSecondaryCount();
        assert isAccessAllowed();
        return (ChildNode) secondaryChildren.get(i);
    }

    public int indexOfSecondary(ChildElement node)
    {
        assert node != null;
        assert node instanceof ChildNode;
        assert isAccessAllowed();
        return (secondaryChildren == null) ? -1 : secondaryChildren
                .indexOf(node);
    }

    public void addSecondaryAt(ChildNode n, int i)
    {
        assert isAccessAllowed();
        insertSecondary(n, i);
    }

    public final void addSecondary(ChildNode n)
    {
        assert isAccessAllowed();
        // Inserting at the current count places the node last; with an empty list it goes to index
        // 0.
        addSecondaryAt(n, getSecondaryCount());
    }

    public void removeSecondary(ChildNode n, boolean delete)
    {
        assert isAccessAllowed();
        // A node with no secondary list throws NullPointerException here before any assertion in
        // removeSecondaryAt runs.
        removeSecondaryAt(n, secondaryChildren.indexOf(n), delete);
    }

    public void insertSecondary(ChildNode n, int i)
    {
        assert n != null;
        assert secondaryChildren == null || !secondaryChildren.contains(n);
        assert n.getParent() == null;
        assert i >= 0 && i <= getSecondaryCount();
        assert isAccessAllowed();
        if (secondaryChildren == null)
        {
            secondaryChildren = new ArrayList();
        }
        beforeChildAdded(getContext().secondaryListField(), this, n, i);
        secondaryChildren.add(i, n);
        n.setParent(getContext().secondaryListField(), this);
        adoptChild(n);
        if (secondaryObservers != null)
        {
            final ChildEventList o = (ChildEventList) secondaryObservers
                    .get(this);
            if (o != null)
            {
                o.fireInserted(new com.drarovan.ramona.core.ListParamRef(this, 
                        getContext().secondaryListField()), i, 1);
            }
        }
    }

    protected void removeSecondaryAt(ChildNode n, int i, boolean delete)
    {
        assert n != null;
        assert secondaryChildren != null;
        assert secondaryChildren.contains(n);
        assert n.getParent() == this;
        assert i >= 0 && i < secondaryChildren.size();
        assert ((ChildNode) secondaryChildren.get(i)).equals(n);
        assert isAccessAllowed();
        // As on the primary side, the hook and the removal event run while the node is still in
        // the list.
        beforeChildRemoved(getContext().secondaryListField(), this, n, i, delete);
        if (secondaryObservers != null)
        {
            final ChildEventList o = (ChildEventList) secondaryObservers
                    .get(this);
            if (o != null)
            {
                o.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, 
                        getContext().secondaryListField()), i, 1);
            }
        }
        secondaryChildren.remove(i);
        n.setParent((ParentRef) null,
                (com.drarovan.ramona.core.ChangeContext) null);
    }

    protected void clearSecondary()
    {
        assert isAccessAllowed();
        if (secondaryChildren != null && !secondaryChildren.isEmpty())
        {
            // A single removal event covers indices 0 up to the current size before the children
            // are unlinked and the list set to null.
            beforeChildrenCleared(getContext().secondaryListField(), this);
            if (secondaryObservers != null)
            {
                final ChildEventList o = (ChildEventList) secondaryObservers
                        .get(this);
                if (o != null)
                {
                    o.fireRemoved(new com.drarovan.ramona.core.ListParamRef(this, 
                            getContext().secondaryListField()), 0, secondaryChildren.size());
                }
            }
            for (Iterator i = secondaryChildren.iterator(); i.hasNext();)
            {
                ChildNode n = (ChildNode) i.next();
                n.setParent((ParentRef) null,
                        (com.drarovan.ramona.core.ChangeContext) null);
            }
            secondaryChildren = null;
        }
    }

    public void addSecondaryListener(ChildListener l)
    {
        assert l != null;
        assert isAccessAllowed();
        if (secondaryObservers == null)
        {
            secondaryObservers = new HashMap();
        }
        ChildEventList o = (ChildEventList) secondaryObservers.get(this);
        if (o == null)
        {
            o = new ChildEventList();
            secondaryObservers.put(this, o);
        }
        o.addListener(createSecondaryRef(), l);
    }

    public void removeSecondaryListener(ChildListener l)
    {
        assert l != null;
        assert isAccessAllowed();
        assert secondaryObservers != null;
        if (secondaryObservers != null)
        {
            final ChildEventList o = (ChildEventList) secondaryObservers
                    .get(this);
            assert o != null;
            if (o != null)
            {
                o.removeListener(createSecondaryRef(), l);
                if (o.isEmpty())
                {
                    secondaryObservers.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.ActionRef createPrimaryView()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.ActionRef(this, getContext()
                .primaryAction());
    }

    public final void removeFromParent()
    {
        assert isAccessAllowed();
        // When a recorder exists for this node, the removal runs between begin and end with the
        // primary view as its subject; when none exists, doRemove runs alone.
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.begin(createPrimaryView(), null);
        }
        doRemove();
        if (recorder != null)
        {
            recorder.end();
        }     
    }

    /**
     * Subclasses do the actual detaching; removeFromParent is final so overriding cannot skip the
     * recorder wrapping.
     */
    protected abstract void doRemove();
    
    public com.drarovan.ramona.core.ActionRef createSecondaryView()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.ActionRef(this, getContext()
                .secondaryAction());
    }

    public final void removeSecondaryFromParent()
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.begin(createSecondaryView(), null);
        }
        doRemoveSecondary();
        if (recorder != null)
        {
            recorder.end();
        }     
    }

    /**
     * Secondary counterpart of doRemove, called by removeSecondaryFromParent inside its own
     * recorder wrapping with the secondary view.
     */
    protected abstract void doRemoveSecondary();
    

	@Override
	public BaseContext getContextInterface() {
		// The overrides below up to getChildAt delegate: the context getters return the shared
		// node context, and the as... methods and clone return asWrapper's result.
		return getContext();
	}

	@Override
	public ModelObject asParentNode() {
		return asWrapper();
	}

	@Override
	public HostContext getNodeContext() {
		return getContext();
	}

	@Override
	public com.drarovan.ramona.core.StyleValue asGroupNode() {
		return asWrapper();
	}

	@Override
	public ParamKeys getLayoutContext() {
		return getContext();
	}

	@Override
	public ControlBase2 asNodeRef() {
		return asWrapper();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext asView() {
		return asWrapper();
	}

	@Override
	public ContextHolder getContextAlt() {
		return getContext();
	}

	@Override
	public Object clone() {
		return asWrapper();
	}

	@Override
	public ChildElement getChildAt(int index) {
		// Same preconditions as getChild, checked only by assertions.
		return getChild(index);
	}
}
