/*
 * Keeps nine object-valued properties on a node (one SourceEndpoint, five Reference, three
 * Element), plus an int and a double, and reports each change to them. Every object setter runs
 * the same sequence: compare with equals, record the change through the inherited recorder, store
 * the value, take ownership of it when the context's descriptor for that property is STRONG, call
 * an overridable on...Changed hook, fire that property's listeners, and finally release the old
 * value's ownership. Listener lists sit in static maps, one per property, shared across instances
 * and keyed by the node itself; each map is created on the first add and its entry is dropped when
 * a node's list empties. Descriptors and strengths all come from getContext(), while initialize()
 * fills every field directly and skips that bookkeeping.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;

import unnamed.BaseNode;
import unnamed.ChangeListener;
import unnamed.Connection;
import unnamed.ConnectionEndpoint;
import unnamed.ContextHolder;
import unnamed.Element;
import unnamed.EndpointRef;
import unnamed.HostContext;
import unnamed.LinkSource;
import unnamed.NodeContextBase;
import unnamed.ParentRef;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.SourceEndpoint;

/**
 * Base node with reference, element, int and double properties, each with its own change listeners.
 */
public abstract class AbstractConnection extends BaseNode implements Connection {

    /**
     * Casts this to BackgroundColorState, hands it as a StyleValue to getView on the object
     * returned by Platform.getListStyle(), and casts the result back. The runtime object must
     * therefore be a BackgroundColorState, or the first cast throws ClassCastException. asNode,
     * asStyleValue, asChangeContext and clone at the end all delegate here.
     */
    public BackgroundColorState asView() {
        return (BackgroundColorState) Platform.getListStyle().getView((StyleValue) ((BackgroundColorState) this));
    }

    /**
     * Calls Platform.getListStyle() on every use rather than caching it. Every property
     * descriptor, every strength check and the three context accessors at the end are routed
     * through this method.
     */
    public Context getContext() {
        return Platform.getListStyle();
    }

    /* source : SourceEndpoint */

    private static HashMap sourceListeners;

    /**
     * Starts as null after construction. Both setSource and initialize assert that a non-null
     * value is given before storing it. Its listeners are not held per instance but in the static
     * sourceListeners map, under this node as the key.
     */
    protected SourceEndpoint source;

    public SourceEndpoint getSource() {
        // As in every accessor here, the isAccessAllowed check is only an assert, so it runs only
        // when assertions are enabled and is skipped otherwise.
        assert isAccessAllowed();
        return source;
    }

    public BindingParameter getSourceProperty() {
        assert isAccessAllowed();
        // Builds a new BindingParameter on each call from this node and the context's source
        // descriptor. setSource hands listeners the same pairing.
        return new BindingParameter(this, getContext().sourceProperty());
    }

    public void setSource(ConnectionEndpoint target) {
        // Interface-facing overload that narrows the endpoint. With assertions off, an argument
        // that is not a SourceEndpoint is not caught by the assert and instead fails at the cast
        // with ClassCastException.
        assert target instanceof SourceEndpoint;
        assert isAccessAllowed();
        setSource((SourceEndpoint) target);
    }

