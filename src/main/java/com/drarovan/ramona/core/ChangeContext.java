/*
 * Holds the object tree and a single undo/redo history shared by every model object. Objects link
 * to an owner through setParent or adoptChild, are built between init and commit or
 * markInitialized, and leave the tree through dispose. Before a feature changes, the many notify
 * and record aliases funnel into record, which stores the old and new value on a static undo stack
 * unless a batch or a replay is running. The old value is read through a ValueAccess or by
 * reflection. undoLast and redoLast pop changes grouped by edit number and write values back
 * through applyValue or replaceItems, moving them to the other stack and telling weakly held
 * listeners.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.WriteContext;

import unnamed.ContextHolder;
import unnamed.ObjectType;
import unnamed.ParentRef;

/**
 * Base of every model object instance. It keeps the object's parent link and owned children, its
 * managed id, its read/write state and its liveness; it records each change of a feature so that
 * the change can be undone and redone, and checks the object's invariants.
 */
public abstract class ChangeContext implements StyleValue, ObjectInstance, ModelNode {

    /**
     * Nesting count of open batches. record drops every change while it is above 0, so begin and
     * end calls must pair up: begin, begin, end leaves 1 and recording still off.
     */
    private static int batchDepth;
    /**
     * Static and shared by all instances, so every object records into this one history whichever
     * context the notify call is made on. The newest change sits at the end.
     */
    private static final List<Change> undoStack = new ArrayList<>();
    /**
     * Emptied by every newly recorded change, so redo is only possible straight after undos.
     */
    private static final List<Change> redoStack = new ArrayList<>();
    /**
     * Set during replay, so setters that applyValue invokes record nothing if they call the notify
     * methods again.
     */
    private static boolean replaying;
    private static final List<java.lang.ref.WeakReference<Runnable>> undoListeners = new ArrayList<>();

    /**
     * Set by setObjectType or copied by initFrom. getObjectType falls back to it, and
     * checkInvariants skips validation while it is null.
     */
    private ObjectType objectType;
    private ChangeContext parent;
    private ParentRef parentFeature;
    /**
     * Created on the first adoptChild. While null, getChildObjects returns an empty list.
     */
    private List<ChangeContext> children;
    /**
     * 0 means no id has been assigned yet; getIntValue fills it on demand.
     */
    private int id;
    /**
     * True from init, beginRead or beginHistoryRead until commit or markInitialized clears it.
     * isInitialized returns its negation.
     */
    private boolean reading;
    private boolean writing;
    /**
     * Set only by dispose and never cleared. Every liveness check reads it, and getChildObjects
     * skips children that have it.
     */
    private boolean disposed;

    /** The step in which a subclass builds its parts; it does nothing here, and ChangeContext never calls it. */
    protected void initialize() {
    }

    protected ChangeContext() {
    }

    // ---- batches: copies and reads run in one batch, committed after it ends

    public static void beginBatch() {
        batchDepth++;
    }

    public static void endBatch() {
        // Ending with no open batch throws, rather than letting the count go below 0.
        if (batchDepth == 0)
            throw new IllegalStateException("no batch to end");
        batchDepth--;
    }

    public static boolean isInBatch() {
        return batchDepth > 0;
    }

    /**
     * Ends the object's construction: it and all its children count as initialized from here on.
     */
    public void commit() {
        reading = false;
        // Children are reached through getChildObjects, so disposed children are not committed;
        // only the reading flag changes.
        for (ChangeContext child : getChildObjects(null)) {
            child.commit();
        }
    }

    // ---- liveness; the callers use several names for the one check

    public boolean isAccessible() {
        return !disposed;
    }

    public boolean isAlive() {
        return isAccessible();
    }

    public boolean isValid() {
        return isAccessible();
    }

    public boolean isValidThread() {
        return isAccessible();
    }

    public boolean isReady() {
        return isAccessible();
    }

    public boolean isAccessAllowed() {
        return isAccessible();
    }

    public boolean isOwnerThread() {
        return isAccessible();
    }

    public boolean isCompatibleState() {
        return isAccessible();
    }

    public boolean canAccess() {
        return isAccessible();
    }

    public boolean isAccessValid() {
        return isAccessible();
    }

    public boolean isInitialized() {
        return !reading;
    }

