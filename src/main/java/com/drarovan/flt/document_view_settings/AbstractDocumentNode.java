/*
 * Holds a node's ordered children, a second list of referenced children and an enabled flag, and
 * notifies registered listeners when any of them change. Primary children are owned: insertion
 * sets the child's parent to this node and runs the before and after hooks, and removal clears the
 * parent. Secondary children sit in their own list and only fire list events. Listeners live in
 * static maps keyed by node, created lazily and dropped for a node once its last listener is
 * removed. Copying, cloning and class lookups all go through the global context from
 * DocumentViewSettingsRoot, which also supplies the field descriptors used to build property
 * paths.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ListPropertyRef;
import com.drarovan.ramona.core.ValuePropertyRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ElementClass;
import unnamed.ElementContainer;
import unnamed.FieldDescriptor;
import unnamed.ListElement;
import unnamed.ListListener;
import unnamed.ListListenerList;
import unnamed.ObjectClass;
import unnamed.ValueListener;
import unnamed.ValueListenerList;

public abstract class AbstractDocumentNode extends CoreObject implements ElementContainer {
    // Listener registries are shared by all nodes and keyed by the node instance.
    private static HashMap childListeners;
    /**
     * Same kind of registry as for primary children, but for the secondary list; null until the
     * first secondary listener is added.
     */
    private static HashMap secondaryChildListeners;
    /**
     * Starts true and is changed only through updateEnabled, which ignores a value equal to the
     * current one.
     */
    protected boolean enabled = true;
    /**
     * Null until the first insertion and set back to null by clearChildren, so every reader treats
     * null as an empty list.
     */
    protected List children;
    /**
     * Created lazily like children and reset to null by clearSecondaryChildren.
     */
    protected List secondaryChildren;
    /**
     * Per-node ValueListenerList for the enabled flag, shared and keyed by node in the same way as
     * the child registries.
     */
    private static HashMap valueListeners;

    protected AbstractDocumentNode() {
    }

    /**
     * Does nothing here, and being final it cannot be overridden to add setup.
     */
    protected final void init() {
    }

    /**
     * The global context makes the copy; the cast means this only works when the node is a
     * DocumentViewSettings, otherwise a ClassCastException is thrown.
     */
    public DocumentViewSettings toNode() {
        return (DocumentViewSettings) DocumentViewSettingsRoot.getGlobalParams().createCopy((CoreElement) (DocumentViewSettings) this);
    }

    /**
     * Every node returns the same global context, so field descriptors and copying are shared by
     * all instances.
     */
    public DocumentContext getContext() {
        return DocumentViewSettingsRoot.getGlobalParams();
    }

    /**
     * Returns a read-only view, so changes must go through insertChild and removeChildAt to keep
     * parents and listeners in step; EMPTY_LIST is returned while no list exists.
     */
    public List getChildren() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return children != null ? Collections.unmodifiableList(children) : Collections.EMPTY_LIST;
    }

    /**
     * Builds a fresh reference on each call from this node and the children field; it is the path
     * under which child listeners are added and removed.
     */
    public ListPropertyRef getPath() {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new ListPropertyRef(this, getContext().getChildrenField());
        }
    }

    public int getChildCount() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return children != null ? children.size() : 0;
    }

    /**
     * With assertions off the index checks are skipped, so a bad index or a null list fails inside
     * children.get instead.
     */
    public DocumentViewMode getChild(int n) {
        if(!assertionsDisabled && n < 0)
            throw new AssertionError();
        if(!assertionsDisabled && n >= getChildCount())
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (DocumentViewMode) children.get(n);
    }

    /**
     * Returns -1 both when the list has not been created yet and when the node is not in it.
     */
    public int indexOfChild(ListElement uSnode) {
        if(!assertionsDisabled && uSnode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(uSnode instanceof DocumentViewMode))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return children == null ? -1 : children.indexOf(uSnode);
    }

    /**
     * Overridable entry point; the checks, hooks and events all happen in insertChild.
     */
    public void addChild(DocumentViewMode tuSnode, int n) {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            insertChild(tuSnode, n);
            return;
        }
    }

    /**
     * Inserts at index getChildCount(), e.g. with three children the new one goes to index 3.
     */
    public final void appendChild(DocumentViewMode tuSnode) {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            addChild(tuSnode, getChildCount());
            return;
        }
    }

    /**
     * The index comes from indexOf, so it uses equals; the flag is passed on to
     * beforeChildRemoved. With assertions off, a child not in the list gives index -1, which makes
     * children.remove throw IndexOutOfBoundsException, and a null list throws NullPointerException
     * right here.
     */
    public void removeChild(DocumentViewMode tuSnode, boolean bl) {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            removeChildAt(tuSnode, children.indexOf(tuSnode), bl);
            return;
        }
    }

    public void insertChild(DocumentViewMode tuSnode, int n) {
        if(!assertionsDisabled && tuSnode == null)
            throw new AssertionError();
        if(!assertionsDisabled && children != null && children.contains(tuSnode))
            throw new AssertionError();
        // A child can have only one parent, so it must be detached elsewhere before it is inserted
        // here.
        if(!assertionsDisabled && tuSnode.getParent() != null)
            throw new AssertionError();
        // n may equal the count, which appends; e.g. with a count of 2 the valid positions are 0,
        // 1 and 2.
        if(!assertionsDisabled && (n < 0 || n > getChildCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(children == null)
            children = new ArrayList();
        // The before hook runs while the list still lacks the child, so it sees the old state
        // together with the target index n.
        beforeChildInserted(getContext().getChildrenField(), this, tuSnode, n);
        children.add(n, tuSnode);
        // Ownership is recorded against the children field, the same field whose parent link
        // removeChildAt later clears.
        tuSnode.setParent(getContext().getChildrenField(), this);
        afterChildInserted(tuSnode);
        Object obj;
        ListPropertyRef tmpath;
        // Listeners are told only after the child is in the list and parented, as a single
        // insertion of count 1 at n; nothing fires when no listener list exists for this node.
        if(childListeners != null && (obj = (ListListenerList) childListeners.get(this)) != null) {
            tmpath = new ListPropertyRef(this, getContext().getChildrenField());
            ((ListListenerList) obj).fireInserted(tmpath, n, 1);
        }
    }

    /**
     * Callers pass both the child and its index, and the assertions check that they agree; with
     * assertions off, only the index decides which entry is removed.
     */
    protected void removeChildAt(DocumentViewMode tuSnode, int n, boolean flag) {
        if(!assertionsDisabled && tuSnode == null)
            throw new AssertionError();
        if(!assertionsDisabled && children == null)
            throw new AssertionError();
        if(!assertionsDisabled && !children.contains(tuSnode))
            throw new AssertionError();
        if(!assertionsDisabled && tuSnode.getParent() != this)
            throw new AssertionError();
        if(!assertionsDisabled && (n < 0 || n >= children.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !((DocumentViewMode) children.get(n)).equals(tuSnode))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        beforeChildRemoved(getContext().getChildrenField(), this, tuSnode, n, flag);
        Object obj;
        ListPropertyRef tmpath;
        // Unlike insertion, listeners hear of the removal while the child is still in the list and
        // still has its parent.
        if(childListeners != null && (obj = (ListListenerList) childListeners.get(this)) != null) {
            tmpath = new ListPropertyRef(this, getContext().getChildrenField());
            ((ListListenerList) obj).fireRemoved(tmpath, n, 1);
        }

        children.remove(n);
        // Clearing the parent lets the child pass insertChild's no-parent check again.
        tuSnode.setParent((FieldDescriptor) null, (CoreObject) null);
    }

    /**
     * Detaches every child at once: one removal event covers the whole range, e.g. with four
     * children fireRemoved(path, 0, 4), then each parent is cleared; beforeChildRemoved is not
     * called on this path.
     */
    protected void clearChildren() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(children != null && !children.isEmpty()) {
            Object obj;
            if(childListeners != null && (obj = (ListListenerList) childListeners.get(this)) != null) {
                ListPropertyRef tmpath;
                tmpath = new ListPropertyRef(this, getContext().getChildrenField());
                ((ListListenerList) obj).fireRemoved(tmpath, 0, children.size());
            }

            DocumentViewMode uSnode;
            // The loop body only fetches the next child; the update clause then clears that
            // child's parent.
            for(Iterator it = children.iterator();
                it.hasNext();
                uSnode.setParent((FieldDescriptor) null, (CoreObject) null))
                uSnode = (DocumentViewMode) it.next();

            // Resetting to null keeps the lazy rule, so the next insertChild creates a new list.
            children = null;
        }
    }

    /**
     * Creates the shared map and this node's list on first use, then registers the listener under
     * getPath().
     */
    public void addChildListener(ListListener listener) {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(childListeners == null)
            childListeners = new HashMap();
        Object obj = (ListListenerList) childListeners.get(this);
        if(obj == null) {
            obj = new ListListenerList();
            childListeners.put(this, obj);
        }

        ((ListListenerList) obj).addListener(getPath(), listener);
    }

    /**
     * With assertions off, removing when nothing was registered does nothing; the node's entry is
     * dropped once its list is empty, so later changes skip building events.
     */
    public void removeChildListener(ListListener listener) {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && childListeners == null)
            throw new AssertionError();
        if(childListeners != null) {
            Object obj = (ListListenerList) childListeners.get(this);
            if(!assertionsDisabled && obj == null)
                throw new AssertionError();
            if(obj != null) {
                ((ListListenerList) obj).removeListener(getPath(), listener);
                if(((ListListenerList) obj).isEmpty())
                    childListeners.remove(this);
            }
        }
    }

    /**
     * Read-only view like getChildren, and empty while the list has not been created.
     */
    public List getSecondaryChildren() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return secondaryChildren != null ? Collections.unmodifiableList(secondaryChildren) : Collections.EMPTY_LIST;
    }

    /**
     * Path for the secondary field, used when secondary listeners are registered and when events
     * are fired.
     */
    public ListPropertyRef getSecondaryPath() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ListPropertyRef(this, getContext().getSecondaryChildrenField());
    }

    public int getSecondaryChildCount() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return secondaryChildren != null ? secondaryChildren.size() : 0;
    }

    public DocumentViewMode getSecondaryChild(int n) {
        if(!assertionsDisabled && n < 0)
            throw new AssertionError();
        if(!assertionsDisabled && n >= getSecondaryChildCount())
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (DocumentViewMode) secondaryChildren.get(n);
    }

    /**
     * Returns -1 when the list is null or does not contain the node.
     */
    public int indexOfSecondaryChild(ListElement uSnode) {
        if(!assertionsDisabled && uSnode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(uSnode instanceof DocumentViewMode))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return secondaryChildren == null ? -1 : secondaryChildren.indexOf(uSnode);
    }

    public void addSecondaryChild(DocumentViewMode tuSnode, int n) {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            insertSecondaryChild(tuSnode, n);
            return;
        }
    }

    /**
     * Appends at index getSecondaryChildCount().
     */
    public final void appendSecondaryChild(DocumentViewMode tuSnode) {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            addSecondaryChild(tuSnode, getSecondaryChildCount());
            return;
        }
    }

    // Secondary children are only referenced; their parent is left untouched.
    public void insertSecondaryChild(DocumentViewMode tuSnode, int n) {
        // Checks only for null, duplicates and range; there is no parent check and no before or
        // after hook, unlike insertChild.
        if(!assertionsDisabled && tuSnode == null)
            throw new AssertionError();
        if(!assertionsDisabled && secondaryChildren != null && secondaryChildren.contains(tuSnode))
            throw new AssertionError();
        if(!assertionsDisabled && (n < 0 || n > getSecondaryChildCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(secondaryChildren == null)
            secondaryChildren = new ArrayList();
        // Listeners are told after the insertion, as one item at n.
        secondaryChildren.add(n, tuSnode);
        Object obj;
        ListPropertyRef tmpath;
        if(secondaryChildListeners != null && (obj = (ListListenerList) secondaryChildListeners.get(this)) != null) {
            tmpath = new ListPropertyRef(this, getContext().getSecondaryChildrenField());
            ((ListListenerList) obj).fireInserted(tmpath, n, 1);
        }

    }

    /**
     * Listeners fire before removal as in removeChildAt, but no flag is taken and no hook is
     * called.
     */
    protected void removeSecondaryChildAt(DocumentViewMode tuSnode, int n) {
        if(!assertionsDisabled && tuSnode == null)
            throw new AssertionError();
        if(!assertionsDisabled && secondaryChildren == null)
            throw new AssertionError();
        if(!assertionsDisabled && !secondaryChildren.contains(tuSnode))
            throw new AssertionError();
        if(!assertionsDisabled && (n < 0 || n >= secondaryChildren.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !((DocumentViewMode) secondaryChildren.get(n)).equals(tuSnode))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        Object obj;
        ListPropertyRef tmpath;
        if(secondaryChildListeners != null && (obj = (ListListenerList) secondaryChildListeners.get(this)) != null) {
            tmpath = new ListPropertyRef(this, getContext().getSecondaryChildrenField());
            ((ListListenerList) obj).fireRemoved(tmpath, n, 1);
        }

        secondaryChildren.remove(n);
    }

    protected void clearSecondaryChildren() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(secondaryChildren != null && !secondaryChildren.isEmpty()) {
            Object obj;
            if(secondaryChildListeners != null && (obj = (ListListenerList) secondaryChildListeners.get(this)) != null) {
                ListPropertyRef tmpath;
                tmpath = new ListPropertyRef(this, getContext().getSecondaryChildrenField());
                ((ListListenerList) obj).fireRemoved(tmpath, 0, secondaryChildren.size());
            }

            // Only the list is dropped; the referenced nodes are left as they are.
            secondaryChildren = null;
        }
    }

    public void addSecondaryChildListener(ListListener uSnodelistener) {
        if(!assertionsDisabled && uSnodelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(secondaryChildListeners == null)
            secondaryChildListeners = new HashMap();
        Object obj = (ListListenerList) secondaryChildListeners.get(this);
        if(obj == null) {
            obj = new ListListenerList();
            secondaryChildListeners.put(this, obj);
        }

        ((ListListenerList) obj).addListener(getSecondaryPath(), uSnodelistener);
    }

    /**
     * Prunes the secondary map in the same way removeChildListener prunes the primary one.
     */
    public void removeSecondaryChildListener(ListListener uSnodelistener) {
        if(!assertionsDisabled && uSnodelistener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && secondaryChildListeners == null)
            throw new AssertionError();
        if(secondaryChildListeners != null) {
            Object obj = (ListListenerList) secondaryChildListeners.get(this);
            if(!assertionsDisabled && obj == null)
                throw new AssertionError();
            if(obj != null) {
                ((ListListenerList) obj).removeListener(getSecondaryPath(), uSnodelistener);
                if(((ListListenerList) obj).isEmpty())
                    secondaryChildListeners.remove(this);
            }
        }
    }

    /**
     * Path for the enabled field; value listeners receive it as the property that changed.
     */
    public ValuePropertyRef getEnabledPath() {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new ValuePropertyRef(this, getContext().getEnabledField());
        }
    }

    public boolean isEnabled() {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return enabled;
    }

    /**
     * Change detection and notification happen in updateEnabled.
     */
    public void setEnabled(boolean flag) {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            updateEnabled(flag);
            return;
        }
    }

    protected void updateEnabled(boolean flag) {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // An equal value returns early, so no hook runs and no event fires.
        if(flag != enabled) {
            // The old value is kept for the hook and the event: with enabled true,
            // setEnabled(false) stores false, calls onEnabledChanged(true), then fires
            // fireValueChanged(path, false, true).
            boolean flag1 = enabled;
            enabled = flag;
            onEnabledChanged(flag1);
            if(valueListeners != null) {
                // This local shadows the static map, so the map is reached through the class name.
                ValueListenerList valueListeners = (ValueListenerList) AbstractDocumentNode.valueListeners.get(this);
                if(valueListeners != null) {
                    valueListeners.fireValueChanged(getEnabledPath(), flag, flag1);
                }
            }
        }
    }

    /**
     * Hook that runs after the field has been updated; its argument is the previous value, and the
     * base version only checks access.
     */
    protected void onEnabledChanged(boolean flag) {
        if(!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy map and per-node list as the child listeners, but listeners are added without a
     * path.
     */
    public void addValueListener(ValueListener listener) {
        if(!assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(valueListeners == null)
            valueListeners = new HashMap();
        Object obj = (ValueListenerList) valueListeners.get(this);
        if(obj == null) {
            obj = new ValueListenerList();
            valueListeners.put(this, obj);
        }

        ((ValueListenerList) obj).addListener(listener);
    }

    /**
     * The node's entry is removed once its listener count reaches zero.
     */
    public void removeValueListener(ValueListener listener) {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && valueListeners == null)
            throw new AssertionError();
        if(valueListeners != null) {
            Object obj = (ValueListenerList) valueListeners.get(this);
            if(!assertionsDisabled && obj == null)
                throw new AssertionError();
            if(obj != null) {
                ((ValueListenerList) obj).removeListener(listener);
                if(((ValueListenerList) obj).getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    /**
     * Object copies, element copies and clones are all produced by toNode.
     */
    @Override
    public CoreObject copyObject() {
        return toNode();
    }

    /**
     * Object class and element class are both the global context that getContext returns.
     */
    @Override
    public ObjectClass getObjectClass() {
        return getContext();
    }

    /** The class that describes the node is its object type, which it is read and written by. */
    @Override
    public unnamed.ContextHolder getContextHolder() {
        return getObjectClass();
    }

    @Override
    public CoreElement copyElement() {
        return toNode();
    }

    @Override
    public ElementClass getElementClass() {
        return getContext();
    }

    @Override
    public Object clone() {
        return toNode();
    }

    /**
     * True when the JVM runs without assertions for this class, in which case every precondition
     * check above is skipped.
     */
    static final boolean assertionsDisabled = !AbstractDocumentNode.class.desiredAssertionStatus();

}