    protected void setSource(SourceEndpoint source) {
        assert source != null;
        assert source instanceof SourceEndpoint;
        assert isAccessAllowed();

        // Strength is read once, before the change. It controls both taking ownership of the new
        // value and releasing the old one, so with any strength other than STRONG ownership is
        // left untouched on both sides.
        boolean isStrong = getContext().sourceProperty().getStrength() == ReferenceStrength.STRONG;

        // The test uses equals, so passing a distinct object that equals the current source is a
        // no-op: nothing is recorded, no hook runs and no listener fires. On the first assignment
        // the current value is null, and under the equals contract equals(null) is false, so that
        // assignment goes ahead.
        if (!source.equals(this.source)) {
            // The change is recorded while the field still holds the old value, before any hook or
            // listener runs. The trailing false is passed through to the inherited recorder
            // unchanged.
            this.recordReferenceChange(getContext().sourceProperty(), this, source, false);

            // Establish new connection
            final SourceEndpoint oldValue = this.source;
            this.source = source;

            if (source != null && isStrong) {
                // Under a strong descriptor the new value is first told that this node owns it
                // through the source descriptor, and is then registered as a child.
                this.source.setOwner(getContext().sourceProperty(), this);
                registerChild(source);
            }

            // The hook runs after the field and ownership have been updated but before listeners
            // fire. An override therefore reads the new value from this.source and gets the
            // previous one as its argument, which is null on the first assignment.
            onSourceChanged(oldValue);

            // The static map stays null until some instance adds a source listener, so a node
            // whose list was never created skips notification.
            if (sourceListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) sourceListeners.get(this);
                if (listeners != null) {
                    // Listeners receive a fresh BindingParameter, then the new value, then the old
                    // one, in that order.
                    listeners.fireValueChanged(new BindingParameter(this, getContext().sourceProperty()),
                            source, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                // Ownership of the old value is cleared last, after the listeners return, so
                // during notification the old source still reports this node as its owner.
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty extension point. The base version only asserts access, so an override that skips super
     * loses only that check.
     */
    protected void onSourceChanged(SourceEndpoint oldSource) {
        assert isAccessAllowed();
    }

    public void addSourceListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        // The map is static even though it is reached through this, so every node shares it. It is
        // created lazily on the first add by any instance, and a HashMap holds its key nodes
        // strongly until their entries are removed.
        if (this.sourceListeners == null)
            this.sourceListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.sourceListeners.get(this);
        // The first listener for a node creates its ListenerList. Later adds reuse that list.
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.sourceListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSourceListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        // Removing from a node that has no listeners trips these asserts when assertions are on.
        // With assertions off the call silently does nothing.
        assert this.sourceListeners != null;

        if (this.sourceListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.sourceListeners
                    .get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                // When the last listener is removed, the node's entry is taken out of the shared
                // map, so a later add starts a fresh list.
                if (listeners.getListenerCount() == 0)
                    this.sourceListeners.remove(this);
            }
        }
    }

    /* head : Reference */

    private static HashMap headListeners;

    /**
     * Head endpoint. It follows the source pattern but is typed as Reference, with headListeners
     * keyed by this node.
     */
    protected Reference head;

    public Reference getHead() {
        assert isAccessAllowed();
        return head;
    }

    public BindingParameter getHeadProperty() {
        assert isAccessAllowed();
        // Pairs this node with the head descriptor. setHead builds the same pairing when it
        // notifies listeners.
        return new BindingParameter(this, getContext().headProperty());
    }

    public void setHead(EndpointRef target) {
        // The public form takes an EndpointRef and narrows it to Reference. A mismatched type
        // fails the assert, or the cast if assertions are off.
        assert target instanceof Reference;
        assert isAccessAllowed();
        setHead((Reference) target);
    }

    protected void setHead(Reference head) {
        assert head != null;
        assert head instanceof Reference;
        assert isAccessAllowed();

        // Ownership depends on the head descriptor's own strength, which can differ from source's.
        // A weak head is stored and announced but is never given an owner or registered as a
        // child.
        boolean isStrong = getContext().headProperty().getStrength() == ReferenceStrength.STRONG;

        // A value equal to the current head leaves everything unchanged and fires nothing.
        if (!head.equals(this.head)) {
            this.recordReferenceChange(getContext().headProperty(), this, head, false);

            // Establish new connection
            final Reference oldValue = this.head;
            this.head = head;

            if (head != null && isStrong) {
                this.head.setOwner(getContext().headProperty(), this);
                registerChild(head);
            }

            // The override sees this.head already replaced and receives the old head, or null on
            // the first change.
            onHeadChanged(oldValue);

            if (headListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) headListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getContext().headProperty()),
                            head, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                // Runs only if the old head existed and the descriptor is strong, and only after
                // the head listeners have finished.
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onHeadChanged(Reference oldHead) {
        assert isAccessAllowed();
    }

    /**
     * The head's listener list is separate from the other properties' lists. Subscribing here
     * hears only head changes.
     */
    public void addHeadListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.headListeners == null)
            this.headListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.headListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.headListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeHeadListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        // Same rules as removeSourceListener: asserts that a list exists, and drops the node's
        // entry once its count reaches zero.
        assert this.headListeners != null;

        if (this.headListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.headListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.headListeners.remove(this);
            }
        }
    }

    /* tail : Reference */

    private static HashMap tailListeners;