    /**
     * Starts the object's initialization; markInitialized ends it.
     */
    protected void init() {
        // The flag is set before onCreated runs, so the hook sees isInitialized as false.
        reading = true;
        onCreated();
    }

    /**
     * Called when a new object starts its initialization; an object read from a file runs readObject instead.
     */
    protected void onCreated() {
    }

    public void markInitialized() {
        reading = false;
    }

    /**
     * True only while a parent is set. Disposed objects and those detached with setParent(null,
     * null) report false.
     */
    public boolean isAttached() {
        return parent != null;
    }

    /**
     * Detaches the object and its children; it is no longer accessible afterwards.
     */
    public void dispose() {
        // Children go first. getChildObjects returns a copy, so each child removing itself from
        // this object's list does not disturb the loop.
        for (ChangeContext child : getChildObjects(null)) {
            child.dispose();
        }
        // The parent's list can be null when the link was made with setParent alone, without
        // adoptChild.
        if (parent != null && parent.children != null) {
            parent.children.remove(this);
        }
        parent = null;
        parentFeature = null;
        // From here on, isAccessible and all its aliases return false, and the parent no longer
        // lists this object.
        disposed = true;
    }

    // ---- type and id

    /**
     * The type definition of this object; generated classes return their type.
     */
    public ContextHolder getContextHolder() {
        return objectType;
    }

