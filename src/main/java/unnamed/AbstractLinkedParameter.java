/*
 * Holds three object links (target, pointer, source) and five short-sized integer settings for a
 * parameter, and lets listeners watch each one per instance. Every setter follows the same order:
 * return if the value is unchanged, record the change with the base class, store the new value,
 * adjust ownership for object links, call an overridable hook, then notify the listeners that a
 * static map holds for this instance. The subclass builds the pointer in createPointer; onCreated
 * always calls it, and readObject calls it only when no pointer is set. Roles, views and the
 * document context are looked up through ContextRegistry on every call rather than kept in fields.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

/**
 * Subclasses supply the pointer node and may override the on...Changed hooks. Those hooks run
 * after the field already holds the new value and before any listener is notified.
 */
public abstract class AbstractLinkedParameter extends ChangeContext implements Settable {

    // // // // // // // ////
    // Attribute Data      //
    // // // // // // // ////

    // The listener maps are static and keyed by instance, so each one only holds
    // entries for parameters that actually have listeners registered.
    protected Reference target;
    /**
     * Null until the first addTargetListener call on any instance. The setter and the remover both
     * check for null before looking up this instance.
     */
    private static HashMap targetListeners; // instance -> ListenerList
    /**
     * Unlike target and source, the pointer is always owned by this parameter under the pointer
     * role, whatever that role's strength, and a replaced pointer is always detached.
     */
    protected PointerNode pointer;
    private static HashMap pointerListeners; // instance -> ListenerList
    protected Device4 source;
    private static HashMap sourceListeners; // instance -> ListenerList
    /**
     * Stored as a short. The public setters clamp into -32768..32767, while initialize narrows by
     * cast instead.
     */
    protected short indexValue = 0;
    private static HashMap indexListeners; // instance -> ListenerList
    protected short depthValue = 0;
    private static HashMap depthListeners; // instance -> ListenerList
    protected short offsetValue = 0;
    private static HashMap offsetListeners; // instance -> ListenerList
    protected short rateValue = 0;
    private static HashMap rateListeners; // instance -> ListenerList
    protected short phaseValue = 0;
    private static HashMap phaseListeners; // instance -> ListenerList

    // // // // // // // ////
    // Setup Methods       //
    // // // // // // // ////

    protected AbstractLinkedParameter() {
    }

    /**
     * Sets the fields directly, without recording changes, taking ownership or notifying
     * listeners, so it suits a freshly built object. The int arguments are narrowed by a plain
     * cast, which wraps rather than clamps: 40000 becomes -25536, whereas setIndexValue(40000)
     * would store 32767. The pointer is not set here; onCreated creates it.
     */
    protected final void initialize(final Reference target, final Device4 source, final int indexValue, final int depthValue, final int offsetValue, final int rateValue, final int phaseValue) {
        assert target != null;
        this.target = target;

        assert source != null;
        this.source = source;

        this.indexValue = (short) indexValue;
        this.depthValue = (short) depthValue;
        this.offsetValue = (short) offsetValue;
        this.rateValue = (short) rateValue;
        this.phaseValue = (short) phaseValue;
    }

    // // // // // // // ////
    // Open Methods        //
    // // // // // // // ////

    @Override
    protected void onCreated() {
        super.onCreated();

        // The subclass picks the concrete node. Setting its owner here ties it to this parameter
        // without recording a change, registering a child or notifying listeners, which setPointer
        // would do.
        pointer = createPointer();
        pointer.setOwner(getContext().pointerRole(), this);
    }

    // // // // // // // ////
    // Abstract Methods    //
    // // // // // // // ////

    protected abstract PointerNode createPointer();

    // // // // // // // ////
    // Miscellaneous       //
    // // // // // // // ////

    @Override
    public void readObject(final SerialState state)
    throws InvalidDocumentException {
        super.readObject(state);

        // A pointer that is already non-null after super.readObject is kept. Only a missing one is
        // created, so reading never replaces an existing node.
        if (pointer != null) {
            return;
        }

        pointer = createPointer();
        pointer.setOwner(getContext().pointerRole(), this);
    }