    /**
     * Tail reference, managed by setTail through the same record, store, own, hook, notify and
     * release order.
     */
    protected Reference tail;

    public Reference getTail() {
        assert isAccessAllowed();
        return tail;
    }

    public BindingParameter getTailProperty() {
        assert isAccessAllowed();
        return new BindingParameter(this, getContext().tailProperty());
    }

    /**
     * Accepts any EndpointRef at compile time but requires a Reference at run time through the
     * assert and the cast.
     */
    public void setTail(EndpointRef target) {
        assert target instanceof Reference;
        assert isAccessAllowed();
        setTail((Reference) target);
    }

    protected void setTail(Reference tail) {
        assert tail != null;
        assert tail instanceof Reference;
        assert isAccessAllowed();

        // The tail descriptor's strength decides whether the new tail is owned and registered as a
        // child, and whether the old one is released.
        boolean isStrong = getContext().tailProperty().getStrength() == ReferenceStrength.STRONG;

        if (!tail.equals(this.tail)) {
            // Recorded before the field changes, so the recorder is called while this.tail still
            // holds the previous value.
            this.recordReferenceChange(getContext().tailProperty(), this, tail, false);

            // Establish new connection
            final Reference oldValue = this.tail;
            this.tail = tail;

            if (tail != null && isStrong) {
                this.tail.setOwner(getContext().tailProperty(), this);
                registerChild(tail);
            }

            onTailChanged(oldValue);

            if (tailListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) tailListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getContext().tailProperty()),
                            tail, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                // Clearing the old tail's owner happens only under a strong descriptor, mirroring
                // the ownership that was set when that value came in.
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onTailChanged(Reference oldTail) {
        assert isAccessAllowed();
    }

    /**
     * Lazily creates tailListeners and this node's list inside it. Listeners are told of tail
     * changes only.
     */
    public void addTailListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.tailListeners == null)
            this.tailListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.tailListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.tailListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeTailListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        // Asserts that a tail list was registered before. The list is dropped from the map once it
        // empties.
        assert this.tailListeners != null;