    public ObjectType getObjectType() {
        // A subclass that overrides getContextHolder with an ObjectType wins over the field.
        // Otherwise the field is used, and a missing one throws instead of returning null.
        ContextHolder holder = getContextHolder();
        if (holder instanceof ObjectType) {
            return (ObjectType) holder;
        }
        if (objectType == null) {
            throw new IllegalStateException(getClass().getName() + " has no object type");
        }
        return objectType;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    public ChangeContext getChangeContext() {
        return this;
    }

    public ChangeContext getContextHandle() {
        return getChangeContext();
    }

    // The object in the roles the versions of the subclasses hand it out in; the generated
    // classes return their own type as host context.

    public ContextHolder getHostContext() {
        return getContextHolder();
    }

    /**
     * These accessors return the object itself, typed as each interface it is handed out as.
     */
    public ChangeContext asChangeContext() {
        return this;
    }

    public StyleValue asStyleValue() {
        return this;
    }

    public StyleValue getStyleValue() {
        return this;
    }

    public ModelObject asModelObject() {
        return this;
    }

    public DocumentObject asObject() {
        return this;
    }

    /**
     * Highest id handed out or set. It is static, so ids are shared across all ChangeContext
     * objects.
     */
    private static int lastId;

    /** The object's managed id: an object is given the next unused one when it is first asked for it. */
    public int getIntValue() {
        if (id == 0) {
            // Assigned on first use: with lastId at 5, the first call on a fresh object sets the
            // id to 6, and later calls return 6 again.
            id = ++lastId;
        }
        return id;
    }

    public void setIntValue(int id) {
        this.id = id;
        // Keeps the counter ahead of ids set from outside. After setIntValue(10) the next fresh
        // object gets 11, while setIntValue(3) leaves lastId unchanged. Setting 0 makes the next
        // getIntValue hand out a new id.
        lastId = Math.max(lastId, id);
    }

    // ---- parent and children

    public ChangeContext getParent() {
        return parent;
    }

    public ParentRef getParentFeature() {
        return parentFeature;
    }

    /**
     * Links this object to its owner under the given feature; null, null detaches it.
     */
    public void setParent(ParentRef feature, ChangeContext owner) {
        // Leaves the old owner's child list only when the owner really changes. The new owner's
        // list is not touched, so setParent alone does not make the object appear in
        // owner.getChildObjects.
        if (parent != null && parent != owner && parent.children != null) {
            parent.children.remove(this);
        }
        parentFeature = feature;
        parent = owner;
    }

    /**
     * Links this object back to its owner under a slot or property descriptor.
     */
    public void setBackLink(Object feature, ChangeContext owner) {
        // A feature that is not a ParentRef is stored as a null parentFeature, so a
        // getChildObjects filter by that feature will not find the child.
        setParent(feature instanceof ParentRef ? (ParentRef) feature : null, owner);
    }

    /**
     * Takes the object into this object's owned children.
     */
    public void adoptChild(Object child) {
        // Anything that is not a ChangeContext is ignored, so callers may pass any reference.
        if (!(child instanceof ChangeContext)) {
            return;
        }
        ChangeContext c = (ChangeContext) child;
        if (children == null) {
            children = new ArrayList<>();
        }
        // Adopting the same child twice keeps a single entry.
        if (!children.contains(c)) {
            children.add(c);
        }
        // The child is taken out of its previous owner's list, so at most one owner lists it.
        // parentFeature is left as it was, which is why replaceItems calls setBackLink afterwards.
        if (c.parent != null && c.parent != this && c.parent.children != null) {
            c.parent.children.remove(c);
        }
        c.parent = this;
    }

    /**
     * These aliases, down to registerStrongLink, all do exactly what adoptChild does.
     */
    public void registerChild(Object child) {
        adoptChild(child);
    }

    public void bindWidget(Object child) {
        adoptChild(child);
    }

    public void retainReference(Object child) {
        adoptChild(child);
    }

    public void childAttached(Object child) {
        adoptChild(child);
    }

    public void onChildAdded(Object child) {
        adoptChild(child);
    }

    public void attachChild(Object child) {
        adoptChild(child);
    }

    public void attachSource(Object child) {
        adoptChild(child);
    }

    public void attachValue(Object child) {
        adoptChild(child);
    }

    public void registerOwner(Object child) {
        adoptChild(child);
    }

    public void retain(Object child) {
        adoptChild(child);
    }

    public void adoptReference(Object child) {
        adoptChild(child);
    }

    public void registerStrongLink(Object child) {
        adoptChild(child);
    }

    /**
     * The owned children, in the order they were adopted; the filter, when given, is the one
     * feature to list.
     */
    public List<ChangeContext> getChildObjects(ParentRef feature) {
        if (children == null) {
            return Collections.emptyList();
        }
        List<ChangeContext> list = new ArrayList<>();
        for (ChangeContext child : children) {
            // Disposed children stay in the backing list but are filtered out here. The feature
            // filter compares by identity.
            if (!child.disposed && (feature == null || child.parentFeature == feature)) {
                list.add(child);
            }
        }
        // A new list on each call, so callers can iterate it while children are added, removed or
        // disposed.
        return list;
    }

    // ---- copying, reading and writing

    /**
     * Called on a fresh copy before the properties are copied from the original.
     */
    public void initFrom(ChangeContext original) {
        // Only the object type is copied here.
        objectType = original.objectType;
    }

    /**
     * Called on each original after all copies exist, with its copy.
     */
    public void relinkTo(ChangeContext copy) {
        // Throws NullPointerException on a null copy; otherwise it does nothing in this class.
        java.util.Objects.requireNonNull(copy);
    }

    public void beginRead(SerialState state) {
        // Reading leaves the object uninitialized until commit or markInitialized.
        reading = true;
    }

    /**
     * Ends the read of the object's own values and runs its load hook.
     */
    public void endRead(SerialState state) throws InvalidDocumentException {
        // The reading flag stays set after the load chain returns.
        readState(state);
    }

    // The load hook stands under five names; each calls the next, so an override of any runs.

    public void readState(SerialState state) throws InvalidDocumentException {
        deserialize(state);
    }

    public void deserialize(SerialState state) throws InvalidDocumentException {
        restoreFrom(state);
    }

    public void restoreFrom(SerialState state) throws InvalidDocumentException {
        load(state);
    }

    public void load(SerialState state) throws InvalidDocumentException {
        readObject(state);
    }

    public void readObject(SerialState state) throws InvalidDocumentException {
    }

    public void beginHistoryRead(SerialState state) {
        reading = true;
    }

    /**
     * Runs the same load chain as endRead, for objects read from history.
     */
    public void endHistoryRead(SerialState state) throws InvalidDocumentException {
        readState(state);
    }

    public void resolveReferences(SerialState state) {
    }

    public void resolveHistoryReferences(SerialState state) {
    }

    public void beginWrite(WriteContext context) {
        // Brackets a write with the writing flag; endWrite clears it again.
        writing = true;
    }

    public void endWrite(WriteContext context) {
        writing = false;
    }

    // ---- invariants

    /**
     * Checks the invariants of the object's type.
     */
    public void checkInvariants() throws InvariantFailedException {
        // Objects without a type pass unchecked.
        if (objectType != null) {
            objectType.validate(this);
        }
    }

    /**
     * Turns only an InvariantFailedException into false. Other exceptions thrown by validate still
     * propagate.
     */
    public boolean isConsistent() {
        try {
            checkInvariants();
            return true;
        } catch (InvariantFailedException e) {
            return false;
        }
    }

    // ---- change recording, undo and redo

    /**
     * One recorded change of a feature of an object. A list change (index 0 or more) holds the item
     * taken out of the list at index as old value and the item put in as new value; a clear holds
     * the items taken out.
     */
    public static final class Change {
        public final ChangeContext object;
        public final Object feature;
        public final Object oldValue;
        public final Object newValue;
        /**
         * -1 for a single-value change, and 0 or more for a list change. replay picks applyValue
         * or replaceItems by this sign.
         */
        public final int index;
        /** Whether the list's owner is the parent of its items, which undo and redo link and unlink. */
        boolean owned;
        /** The number of the edit the change was made in (EditRecorder), 0 when made in none. */
        final int edit = EditRecorder.openEdit();

        public int getEdit() {
            return edit;
        }

        Change(ChangeContext object, Object feature, Object oldValue, Object newValue, int index) {
            this.object = object;
            this.feature = feature;
            this.oldValue = oldValue;
            this.newValue = newValue;
            this.index = index;
            // Decided from the items removed at record time. An insertion, whose old value is
            // null, starts as not owned, and replaceItems sets the flag later if an item it takes
            // out turns out to be this object's child.
            owned = index >= 0 && items(oldValue).stream().anyMatch(object::owns);
        }
    }

    /**
     * Records a change of the feature to the new value; the object still holds the old value.
     */
    public void recordChange(Object feature, ChangeContext object, Object oldValue, Object newValue) {
        // The index -1 marks a single-value change.
        record(new Change(object, feature, oldValue, newValue, -1));
    }

    /**
     * Static, so the change lands on the one shared stack no matter which object's method recorded
     * it.
     */
    private static void record(Change change) {
        // Inside a batch or during undo and redo, the change is dropped entirely, not queued for
        // later.
        if (replaying || batchDepth > 0) {
            return;
        }
        undoStack.add(change);
        // A new change forks the history: after undoing A and B, recording C leaves neither A nor
        // B redoable.
        redoStack.clear();
        fireUndoChanged();
    }

    /**
     * The three-argument form reads the old value off the object first, then records.
     */
    public void recordChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    /** Tells the context of an event of the object, under the feature events are recorded under. */
    public void propagateEvent(Object feature, ChangeContext object, Object event) {
        // The event is recorded as the new value of a single-value change under the feature.
        recordChange(feature, object, event);
    }

    public void notifyChanging(Object feature, ChangeContext object, Object newValue) {
        // Reads the old value from the given object, not from this one. It must therefore run
        // before the feature is assigned; afterwards the old and new values would be equal.
        recordChange(feature, object, object.readValue(feature), newValue);
    }

    /**
     * These aliases, down to bindSlot, all record a single-value change through notifyChanging.
     */
    public void notifyChanging(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    public void beforeChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void notifyBeforeChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void preChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    public void prepareChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    public void recordReferenceChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    /**
     * Goes through recordReferenceChange, so an override of that method also covers this name and
     * bindSlot.
     */
    public void recordObjectChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        recordReferenceChange(feature, object, newValue, owned);
    }

    public void beforeReferenceChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    public void bindSlot(Object feature, ChangeContext object, Object newValue, boolean owned) {
        recordReferenceChange(feature, object, newValue, owned);
    }

    /**
     * Records that item is inserted at index into the list feature; the list does not hold it yet.
     */
    public void recordInsertion(Object feature, ChangeContext object, Object item, int index) {
        // The old value is null and the new value is the item. Undo takes one item out at the
        // index, and redo puts it back there.
        record(new Change(object, feature, null, item, index));
    }

    public void beforeAdd(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    /**
     * Records that the item at index is removed from the list feature; the list still holds it.
     */
    public void recordRemoval(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        // The item becomes the old value. Undo reinserts it at the index, and redo removes one
        // item there again.
        record(new Change(object, feature, item, null, index));
    }

    /** Records that the list feature is cleared; the list still holds its items. */
    public void recordClear(Object feature, ChangeContext object) {
        // Reads the live list without creating one. It is null when the object keeps no list field
        // of that name.
        List<Object> list = object.heldList(feature, false);
        // Copied so the record still holds the items after the list is emptied. With index 0, undo
        // inserts the copy at the front of the now empty list, and redo removes that many items
        // from position 0.
        record(new Change(object, feature, list == null ? null : new ArrayList<>(list), null, 0));
    }

    /**
     * Further aliases for the insertion, removal and clear records.
     */
    public void fireChildAdding(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    public void fireChildRemoving(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    public void fireChildrenClearing(Object feature, ChangeContext object) {
        recordClear(feature, object);
    }

    public void notifyInserting(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    public void notifyRemoving(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    public void notifyClearing(Object feature, ChangeContext object) {
        recordClear(feature, object);
    }

    // The typed names the generated setters give notifyChanging.

    public void beforeBooleanChange(Object feature, ChangeContext object, Object newValue) {
        // Typed aliases that all end in notifyChanging. The type in the name does not change what
        // is recorded.
        notifyChanging(feature, object, newValue);
    }

    public void beforeStringChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void beforeIntChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void beforeDoubleChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void beforeNameChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void beforeObjectChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordStringChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordLongChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordEnumChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordIntChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordBooleanChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordDoubleChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordValueChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void notifyChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void fireParameterChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void notifyChanged(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordFieldChange(Object feature, ChangeContext object, Object newValue) {
        notifyChanging(feature, object, newValue);
    }

    public void recordFieldChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    public void beforeSlotChange(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    public void notifyReferenceChanged(Object feature, ChangeContext object, Object newValue, boolean owned) {
        notifyChanging(feature, object, newValue);
    }

    /**
     * Child-list names for recordInsertion, recordRemoval and recordClear follow, through
     * recordChildRemove.
     */
    public void childAdding(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    public void beforeChildAdded(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    public void childRemoving(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    public void beforeChildRemoved(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    public void beforeChildrenCleared(Object feature, ChangeContext object) {
        recordClear(feature, object);
    }

    public void beforeRemove(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    public void recordInsert(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    public void recordRemove(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    public void recordListInsert(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    public void recordListRemove(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    public void beforeClear(Object feature, ChangeContext object) {
        recordClear(feature, object);
    }

    public void recordListClear(Object feature, ChangeContext object) {
        recordClear(feature, object);
    }

    public void recordChildrenClear(Object feature, ChangeContext object) {
        recordClear(feature, object);
    }

    public void recordChildInsert(Object feature, ChangeContext object, Object item, int index) {
        recordInsertion(feature, object, item, index);
    }

    public void recordChildRemove(Object feature, ChangeContext object, Object item, int index, boolean delete) {
        recordRemoval(feature, object, item, index, delete);
    }

    /**
     * Reads the feature's current value from this object; features that hold no accessor read as
     * null. A member that holds no value for the object, which keeps it in its own field, reads
     * through the object's getter of the member's name, or else that field (parent: a getter
     * getParent would be the model's own).
     */
    protected Object readValue(Object feature) {
        // A ValueAccess feature answers directly. A null answer, or a feature that is not a
        // ValueAccess, falls through to reflection.
        Object value = feature instanceof ValueAccess ? ((ValueAccess) feature).read(this) : null;
        // Reflection is tried only when the subclass has a one-argument setter for the member; ANY
        // accepts any parameter type. A member with only a getter therefore reads as null.
        if (value == null && accessor(feature, "set", true, ANY) != null) {
            java.lang.reflect.Method getter = accessor(feature, "get", false, null);
            // Boolean members use the is prefix: for mute, getMute is looked for first and isMute
            // second.
            getter = getter != null ? getter : accessor(feature, "is", false, null);
            // Without a getter, the field named in lower camel case is read, so left_input reads
            // the field leftInput. If no such field exists, the result is null.
            return getter != null ? invoke(getter) : heldValue(camel(((unnamed.Member) feature).getName(), false));
        }
        return value;
    }

    /** The value of this object's field of that name, or null where it keeps none. */
    private Object heldValue(String name) {
        java.lang.reflect.Field field = heldField(name);
        try {
            // Field.get returns primitive fields boxed.
            return field == null ? null : field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** This object's field of that name, made accessible, or null where it keeps none. */
    private java.lang.reflect.Field heldField(String name) {
        // Walks from the runtime class up to, but not including, ChangeContext, so ChangeContext's
        // own fields are never found. The nearest declaration wins when names repeat.
        for (Class<?> type = getClass(); type != ChangeContext.class; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                // Made accessible so private subclass fields can be read and written.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // the field is declared further up, if at all
            }
        }
        return null;
    }

    /**
     * Writes the value of the feature back into this object, for undo and redo. A member that holds
     * no value for the object goes through the object's setter of the member's name, which stores
     * the value and tells the member's listeners.
     */
    protected void applyValue(Object feature, Object value) {
        // A ValueAccess that currently reads non-null counts as holding the value. It skips the
        // setter and field paths and ends in its own write.
        boolean held = feature instanceof ValueAccess && ((ValueAccess) feature).read(this) != null;
        // The setter must accept the value's runtime type after boxing. A null value therefore
        // never matches, and a setVolume(double) takes a Double.
        java.lang.reflect.Method setter = held ? null : accessor(feature, "set", true, value);
        // The field path is used only when a member is set back to null, which no setter accepts.
        java.lang.reflect.Field field = held || value != null || !(feature instanceof unnamed.Member)
                || ((unnamed.Member) feature).getName() == null ? null
                : heldField(camel(((unnamed.Member) feature).getName(), false));
        // Primitive fields are skipped, since they cannot hold null.
        Object old = field == null || field.getType().isPrimitive() ? null : heldValue(field.getName());
        // Example: undoing left_input going from none to a child X calls applyValue(feature,
        // null). No setter takes null and the field leftInput holds X, so the field is set to
        // null, and X is unlinked if it hung under this feature.
        if (setter != null) {
            invoke(setter, value);
        } else if (old != null) {
            // back to none, which the member's setter does not take: its field is cleared, an owned value let go
            try {
                field.set(this, null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // Unlinks only a child owned under this same feature, so objects owned elsewhere stay
            // linked.
            if (old instanceof ChangeContext && ((ChangeContext) old).parent == this
                    && ((ChangeContext) old).parentFeature == feature) {
                ((ChangeContext) old).setParent((ParentRef) null, null);
            }
        } else if (feature instanceof ValueAccess) {
            ((ValueAccess) feature).write(this, value);
        }
    }

    /**
     * Sentinel meaning a setter of any parameter type; readValue passes it to test only that a
     * setter exists.
     */
    private static final Object ANY = new Object();

    /**
     * The public method prefix + the member's name in camel case (left_input: getLeftInput) that a
     * subclass declares: a getter, or a setter that takes the value (any value, for ANY).
     */
    private java.lang.reflect.Method accessor(Object feature, String prefix, boolean set, Object value) {
        // Only named Member features map to methods.
        if (!(feature instanceof unnamed.Member) || ((unnamed.Member) feature).getName() == null) {
            return null;
        }
        // For left_input and the prefix set, this looks up setLeftInput.
        String name = prefix + camel(((unnamed.Member) feature).getName(), true);
        // Methods come from the per-class cache, so repeated undo calls do not rescan the class.
        for (java.lang.reflect.Method m : METHODS.get(getClass()).getOrDefault(name, List.of())) {
            Class<?>[] types = m.getParameterTypes();
            // Getters need zero parameters and setters one. When overloads exist, the first match
            // in getMethods order wins.
            if (types.length == (set ? 1 : 0) && (!set || value == ANY || java.lang.invoke.MethodType
                    .methodType(types[0]).wrap().returnType().isInstance(value))) {
                return m;
            }
        }
        return null;
    }

    /** The member's name in camel case (left_input: LeftInput, or leftInput when upper is not set). */
    private static String camel(String member, boolean upper) {
        StringBuilder name = new StringBuilder();
        for (char c : member.toCharArray()) {
            // Each underscore is dropped and capitalises the next character. a__b gives aB, or AB
            // when upper is set; a trailing underscore vanishes; and _x gives X even when upper is
            // not set.
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }

    /**
     * The list this object keeps for the list member in its field of the member's name (sub_tracks:
     * subTracks); a field that holds none yet gets an empty one when create is set. Null when the
     * object keeps no such field.
     */
    @SuppressWarnings("unchecked")
    private List<Object> heldList(Object feature, boolean create) {
        if (!(feature instanceof unnamed.Member) || ((unnamed.Member) feature).getName() == null) {
            return null;
        }
        // The field is looked up by its lower camel name, so sub_tracks becomes subTracks.
        java.lang.reflect.Field field = heldField(camel(((unnamed.Member) feature).getName(), false));
        // A field of any non-List type counts as no list.
        if (field == null || !List.class.isAssignableFrom(field.getType())) {
            return null;
        }
        try {
            // replaceItems passes create, so undoing a clear or redoing an insert into a list that
            // was never filled still has a list to go into. recordClear passes false.
            if (field.get(this) == null && create) {
                field.set(this, new ArrayList<>());
            }
            return (List<Object>) field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean owns(Object item) {
        // Ownership is the parent link alone; the feature the item hangs under is not checked.
        return item instanceof ChangeContext && ((ChangeContext) item).getParent() == this;
    }

    /** The one item, the items of a list, or none for null. */
    private static List<?> items(Object value) {
        // Normalises values for replaceItems: a clear's snapshot is already a list, a single
        // inserted or removed item becomes a one-item list, and null becomes empty.
        return value instanceof List ? (List<?>) value : value == null ? List.of() : List.of(value);
    }

    /**
     * Replays a list change: the items out leave the list at the change's index and the items in
     * take their place there, unlinked from and linked to this object where it owns them.
     */
    private void replaceItems(Change change, List<?> out, List<?> in) {
        List<Object> list = heldList(change.feature, true);
        if (list == null) {
            return;
        }
        // Example: removing c at index 2 from [a,b,c,d] leaves [a,b,d]. Undo gets out = [] and in
        // = [c], so addAll at 2 restores [a,b,c,d]. Redo gets out = [c], so subList(2,3) is
        // cleared.
        list.subList(change.index, change.index + out.size()).clear();
        list.addAll(change.index, in);
        for (Object item : out) {
            // An owned item going out loses its parent. Finding one marks the change owned, so the
            // replay in the other direction adopts the item again.
            if (owns(item)) {
                change.owned = true;
                ((ChangeContext) item).setParent((ParentRef) null, null);
            }
        }
        for (Object item : in) {
            // Items going in are adopted and given this feature as their back link only for owned
            // changes; other lists just hold the reference.
            if (change.owned && item instanceof ChangeContext) {
                adoptChild(item);
                ((ChangeContext) item).setBackLink(change.feature, this);
            }
        }
    }

    /** A class's public methods by name, those ChangeContext and its supertypes declare left out. */
    private static final ClassValue<java.util.Map<String, List<java.lang.reflect.Method>>> METHODS = new ClassValue<>() {
        @Override
        protected java.util.Map<String, List<java.lang.reflect.Method>> computeValue(Class<?> type) {
            // Computed once per class by ClassValue and cached. Overloads share one list under
            // their simple name.
            java.util.Map<String, List<java.lang.reflect.Method>> byName = new java.util.HashMap<>();
            for (java.lang.reflect.Method m : type.getMethods()) {
                // Drops methods declared by ChangeContext or any of its supertypes, so its own
                // getParent, setIntValue and the like never count as a member's accessor.
                if (!m.getDeclaringClass().isAssignableFrom(ChangeContext.class)) {
                    byName.computeIfAbsent(m.getName(), k -> new ArrayList<>()).add(m);
                }
            }
            return byName;
        }
    };

    private Object invoke(java.lang.reflect.Method method, Object... args) {
        try {
            // Needed so public methods of non-public subclasses can be called.
            method.setAccessible(true);
            return method.invoke(this, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The called method's own unchecked exception or error is rethrown as is; a checked
            // one is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /**
     * A feature that can read and write its value on an object.
     */
    public interface ValueAccess {
        /**
         * readValue and applyValue treat a null result as not held and fall back to reflection.
         */
        Object read(ChangeContext object);

        void write(ChangeContext object, Object value);

        /** The name an undo of a change of the field is shown under; none by default. */
        default String getName() {
            return null;
        }
    }

    /**
     * The feature of a field that the given functions read and apply, for the fields a class keeps
     * itself.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ChangeContext, V> ValueAccess access(java.util.function.Function<T, V> read,
            java.util.function.BiConsumer<T, V> apply) {
        // The unnamed variant: its getName returns null.
        return access(null, read, apply);
    }

    /** The feature of a field, as above, whose changes are undone under the name. */
    public static <T extends ChangeContext, V> ValueAccess access(String name, java.util.function.Function<T, V> read,
            java.util.function.BiConsumer<T, V> apply) {
        // The casts are unchecked. An object of another class or a value of another type fails
        // with ClassCastException inside read or apply.
        return new ValueAccess() {
            public String getName() {
                return name;
            }

            public Object read(ChangeContext object) {
                return read.apply((T) object);
            }

            public void write(ChangeContext object, Object value) {
                apply.accept((T) object, (V) value);
            }
        };
    }

    public static boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public static boolean canRedo() {
        return !redoStack.isEmpty();
    }

    /** Forgets the recorded changes, so that none of them can be undone or redone. */
    public static void forgetChanges() {
        // Drops both stacks, then tells the listeners.
        undoStack.clear();
        redoStack.clear();
        fireUndoChanged();
    }

    /** Undoes the last change, with the other changes of the edit it was made in. */
    public static void undoLast() {
        replayLast(undoStack, redoStack, true);
    }

    public static void redoLast() {
        replayLast(redoStack, undoStack, false);
    }

    /** Replays the last change of from, and the others of the edit it was made in, and moves them to the other stack. */
    private static void replayLast(List<Change> from, List<Change> to, boolean undo) {
        Change change;
        do {
            // Callers must check canUndo or canRedo first, since on an empty stack this remove
            // throws IndexOutOfBoundsException. Changes are taken newest first and land on the
            // other stack in reverse order.
            change = from.remove(from.size() - 1);
            // Undo writes the old value back in place of the new one; redo does the reverse.
            replay(change, undo ? change.oldValue : change.newValue, undo ? change.newValue : change.oldValue);
            // The loop goes on while the next change shares a nonzero edit number. With three
            // changes recorded in edit 4 on top of one in edit 3, one undo replays the three and
            // stops. Changes with edit 0 are replayed one at a time.
            to.add(change);
        } while (change.edit != 0 && !from.isEmpty() && from.get(from.size() - 1).edit == change.edit);
        // Listeners are told once per undo or redo, not once per replayed change.
        fireUndoChanged();
    }

    /**
     * Adds a listener told after each recorded, undone or redone change. It is held weakly: it goes
     * with its owner, who keeps it as long as it listens.
     */
    public static void addUndoListener(Runnable listener) {
        undoListeners.add(new java.lang.ref.WeakReference<>(listener));
    }

    private static void fireUndoChanged() {
        // Entries whose listener has been collected are pruned before each notification.
        undoListeners.removeIf(ref -> ref.get() == null);
        // Iterates over a copy, so a listener may add listeners while being told.
        for (java.lang.ref.WeakReference<Runnable> ref : new ArrayList<>(undoListeners)) {
            Runnable listener = ref.get();
            if (listener != null) {
                listener.run();
            }
        }
    }

    private static void replay(Change change, Object value, Object replaced) {
        // Set for the whole replay and reset in finally, so a failing setter does not leave
        // recording switched off.
        replaying = true;
        try {
            // A negative index marks a single-value change, written back through applyValue. List
            // changes go through replaceItems on the changed object.
            if (change.index < 0) {
                change.object.applyValue(change.feature, value);
            } else {
                change.object.replaceItems(change, items(replaced), items(value));
            }
        } finally {
            replaying = false;
        }
    }

    public static List<Change> getRecordedChanges() {
        // Read-only views of the live stacks, so they change as changes are recorded, undone or
        // redone.
        return Collections.unmodifiableList(undoStack);
    }

    /** The undone changes, which a redo makes again, the last undone last. */
    public static List<Change> getUndoneChanges() {
        return Collections.unmodifiableList(redoStack);
    }
}