    public ChangeContext getView() {
        // The view is resolved on each call through the registry's current document context, so
        // the result follows whichever context is active when it is called. The cast assumes
        // resolveView yields a ChangeContext.
        return (ChangeContext) ContextRegistry.getDocumentContext().resolveView(this);
    }

    public DocumentContext getContext() {
        // Not kept in a field. Every role lookup in the setters and ref getters goes through this
        // call.
        return ContextRegistry.getDocumentContext();
    }

    // // // // // // // ////
    // General Accessor    //
    // Methods             //
    // // // // // // // ////

    @Override
    public ChangeContext asElement() {
        // The interface accessors below all delegate to getView or getContext, so the element and
        // registry seen through the interfaces match those returned directly.
        return getView();
    }

    @Override
    public HostContext getContextRegistry() {
        return getContext();
    }

    @Override
    public StyleValue getElementView() {
        return getView();
    }

    @Override
    public ContextHolder getContextAccess() {
        return getContext();
    }

    @Override
    public Object clone() {
        // Returns the resolved view itself, so no new instance is built here.
        return getView();
    }

    // // // // // // // ////
    // family Accessors    //
    // // // // // // // ////

    // // // ======== ////
    // target            //
    // // // ======== ////

    public Reference getTarget() {
        assert isAlive();

        return target;
    }

    // // // ======== ////
    // targetRef         //
    // // // ======== ////

    public BindingParameter getTargetRef() {
        assert isAlive();

        // Builds a new BindingParameter pairing this object with the target role on every call.
        // setTarget passes the same kind of handle to target listeners as the changed property.
        return new BindingParameter(this, getContext().targetRole());
    }

    // // // ======== ////
    // target            //
    // // // ======== ////

    public void setTarget(final EndpointRef targetValue) {
        assert isAlive();
        // With assertions disabled, an argument that is not a Reference fails at the cast below
        // with ClassCastException.
        assert targetValue instanceof Reference;
        assert isAlive();

        setTarget((Reference) targetValue);
    }

    protected void setTarget(final Reference targetValue) {
        assert targetValue != null;
        assert targetValue instanceof Reference;
        assert isAlive();

        // Read once into a local, so attaching the new target and detaching the old one rely on
        // the same strength decision.
        final boolean strongTarget = (getContext().targetRole().getStrength() == ReferenceStrength.STRONG);

        // An equal value makes the call a no-op: nothing is recorded, the hook does not run and no
        // listener fires.
        if (targetValue.equals(target)) {
            return;
        }

        // The change is recorded while the field still holds the old target, that is, before the
        // assignment.
        recordReferenceChange(getContext().targetRole(), this, targetValue, false);
        final Reference oldTarget = target;
        target = targetValue;

        // Ownership is taken only for a strong role. With a weak role the target is only
        // referenced, and its own owner is left as it was.
        if ((targetValue != null) && strongTarget) {
            targetValue.setOwner(getContext().targetRole(), this);
            registerChild(targetValue);
        }
        // At this point the field already holds the new target, and the hook gets the old one as
        // its argument.
        onTargetChanged(oldTarget);

        if (targetListeners != null) {
            final ListenerList listenerList = (ListenerList) targetListeners.get(this);

            if (listenerList != null) {
                // Listeners receive the new value first and then the old one.
                listenerList.fireValueChanged(new BindingParameter(this, getContext().targetRole()), targetValue, oldTarget);
            }
        }
        // detach the replaced target
        if ((oldTarget != null) && strongTarget) {
            // This runs after the listeners, so the replaced target is still owned by this
            // parameter while they are notified. It uses the strength read at the start, which
            // matches the way ownership was taken.
            oldTarget.setOwner((PropertyRole) null, (ChangeContext) null);
        }
    }

    /**
     * Empty by default. Subclasses override it to react after the field changes and before
     * listeners are told.
     */
    protected void onTargetChanged(final Reference oldTarget) {
        assert isAlive();

    }

    // // // ======== ////
    // target            //
    // listener          //
    // // // ======== ////