        if (this.tailListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.tailListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.tailListeners.remove(this);
            }
        }
    }

    /* left : Reference */

    private static HashMap leftListeners;

    /**
     * Left reference, handled by setLeft in the same order as the other reference properties.
     */
    protected Reference left;

    public Reference getLeft() {
        assert isAccessAllowed();
        return left;
    }

    public BindingParameter getLeftProperty() {
        assert isAccessAllowed();
        return new BindingParameter(this, getContext().leftProperty());
    }

    public void setLeft(EndpointRef target) {
        assert target instanceof Reference;
        assert isAccessAllowed();
        setLeft((Reference) target);
    }

    /**
     * Protected typed setter that does the work. Subclasses can call it directly, bypassing the
     * EndpointRef overload and its cast.
     */
    protected void setLeft(Reference left) {
        assert left != null;
        assert left instanceof Reference;
        assert isAccessAllowed();

        boolean isStrong = getContext().leftProperty().getStrength() == ReferenceStrength.STRONG;

        // Because the test uses equals, replacing the left value with an equal but distinct
        // instance keeps the old instance in the field.
        if (!left.equals(this.left)) {
            this.recordReferenceChange(getContext().leftProperty(), this, left, false);

            // Establish new connection
            final Reference oldValue = this.left;
            this.left = left;

            if (left != null && isStrong) {
                this.left.setOwner(getContext().leftProperty(), this);
                // Registers the new left value as a child only after setOwner has named this node
                // under the left descriptor.
                registerChild(left);
            }

            onLeftChanged(oldValue);

            if (leftListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) leftListeners.get(this);
                if (listeners != null) {
                    // Listeners get the pairing of this node with the left descriptor, the new
                    // value and the old one.
                    listeners.fireValueChanged(new BindingParameter(this, getContext().leftProperty()), left,
                            oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onLeftChanged(Reference oldLeft) {
        assert isAccessAllowed();
    }

    /**
     * Shares the lazy-creation pattern: the first left listener on any node creates the static
     * map.
     */
    public void addLeftListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.leftListeners == null)
            this.leftListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.leftListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.leftListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Asserts on a missing list. With assertions off, a remove with no registered listeners does
     * nothing.
     */
    public void removeLeftListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        assert this.leftListeners != null;

        if (this.leftListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.leftListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.leftListeners.remove(this);
            }
        }
    }

    /* right : Reference */

    private static HashMap rightListeners;

    /**
     * Right reference. Its listeners sit in rightListeners, apart from those of the other
     * properties.
     */
    protected Reference right;

    public Reference getRight() {
        assert isAccessAllowed();
        return right;
    }

    public BindingParameter getRightProperty() {
        assert isAccessAllowed();
        return new BindingParameter(this, getContext().rightProperty());
    }

    public void setRight(EndpointRef target) {
        assert target instanceof Reference;
        assert isAccessAllowed();
        setRight((Reference) target);
    }

    protected void setRight(Reference right) {
        assert right != null;
        assert right instanceof Reference;
        assert isAccessAllowed();

        // Read before the equality test, so the strength lookup happens even when the call turns
        // out to be a no-op.
        boolean isStrong = getContext().rightProperty().getStrength() == ReferenceStrength.STRONG;

        // Only an unequal value passes. A repeat of the current right value records nothing.
        if (!right.equals(this.right)) {
            this.recordReferenceChange(getContext().rightProperty(), this, right, false);

            // Establish new connection
            final Reference oldValue = this.right;
            this.right = right;

            if (right != null && isStrong) {
                this.right.setOwner(getContext().rightProperty(), this);
                registerChild(right);
            }

            // The hook comes before the listeners, so any state an override updates is already in
            // place when listeners run.
            onRightChanged(oldValue);

            if (rightListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) rightListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getContext().rightProperty()),
                            right, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                // The released value keeps this node as owner until this point, after the right
                // listeners have returned.
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onRightChanged(Reference oldRight) {
        assert isAccessAllowed();
    }

    public void addRightListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.rightListeners == null)
            this.rightListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.rightListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.rightListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops the node's entry when none remain, so the map holds only
     * nodes that have listeners.
     */
    public void removeRightListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        assert this.rightListeners != null;

        if (this.rightListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.rightListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.rightListeners.remove(this);
            }
        }
    }

    /* parent : Reference */

    private static HashMap parentListeners;

    /**
     * Parent reference. Its getter is named getParentReference, and it returns only what setParent
     * or initialize stored.
     */
    protected Reference parent;

    public Reference getParentReference() {
        assert isAccessAllowed();
        return parent;
    }

    public BindingParameter getParentProperty() {
        assert isAccessAllowed();
        return new BindingParameter(this, getContext().parentProperty());
    }

    /**
     * Public form that narrows EndpointRef to Reference before delegating to the protected setter.
     */
    public void setParent(EndpointRef target) {
        assert target instanceof Reference;
        assert isAccessAllowed();
        setParent((Reference) target);
    }

    protected void setParent(Reference parent) {
        assert parent != null;
        assert parent instanceof Reference;
        assert isAccessAllowed();

        // A strong parent descriptor makes this node the owner of the value stored in its parent
        // property, through setOwner and registerChild.
        boolean isStrong = getContext().parentProperty().getStrength() == ReferenceStrength.STRONG;

        if (!parent.equals(this.parent)) {
            // As with every reference property, the recorder is told of the new value before the
            // field is assigned.
            this.recordReferenceChange(getContext().parentProperty(), this, parent, false);

            // Establish new connection
            final Reference oldValue = this.parent;
            this.parent = parent;

            if (parent != null && isStrong) {
                this.parent.setOwner(getContext().parentProperty(), this);
                registerChild(parent);
            }

            // Subclasses that need to react to a new parent reference override onParentChanged. It
            // receives the previous value.
            onParentChanged(oldValue);

            if (parentListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) parentListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getContext().parentProperty()),
                            parent, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                // After notification, the old parent value's owner is reset with two nulls when
                // the descriptor is strong.
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onParentChanged(Reference oldParent) {
        assert isAccessAllowed();
    }

    /**
     * Creates the shared parent listener map on first use and a per-node list within it.
     */
    public void addParentListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.parentListeners == null)
            this.parentListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.parentListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.parentListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Asserts that a list exists, and drops the node's entry once the last listener has gone.
     */
    public void removeParentListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        assert this.parentListeners != null;

        if (this.parentListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.parentListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.parentListeners.remove(this);
            }
        }
    }

    /* input : Element */

    private static HashMap inputListeners;

    /**
     * Input element, the first of three Element-typed properties. Their public setters take a
     * LinkSource.
     */
    protected Element input;

    public Element getInput() {
        assert isAccessAllowed();
        return input;
    }

    public BindingParameter getInputProperty() {
        assert isAccessAllowed();
        return new BindingParameter(this, getContext().inputProperty());
    }

    /**
     * A LinkSource that is not an Element fails the assert, or the cast when assertions are off.
     */
    public void setInput(LinkSource target) {
        assert target instanceof Element;
        assert isAccessAllowed();
        setInput((Element) target);
    }

    protected void setInput(Element input) {
        assert input != null;
        assert input instanceof Element;
        assert isAccessAllowed();

        // Ownership of input follows the input descriptor's strength, checked once per call.
        boolean isStrong = getContext().inputProperty().getStrength() == ReferenceStrength.STRONG;

        // An equal input is ignored. A different input goes through record, store, own, hook,
        // notify and release in that order.
        if (!input.equals(this.input)) {
            this.recordReferenceChange(getContext().inputProperty(), this, input, false);

            // Establish new connection
            final Element oldValue = this.input;
            this.input = input;

            if (input != null && isStrong) {
                this.input.setOwner(getContext().inputProperty(), this);
                // Under a strong descriptor the input element is made a child of this node after
                // its owner has been set.
                registerChild(input);
            }

            onInputChanged(oldValue);

            if (inputListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) inputListeners.get(this);
                if (listeners != null) {
                    // Input listeners see the new element before the previous one is released.
                    listeners.fireValueChanged(new BindingParameter(this, getContext().inputProperty()),
                            input, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onInputChanged(Element oldInput) {
        assert isAccessAllowed();
    }

    /**
     * Input listeners are stored in inputListeners under this node, separate from output and
     * cursor listeners.
     */
    public void addInputListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.inputListeners == null)
            this.inputListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.inputListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.inputListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeInputListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        assert this.inputListeners != null;

        if (this.inputListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.inputListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.inputListeners.remove(this);
            }
        }
    }

    /* output : Element */

    private static HashMap outputListeners;

    /**
     * Output element, handled by setOutput with the same sequence as input.
     */
    protected Element output;

    public Element getOutput() {
        assert isAccessAllowed();
        return output;
    }

    public BindingParameter getOutputProperty() {
        assert isAccessAllowed();
        return new BindingParameter(this, getContext().outputProperty());
    }

    public void setOutput(LinkSource target) {
        assert target instanceof Element;
        assert isAccessAllowed();
        setOutput((Element) target);
    }

    protected void setOutput(Element output) {
        assert output != null;
        assert output instanceof Element;
        assert isAccessAllowed();

        // The strength lookup uses the output descriptor. A non-STRONG result means the output
        // element is never owned or registered here.
        boolean isStrong = getContext().outputProperty().getStrength() == ReferenceStrength.STRONG;

        if (!output.equals(this.output)) {
            this.recordReferenceChange(getContext().outputProperty(), this, output, false);

            // Establish new connection
            final Element oldValue = this.output;
            this.output = output;

            if (output != null && isStrong) {
                this.output.setOwner(getContext().outputProperty(), this);
                // The new output is registered as a child only after setOwner has been called on
                // it.
                registerChild(output);
            }

            // The override gets the previous output and finds the new one already in this.output.
            onOutputChanged(oldValue);

            if (outputListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) outputListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getContext().outputProperty()),
                            output, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                // The old output loses its owner only after the output listeners have run.
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onOutputChanged(Element oldOutput) {
        assert isAccessAllowed();
    }

    public void addOutputListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.outputListeners == null)
            this.outputListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.outputListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.outputListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeOutputListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        // Same assert-then-prune rule as the other removers: the entry is dropped when the count
        // hits zero.
        assert this.outputListeners != null;

        if (this.outputListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.outputListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.outputListeners.remove(this);
            }
        }
    }

    /* cursor : Element */

    private static HashMap cursorListeners;

    /**
     * Cursor element, the last object-valued property. It follows the same setter sequence.
     */
    protected Element cursor;

    public Element getCursor() {
        assert isAccessAllowed();
        return cursor;
    }

    public BindingParameter getCursorProperty() {
        assert isAccessAllowed();
        return new BindingParameter(this, getContext().cursorProperty());
    }

    public void setCursor(LinkSource target) {
        assert target instanceof Element;
        assert isAccessAllowed();
        setCursor((Element) target);
    }

    protected void setCursor(Element cursor) {
        assert cursor != null;
        assert cursor instanceof Element;
        assert isAccessAllowed();

        boolean isStrong = getContext().cursorProperty().getStrength() == ReferenceStrength.STRONG;

        // Equal values are filtered out, so moving the cursor to an element that equals the
        // current one changes nothing.
        if (!cursor.equals(this.cursor)) {
            this.recordReferenceChange(getContext().cursorProperty(), this, cursor, false);

            // Establish new connection
            final Element oldValue = this.cursor;
            this.cursor = cursor;

            if (cursor != null && isStrong) {
                this.cursor.setOwner(getContext().cursorProperty(), this);
                // Registers the new cursor as a child of this node under a strong cursor
                // descriptor.
                registerChild(cursor);
            }

            onCursorChanged(oldValue);

            if (cursorListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) cursorListeners.get(this);
                if (listeners != null) {
                    // Cursor listeners receive the descriptor pairing, the new element and the old
                    // element.
                    listeners.fireValueChanged(new BindingParameter(this, getContext().cursorProperty()),
                            cursor, oldValue);
                }
            }

            // De-register us from the old value.
            if (oldValue != null && isStrong) {
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onCursorChanged(Element oldCursor) {
        assert isAccessAllowed();
    }

    /**
     * The first call on any node creates cursorListeners. Later calls reuse that map and this
     * node's list.
     */
    public void addCursorListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.cursorListeners == null)
            this.cursorListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.cursorListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.cursorListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeCursorListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        assert this.cursorListeners != null;

        if (this.cursorListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.cursorListeners
                    .get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.cursorListeners.remove(this);
            }
        }
    }

    /* index : int */

    private static HashMap indexListeners;

    /**
     * Starts at 0. initialize or setIndex can change it. Being a primitive, it takes no part in
     * ownership or child registration.
     */
    protected int index = 0;

    /**
     * Returns a new IntControl for this node and the index descriptor on each call. setIndex2
     * calls it again to notify listeners.
     */
    public IntControl getIndexProperty() {
        assert isAccessAllowed();
        return new IntControl(this, getContext().indexProperty());
    }

    public int getIndex() {
        assert isAccessAllowed();
        return index;
    }

    public void setIndex(int index) {
        assert isAccessAllowed();
        // The bounds passed to max and min are the full int range, so every argument reaches
        // setIndex2 unchanged. For example, -7 gives max(-7, MIN_VALUE) = -7 and then min(-7,
        // MAX_VALUE) = -7.
        setIndex2(Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void setIndex2(int index) {
        assert index >= Integer.MIN_VALUE;
        assert index <= Integer.MAX_VALUE;
        assert isAccessAllowed();
        // Plain int comparison. Setting the value it already holds records nothing and fires
        // nothing.
        if (index != this.index) {
            // Recorded through the int-specific recorder before the field is assigned, as with the
            // reference properties.
            recordIntChange(getContext().indexProperty(), this, index);

            final int oldValue = this.index;
            this.index = index;
            // Unlike the object setters, there is no ownership step. The hook is called directly
            // after the store.
            onIndexChanged(oldValue);

            if (indexListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) indexListeners.get(this);
                if (listeners != null) {
                    // Listeners get a fresh IntControl, the new int and the old int.
                    listeners.fireValueChanged(getIndexProperty(), index, oldValue);
                }
            }
        }
    }

    protected void onIndexChanged(int oldIndex) {
        assert isAccessAllowed();
    }

    /**
     * Creates indexListeners on first use. The index list is separate from every other property's
     * list.
     */
    public void addIndexListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.indexListeners == null)
            this.indexListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.indexListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.indexListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Follows removeSourceListener's rules: asserts that a list exists, and prunes the node's
     * entry when it empties.
     */
    public void removeIndexListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert this.indexListeners != null;

        if (this.indexListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.indexListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.indexListeners.remove(this);
            }
        }
    }

    /* ratio : double */

    private static HashMap ratioListeners;

    /**
     * Starts at 0.0. Only setRatio, setRatio2 or initialize change it.
     */
    protected double ratio = 0.0;

    public DoubleControl getRatioProperty() {
        assert isAccessAllowed();
        return new DoubleControl(this, getContext().ratioProperty());
    }

    public double getRatio() {
        assert isAccessAllowed();
        return ratio;
    }

    /**
     * Passes the value straight through without bounding it, so negative values, infinities and
     * NaN all reach setRatio2.
     */
    public void setRatio(double ratio) {
        assert isAccessAllowed();
        setRatio2(ratio);
    }

    protected void setRatio2(double ratio) {
        assert isAccessAllowed();
        // Uses primitive double comparison. Since -0.0 == 0.0, setting -0.0 over 0.0 is treated as
        // no change. Since NaN != NaN, setting NaN while the ratio is already NaN still records
        // and notifies each time.
        if (ratio != this.ratio) {
            // Recorded through the double-specific recorder while this.ratio still holds the old
            // value.
            recordDoubleChange(getContext().ratioProperty(), this, ratio);

            final double oldValue = this.ratio;
            this.ratio = ratio;
            onRatioChanged(oldValue);

            if (ratioListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList) ratioListeners.get(this);
                if (listeners != null) {
                    // Listeners receive a new DoubleControl from getRatioProperty, the new ratio
                    // and the old ratio.
                    listeners.fireValueChanged(getRatioProperty(), ratio, oldValue);
                }
            }
        }
    }

    protected void onRatioChanged(double oldRatio) {
        assert isAccessAllowed();
    }

    /**
     * The first ratio listener on any node creates the static ratioListeners map.
     */
    public void addRatioListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (this.ratioListeners == null)
            this.ratioListeners = new HashMap();
        unnamed.ListenerList listeners = (unnamed.ListenerList) this.ratioListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            this.ratioListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Asserts that a list exists, removes the listener, and drops this node's entry when none
     * remain.
     */
    public void removeRatioListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert this.ratioListeners != null;

        if (this.ratioListeners != null) {
            unnamed.ListenerList listeners = (unnamed.ListenerList) this.ratioListeners.get(this);
            assert listeners != null;

            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    this.ratioListeners.remove(this);
            }
        }
    }

    /**
     * Leaves the object fields null and the numbers at 0 and 0.0. Callers are expected to use
     * initialize or the setters next.
     */
    protected AbstractConnection() {
    }

    /**
     * Assigns all properties of this node at once.
     */
    protected final void initialize(final SourceEndpoint source, final Reference head,
            final Reference tail, final Reference left, final Reference right,
            final Reference parent, final Element input, final Element output,
            final Element cursor, final int index, final double ratio) {

        // Fields are assigned directly: nothing is recorded, no owner is set, no child is
        // registered, and no hook or listener runs, whatever the descriptor strengths. Each assert
        // comes right before its assignment, so with assertions on, a null argument stops the
        // method partway, leaving the earlier fields already set.
        assert source != null;
        this.source = source;
        assert head != null;
        this.head = head;
        assert tail != null;
        this.tail = tail;
        assert left != null;
        this.left = left;
        assert right != null;
        this.right = right;
        assert parent != null;
        this.parent = parent;
        assert input != null;
        this.input = input;
        assert output != null;
        this.output = output;
        assert cursor != null;
        this.cursor = cursor;
        // index and ratio are stored as given, with no checks, unlike the asserted object
        // arguments.
        this.index = index;
        this.ratio = ratio;
    }

    /**
     * getNodeContext, getHostContext and getContextHolder all return getContext(), so the three
     * views share one underlying object, typed differently.
     */
    @Override
    public ContextHolder getNodeContext() {
        return getContext();
    }

    /**
     * Delegates to asView. asStyleValue and asChangeContext do the same, so all of them inherit
     * its cast requirement.
     */
    public BaseNode asNode() {
        return asView();
    }

    @Override
    public HostContext getHostContext() {
        return getContext();
    }

    @Override
    public StyleValue asStyleValue() {
        return asView();
    }

    @Override
    public ChangeContext asChangeContext() {
        return asView();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getContext();
    }

    /**
     * Delegates to asView rather than calling super.clone or copying fields. The result is
     * whatever getView returns for this node.
     */
    @Override
    public Object clone() {
        return asView();
    }
}