    public void addTargetListener(final ChangeListener targetListener) {
        assert targetListener != null;
        assert isAlive();

        // The map is created on the first registration from any instance. Each instance then gets
        // its own ListenerList on its first add, and later adds append to that list.
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) targetListeners.get(this);

        if (listenerList == null) {
            listenerList = new ListenerList();
            targetListeners.put(this, listenerList);
        }
        listenerList.addListener(targetListener);
    }

    public void removeTargetListener(final ChangeListener targetListener) {
        assert targetListener != null;
        assert isAlive();
        assert targetListeners != null;

        // With assertions disabled, removing a listener from an instance that never registered one
        // returns silently at either null check.
        if (targetListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) targetListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(targetListener);
        // After the last listener is removed, the next add creates a fresh list.
        if (listenerList.getListenerCount() == 0) {
            targetListeners.remove(this);
        }
    }

    // // // ======== ////
    // pointer           //
    // // // ======== ////

    public PointerNode getPointer() {
        assert isAlive();

        return pointer;
    }

    // // // ======== ////
    // pointerRef        //
    // // // ======== ////

    public BindingParameter getPointerRef() {
        assert isAlive();

        // A new handle is built on every call, as with getTargetRef. setPointer hands the same
        // kind of handle to pointer listeners.
        return new BindingParameter(this, getContext().pointerRole());
    }

    // // // ======== ////
    // pointer           //
    // // // ======== ////

    public void setPointer(final PointerHolder pointerValue) {
        assert isAlive();
        // With assertions disabled, a non-PointerNode argument fails at the cast below with
        // ClassCastException.
        assert pointerValue instanceof PointerNode;
        assert isAlive();

        setPointer((PointerNode) pointerValue);
    }

    protected void setPointer(final PointerNode pointerValue) {
        assert pointerValue != null;
        assert pointerValue instanceof PointerNode;
        assert isAlive();

        if (pointerValue.equals(pointer)) {
            return;
        }

        // Unlike target and source, this passes true as the last argument, and the ownership step
        // below does not check the role's strength.
        recordReferenceChange(getContext().pointerRole(), this, pointerValue, true);
        final PointerNode oldPointer = pointer;
        pointer = pointerValue;

        // The new pointer is always given this parameter as owner and registered as a child.
        if (pointerValue != null) {
            pointerValue.setOwner(getContext().pointerRole(), this);
            registerChild(pointerValue);
        }
        onPointerChanged(oldPointer);

        if (pointerListeners != null) {
            final ListenerList listenerList = (ListenerList) pointerListeners.get(this);

            if (listenerList != null) {
                // As with the target, the new pointer is passed before the old one.
                listenerList.fireValueChanged(new BindingParameter(this, getContext().pointerRole()), pointerValue, oldPointer);
            }
        }
        // detach the replaced pointer
        if (oldPointer != null) {
            // The old pointer is detached only after the listeners have run, and it is detached
            // whatever the role's strength, because ownership was taken without that check.
            oldPointer.setOwner((PropertyRole) null, (ChangeContext) null);
        }
    }

    /**
     * Empty by default. It runs with the new pointer already stored, before listeners are
     * notified.
     */
    protected void onPointerChanged(final PointerNode oldPointer) {
        assert isAlive();

    }

    // // // ======== ////
    // pointer           //
    // listener          //
    // // // ======== ////

    public void addPointerListener(final ChangeListener pointerListener) {
        assert pointerListener != null;
        assert isAlive();

        // Same lazy scheme as the target map, but kept separately, so pointer listeners never
        // receive target changes.
        if (pointerListeners == null) {
            pointerListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) pointerListeners.get(this);

        if (listenerList == null) {
            listenerList = new ListenerList();
            pointerListeners.put(this, listenerList);
        }
        listenerList.addListener(pointerListener);
    }

    public void removePointerListener(final ChangeListener pointerListener) {
        assert pointerListener != null;
        assert isAlive();
        assert pointerListeners != null;

        if (pointerListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) pointerListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(pointerListener);
        // Dropping the empty list keeps the map's entries limited to instances that still have
        // pointer listeners.
        if (listenerList.getListenerCount() == 0) {
            pointerListeners.remove(this);
        }
    }

    // // // ======== ////
    // source            //
    // // // ======== ////

    public Device4 getSource() {
        assert isAlive();

        return source;
    }

    // // // ======== ////
    // sourceRef         //
    // // // ======== ////

    public BindingParameter getSourceRef() {
        assert isAlive();

        // A new handle is built on every call; setSource uses the same kind of handle when
        // notifying source listeners.
        return new BindingParameter(this, getContext().sourceRole());
    }

    // // // ======== ////
    // source            //
    // // // ======== ////

    public void setSource(final SourceHolder sourceValue) {
        assert isAlive();
        // With assertions disabled, a non-Device4 argument fails at the cast below with
        // ClassCastException.
        assert sourceValue instanceof Device4;
        assert isAlive();

        setSource((Device4) sourceValue);
    }

    protected void setSource(final Device4 sourceValue) {
        assert sourceValue != null;
        assert sourceValue instanceof Device4;
        assert isAlive();

        // Same strength rule as for the target. With a weak source role, the new source is neither
        // owned nor registered as a child, and the old source keeps its owner.
        final boolean strongSource = (getContext().sourceRole().getStrength() == ReferenceStrength.STRONG);

        if (sourceValue.equals(source)) {
            return;
        }

        // Recorded before the field changes, with false as the last argument, as for the target.
        recordReferenceChange(getContext().sourceRole(), this, sourceValue, false);
        final Device4 oldSource = source;
        source = sourceValue;

        if ((sourceValue != null) && strongSource) {
            sourceValue.setOwner(getContext().sourceRole(), this);
            registerChild(sourceValue);
        }
        // The hook sees the new source in the field and receives the old one as its argument.
        onSourceChanged(oldSource);

        if (sourceListeners != null) {
            final ListenerList listenerList = (ListenerList) sourceListeners.get(this);

            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingParameter(this, getContext().sourceRole()), sourceValue, oldSource);
            }
        }
        // detach the replaced source
        if ((oldSource != null) && strongSource) {
            // Detached after the listeners have run, and only when ownership was taken, which uses
            // the same strong-role test as the attach step.
            oldSource.setOwner((PropertyRole) null, (ChangeContext) null);
        }
    }

    /**
     * Empty by default; overriding it lets a subclass react to a source swap before listeners do.
     */
    protected void onSourceChanged(final Device4 oldSource) {
        assert isAlive();

    }

    // // // ======== ////
    // source            //
    // listener          //
    // // // ======== ////

    public void addSourceListener(final ChangeListener sourceListener) {
        assert sourceListener != null;
        assert isAlive();

        if (sourceListeners == null) {
            sourceListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) sourceListeners.get(this);

        // Each instance gets its own list, created the first time that instance registers a source
        // listener.
        if (listenerList == null) {
            listenerList = new ListenerList();
            sourceListeners.put(this, listenerList);
        }
        listenerList.addListener(sourceListener);
    }

    public void removeSourceListener(final ChangeListener sourceListener) {
        assert sourceListener != null;
        assert isAlive();
        assert sourceListeners != null;

        if (sourceListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) sourceListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(sourceListener);
        if (listenerList.getListenerCount() == 0) {
            // The entry for this instance goes once its list is empty; other instances' lists are
            // untouched.
            sourceListeners.remove(this);
        }
    }

    // // // ======== ////
    // indexRef          //
    // // // ======== ////

    public IntControl getIndexRef() {
        assert isAlive();

        // Builds a new IntControl bound to the index role on every call. applyIndexValue passes
        // one as the property handle when notifying listeners.
        return new IntControl(this, getContext().indexRole());
    }

    // // // ======== ////
    // indexValue        //
    // // // ======== ////

    public int getIndexValue() {
        assert isAlive();

        return indexValue;
    }

    // // // ======== ////
    // indexValue        //
    // // // ======== ////

    public void setIndexValue(final int value) {
        assert isAlive();

        // Clamps into short range before storing: 70000 becomes 32767, -40000 becomes -32768, and
        // 12 stays 12. This keeps the cast in applyIndexValue from wrapping.
        applyIndexValue(Math.min(Math.max(value, Short.MIN_VALUE), Short.MAX_VALUE));
    }

    /**
     * Callers must pass a value already in short range. setIndexValue ensures this; a subclass
     * calling this method directly must clamp the value itself.
     */
    protected void applyIndexValue(final int value) {
        assert value >= Short.MIN_VALUE;
        assert value <= Short.MAX_VALUE;
        assert isAlive();

        // The int argument is compared with the widened short, so setting the same number again
        // records and fires nothing.
        if (value == indexValue) {
            return;
        }

        // The new value is recorded before the field is overwritten, with the old value still in
        // place.
        recordIntChange(getContext().indexRole(), this, value);
        final short oldValue = indexValue;
        indexValue = (short) value;

        onIndexValueChanged(oldValue);

        if (indexListeners != null) {
            final ListenerList listenerList = (ListenerList) indexListeners.get(this);

            if (listenerList != null) {
                // The old value is widened from short back to int for listeners, so they see the
                // same range the setter accepted.
                listenerList.fireValueChanged(getIndexRef(), value, oldValue);
            }
        }
    }

    /**
     * Empty by default. When it runs, indexValue already holds the new value.
     */
    protected void onIndexValueChanged(final int oldValue) {
        assert isAlive();

    }

    // // // ======== ////
    // indexValue        //
    // // // ======== ////

    public void addIndexListener(final ChangeListener indexListener) {
        assert indexListener != null;
        assert isAlive();

        if (indexListeners == null) {
            indexListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) indexListeners.get(this);

        if (listenerList == null) {
            listenerList = new ListenerList();
            indexListeners.put(this, listenerList);
        }
        // A listener added twice goes into the same per-instance list both times; whether that
        // list keeps duplicates depends on ListenerList.
        listenerList.addListener(indexListener);
    }

    public void removeIndexListener(final ChangeListener indexListener) {
        assert isAlive();
        assert indexListeners != null;

        if (indexListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) indexListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(indexListener);
        // Once no index listeners remain, this instance's entry is removed from the shared static
        // map.
        if (listenerList.getListenerCount() == 0) {
            indexListeners.remove(this);
        }
    }

    // // // ======== ////
    // depthRef          //
    // // // ======== ////

    public IntControl getDepthRef() {
        assert isAlive();

        // A new IntControl for the depth role is built on every call, including once per
        // notification.
        return new IntControl(this, getContext().depthRole());
    }

    // // // ======== ////
    // depthValue        //
    // // // ======== ////

    public int getDepthValue() {
        assert isAlive();

        return depthValue;
    }

    public void setDepthValue(final int value) {
        assert isAlive();

        // Uses the same clamp as the index: 32768 becomes 32767 and -32769 becomes -32768.
        applyDepthValue(Math.min(Math.max(value, Short.MIN_VALUE), Short.MAX_VALUE));
    }

    protected void applyDepthValue(final int value) {
        assert value >= Short.MIN_VALUE;
        assert value <= Short.MAX_VALUE;
        assert isAlive();

        // Unchanged depth values return early, so nothing is recorded and no listener fires.
        if (value == depthValue) {
            return;
        }

        // The change is recorded before the short field is overwritten.
        recordIntChange(getContext().depthRole(), this, value);
        final short oldValue = depthValue;
        depthValue = (short) value;

        onDepthValueChanged(oldValue);

        if (depthListeners != null) {
            final ListenerList listenerList = (ListenerList) depthListeners.get(this);

            if (listenerList != null) {
                // Depth listeners get a fresh depth handle, then the new value, then the old value
                // widened to int.
                listenerList.fireValueChanged(getDepthRef(), value, oldValue);
            }
        }
    }

    /**
     * Empty by default; it runs between the field update and listener notification.
     */
    protected void onDepthValueChanged(final int oldValue) {
        assert isAlive();

    }

    // // // ======== ////
    // depthValue        //
    // // // ======== ////

    public void addDepthListener(final ChangeListener depthListener) {
        assert depthListener != null;
        assert isAlive();

        if (depthListeners == null) {
            depthListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) depthListeners.get(this);

        if (listenerList == null) {
            listenerList = new ListenerList();
            depthListeners.put(this, listenerList);
        }
        // Registration is per instance: the list lives under this object's key in the static depth
        // map.
        listenerList.addListener(depthListener);
    }

    public void removeDepthListener(final ChangeListener depthListener) {
        assert isAlive();
        assert depthListeners != null;

        if (depthListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) depthListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(depthListener);
        if (listenerList.getListenerCount() == 0) {
            // Removing the last depth listener drops this instance's entry.
            depthListeners.remove(this);
        }
    }

    // // // ======== ////
    // offsetRef         //
    // // // ======== ////

    public IntControl getOffsetRef() {
        assert isAlive();

        // A new IntControl for the offset role is built on every call.
        return new IntControl(this, getContext().offsetRole());
    }

    // // // ======== ////
    // offsetValue       //
    // // // ======== ////

    public int getOffsetValue() {
        assert isAlive();

        return offsetValue;
    }

    public void setOffsetValue(final int value) {
        assert isAlive();

        // Clamped into short range: -100000 stores -32768 and 500 stores 500.
        applyOffsetValue(Math.min(Math.max(value, Short.MIN_VALUE), Short.MAX_VALUE));
    }

    protected void applyOffsetValue(final int value) {
        assert value >= Short.MIN_VALUE;
        assert value <= Short.MAX_VALUE;
        assert isAlive();

        // Returns early when the clamped value equals the stored offset.
        if (value == offsetValue) {
            return;
        }

        // The change is recorded with the new value before the assignment.
        recordIntChange(getContext().offsetRole(), this, value);
        final short oldValue = offsetValue;
        offsetValue = (short) value;

        onOffsetValueChanged(oldValue);

        if (offsetListeners != null) {
            final ListenerList listenerList = (ListenerList) offsetListeners.get(this);

            if (listenerList != null) {
                // Listeners get the handle, then the new int value, then the previous offset.
                listenerList.fireValueChanged(getOffsetRef(), value, oldValue);
            }
        }
    }

    /**
     * Empty by default; subclasses see the new offset in the field and the old one as the
     * argument.
     */
    protected void onOffsetValueChanged(final int oldValue) {
        assert isAlive();

    }

    // // // ======== ////
    // offsetValue       //
    // // // ======== ////

    public void addOffsetListener(final ChangeListener offsetListener) {
        assert offsetListener != null;
        assert isAlive();

        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) offsetListeners.get(this);

        if (listenerList == null) {
            listenerList = new ListenerList();
            offsetListeners.put(this, listenerList);
        }
        // The list is created on this instance's first offset registration; later adds append to
        // it.
        listenerList.addListener(offsetListener);
    }

    public void removeOffsetListener(final ChangeListener offsetListener) {
        assert isAlive();
        assert offsetListeners != null;

        if (offsetListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) offsetListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(offsetListener);
        if (listenerList.getListenerCount() == 0) {
            // The entry is dropped when the list empties, so a later add starts a new list.
            offsetListeners.remove(this);
        }
    }

    // // // ======== ////
    // rateRef           //
    // // // ======== ////

    public IntControl getRateRef() {
        assert isAlive();

        // A new IntControl for the rate role is built on every call.
        return new IntControl(this, getContext().rateRole());
    }

    // // // ======== ////
    // rateValue         //
    // // // ======== ////

    public int getRateValue() {
        assert isAlive();

        return rateValue;
    }

    public void setRateValue(final int value) {
        assert isAlive();

        // Clamped like the other integer settings: 99999 becomes 32767, and -1 stays -1.
        applyRateValue(Math.min(Math.max(value, Short.MIN_VALUE), Short.MAX_VALUE));
    }

    protected void applyRateValue(final int value) {
        assert value >= Short.MIN_VALUE;
        assert value <= Short.MAX_VALUE;
        assert isAlive();

        // Returns early on an unchanged rate, so no change is recorded and no notification is
        // sent.
        if (value == rateValue) {
            return;
        }

        // Recorded before assignment, while rateValue still holds the old number.
        recordIntChange(getContext().rateRole(), this, value);
        final short oldValue = rateValue;
        rateValue = (short) value;

        onRateValueChanged(oldValue);

        if (rateListeners != null) {
            final ListenerList listenerList = (ListenerList) rateListeners.get(this);

            if (listenerList != null) {
                // Listeners receive a fresh rate handle, then the new value, then the old value.
                listenerList.fireValueChanged(getRateRef(), value, oldValue);
            }
        }
    }

    /**
     * Empty by default; it runs after rateValue is updated and before listeners are notified.
     */
    protected void onRateValueChanged(final int oldValue) {
        assert isAlive();

    }

    // // // ======== ////
    // rateValue         //
    // // // ======== ////

    public void addRateListener(final ChangeListener rateListener) {
        assert rateListener != null;
        assert isAlive();

        if (rateListeners == null) {
            rateListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) rateListeners.get(this);

        if (listenerList == null) {
            listenerList = new ListenerList();
            rateListeners.put(this, listenerList);
        }
        // Each instance keeps its own rate listener list under its key in the shared map.
        listenerList.addListener(rateListener);
    }

    public void removeRateListener(final ChangeListener rateListener) {
        assert isAlive();
        assert rateListeners != null;

        if (rateListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) rateListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(rateListener);
        if (listenerList.getListenerCount() == 0) {
            // This instance's entry is removed once its rate list is empty.
            rateListeners.remove(this);
        }
    }

    // // // ======== ////
    // phaseRef          //
    // // // ======== ////

    public IntControl getPhaseRef() {
        assert isAlive();

        // A new IntControl for the phase role is built on every call.
        return new IntControl(this, getContext().phaseRole());
    }

    // // // ======== ////
    // phaseValue        //
    // // // ======== ////

    public int getPhaseValue() {
        assert isAlive();

        return phaseValue;
    }

    public void setPhaseValue(final int value) {
        assert isAlive();

        // Clamped into short range before applying: 40000 becomes 32767, and -50000 becomes
        // -32768.
        applyPhaseValue(Math.min(Math.max(value, Short.MIN_VALUE), Short.MAX_VALUE));
    }

    protected void applyPhaseValue(final int value) {
        assert value >= Short.MIN_VALUE;
        assert value <= Short.MAX_VALUE;
        assert isAlive();

        // Returns early when the phase is unchanged, so nothing is recorded or fired.
        if (value == phaseValue) {
            return;
        }

        // Recorded before phaseValue is overwritten.
        recordIntChange(getContext().phaseRole(), this, value);
        final short oldValue = phaseValue;
        phaseValue = (short) value;

        onPhaseValueChanged(oldValue);

        if (phaseListeners != null) {
            final ListenerList listenerList = (ListenerList) phaseListeners.get(this);

            if (listenerList != null) {
                // Phase listeners get a fresh handle, then the new value, then the old value
                // widened to int.
                listenerList.fireValueChanged(getPhaseRef(), value, oldValue);
            }
        }
    }

    /**
     * Empty by default; overriding it lets a subclass react before phase listeners run.
     */
    protected void onPhaseValueChanged(final int oldValue) {
        assert isAlive();

    }

    // // // ======== ////
    // phaseValue        //
    // // // ======== ////

    public void addPhaseListener(final ChangeListener phaseListener) {
        assert phaseListener != null;
        assert isAlive();

        if (phaseListeners == null) {
            phaseListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) phaseListeners.get(this);

        if (listenerList == null) {
            listenerList = new ListenerList();
            phaseListeners.put(this, listenerList);
        }
        // The phase map and this instance's list are both created on demand before the listener is
        // added.
        listenerList.addListener(phaseListener);
    }

    public void removePhaseListener(final ChangeListener phaseListener) {
        assert isAlive();
        assert phaseListeners != null;

        if (phaseListeners == null) {
            return;
        }
        final ListenerList listenerList = (ListenerList) phaseListeners.get(this);
        assert listenerList != null;

        if (listenerList == null) {
            return;
        }
        listenerList.removeListener(phaseListener);
        if (listenerList.getListenerCount() == 0) {
            // Removing the last phase listener drops this instance's entry, so the static map
            // holds only instances that still listen.
            phaseListeners.remove(this);
        }
    }

}
