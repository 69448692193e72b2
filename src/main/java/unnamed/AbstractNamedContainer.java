/*
 * Holds a named container node with four ordered child lists (lanes, fx slots, sends and outputs)
 * and an engine that is created and attached when the node is created or read back. Every list
 * follows the same path: insertion calls beforeAdd, adds the child, attaches it with the list's
 * type and this container as parent, calls onChildAdded and fires an inserted event. Removal calls
 * beforeRemove, fires the removed event while the child is still in the list, and then detaches
 * it. Listeners live in static maps keyed by container. The recorded setters wrap each change in
 * an EditRecorder record/finish pair when a recorder exists.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.Invocation;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the engine, the name value, lane attachment and caption handling through the
 * abstract methods. This base class owns the lists, the events and the recording.
 */
public abstract class AbstractNamedContainer extends ChangeContext implements ChannelContainer {

    // Listener registries are shared by all instances and keyed by the container.
    private static HashMap nameListeners;

    /**
     * Starts as the empty string rather than null, so the equals check in changeName never meets a
     * null current name.
     */
    protected String name = "";
    private static HashMap laneListeners;

    /**
     * Null until the first insert and set back to null by clearLanes. Every reader treats null as
     * an empty list.
     */
    protected List lanes;
    private static HashMap fxListeners;

    protected List fxSlots;
    private static HashMap sendListeners;

    protected List sends;
    private static HashMap outputListeners;

    protected List outputs;
    /**
     * Set by onCreated, or by readObject when it is still null. getEngine returns null before
     * either has run.
     */
    protected Engine engine;

    protected AbstractNamedContainer() {
    }

    /**
     * Writes the field directly, with no hooks, listener events or recording, unlike changeName.
     */
    protected final void storeName(String s) {
        name = s;
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        // The engine is created only after super.onCreated, so the superclass's creation step has
        // already run when createEngine is called and the engine is attached using the session's
        // engine handle.
        engine = createEngine();
        engine.attach(session().getEngineHandle(), this);
    }

    protected abstract Engine createEngine();

    @Override
    public void readObject(SerialState r) throws InvalidDocumentException {
        super.readObject(r);
        // The null check keeps a second engine from being created and attached when one already
        // exists on this instance.
        if (engine == null) {
            engine = createEngine();
            engine.attach(session().getEngineHandle(), this);
        }
    }

    public NodeWrapper selfWrapper() {
        // The concrete subclass must implement NodeWrapper, or this cast fails with a
        // ClassCastException. The wrapper comes from the static session, not from this instance.
        return (NodeWrapper) SessionHolder.getSession().wrap((StyleValue) (NodeWrapper)this);
    }

    public Session session() {
        return SessionHolder.getSession();
    }

    public NameParameter nameRef() {
        assert isValid();
        return new NameParameter(this, session().getNameType());
    }

    public String getName() {
        assert isValid();
        return name;
    }

    public final void setName(String s) {
        assert isValid();
        // With no recorder active, the name is just applied; otherwise the name parameter and new
        // value are recorded before the change and the record is closed with end() after it.
        EditRecorder recorder = EditRecorder.recorderFor(this);
        if (recorder != null)
            recorder.record(nameRef(), s);
        applyName(s);
        if (recorder != null)
            recorder.end();
    }

    /**
     * Overridable step between recording and the actual change. The default passes straight
     * through to changeName.
     */
    protected void applyName(String s) {
        assert isValid();
        changeName(s);
    }

    protected void changeName(String s) {
        assert isValid();
        assert s != null;
        // An equal value returns at once with no hook, callback or event. For example, setting
        // "Bus" when the name is already "Bus" does nothing.
        if (!s.equals(name)) {
            // Called while the old name is still stored, so the hook can see both the current and
            // the proposed value.
            beforeNameChange(session().getNameType(), this, s);
            String s1 = name;
            name = s;
            // The subclass hook receives the previous name, which was saved in s1 before the field
            // was overwritten.
            onNameChanged(s1);
            if (nameListeners != null) {
                ListenerList o = (ListenerList) nameListeners.get(this);
                if (o != null)
                    o.fireValueChanged(nameRef(), s, s1);
            }
        }
    }

    /**
     * No-op by default; the argument is the name before the change.
     */
    protected void onNameChanged(String s) {
        assert isValid();
    }

    public void addNameListener(ChangeListener changelistener) {
        assert changelistener != null;
        assert isValid();
        // The shared map is created on the first registration by any container.
        if (nameListeners == null)
            nameListeners = new HashMap();
        ListenerList result = (ListenerList) nameListeners.get(this);
        if (result == null) {
            result = new ListenerList();
            nameListeners.put(this, result);
        }
        result.addListener(changelistener);
    }

    public void removeNameListener(ChangeListener changelistener) {
        assert isValid();
        assert nameListeners != null;
        if (nameListeners != null) {
            ListenerList result = (ListenerList) nameListeners.get(this);
            assert result != null;
            if (result != null) {
                result.removeListener(changelistener);
                // Dropping the empty entry stops the static map from keeping this container
                // reachable once it has no name listeners left.
                if (result.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    @Override
    public List getLanes() {
        assert isValid();
        // Callers get a read-only view, so the list can only change through insert, detach and
        // clear. A view taken earlier keeps wrapping the old list after clearLanes replaces the
        // field with null.
        return lanes == null ? Collections.EMPTY_LIST : Collections
                .unmodifiableList(lanes);
    }

    @Override
    public ListParamRef lanesRef() {
        assert isValid();
        return new ListParamRef(this, session().getLaneType());
    }

    @Override
    public int laneCount() {
        assert isValid();
        return lanes == null ? 0 : lanes.size();
    }

    /**
     * Precondition: 0 <= i < laneCount(). The checks are assertions only, so with assertions off a
     * bad index fails inside the list access instead.
     */
    public Lane getLane(int i) {
        assert i >= 0;
        assert i < laneCount();
        assert isValid();
        return (Lane) lanes.get(i);
    }

    public int indexOfLane(Item item) {
        assert item != null;
        assert item instanceof Lane;
        assert isValid();
        // Returns -1 both when no lane list exists yet and when the item is not in it.
        return lanes == null ? -1 : lanes.indexOf(item);
    }

    public void addLaneAt(Lane lane, int i) {
        assert isValid();
        insertLane(lane, i);
    }

    public final void addLane(Lane lane) {
        assert isValid();
        // Appends by passing the current count as the index; with three lanes, the new lane goes
        // in at index 3. Going through addLaneAt lets a subclass override of it take effect.
        addLaneAt(lane, laneCount());
    }

    public void removeLane(Lane lane, boolean flag) {
        assert isValid();
        // The lane must already be in this container; its index is looked up here and the flag is
        // passed unchanged to beforeRemove.
        detachLane(lane, lanes.indexOf(lane), flag);
    }

    public void insertLane(Lane lane, int i) {
        assert lane != null;
        // Preconditions: a non-null lane that is not already listed, has no parent, and an index
        // from 0 up to the current count inclusive.
        assert lanes == null || !lanes.contains(lane);
        assert lane.getParent() == null;
        assert i >= 0 && i <= laneCount();
        assert isValid();
        if (lanes == null)
            lanes = new ArrayList();
        // beforeAdd is given the target index before the list changes, so it sees the list as it
        // was.
        beforeAdd(session().getLaneType(), this, lane, i);
        lanes.add(i, lane);
        // Attaching sets the lane's parent to this container under the lane type; detachLane later
        // relies on getParent() == this.
        lane.attach(session().getLaneType(), this);
        onChildAdded(lane);
        if (laneListeners != null) {
            ChildEventList obj = (ChildEventList) laneListeners.get(this);
            if (obj != null)
                obj.fireInserted(new ListParamRef(this, session().getLaneType()), i, 1);
        }
    }

    /**
     * Precondition: the lane sits at index i and its parent is this container.
     */
    protected void detachLane(Lane lane, int i, boolean flag) {
        assert lane != null;
        assert lanes != null;
        assert lanes.contains(lane);
        assert lane.getParent() == this;
        assert i >= 0 && i < lanes.size();
        assert ((Lane) lanes.get(i)).equals(lane);
        assert isValid();
        beforeRemove(session().getLaneType(), this, lane, i, flag);
        // The removed event fires before lanes.remove, so listeners still find the lane at index i
        // when they are notified.
        if (laneListeners != null) {
            ChildEventList obj = (ChildEventList) laneListeners.get(this);
            if (obj != null)
                obj.fireRemoved(new ListParamRef(this, session().getLaneType()), i, 1);
        }
        lanes.remove(i);
        // Passing null for both the parent reference and the context leaves the lane free to be
        // inserted again, as insertLane requires a null parent.
        lane.attach((ParentRef) null, (ChangeContext) null);
    }

    protected void clearLanes() {
        assert isValid();
        // A null or empty list causes no hook call and no event.
        if (lanes != null && lanes.isEmpty() == false) {
            beforeClear(session().getLaneType(), this);
            if (laneListeners != null) {
                ChildEventList obj = (ChildEventList) laneListeners.get(this);
                if (obj != null)
                    obj.fireRemoved(new ListParamRef(this, session().getLaneType()), 0, lanes.size());
            }
            // The loop body sits in the update clause: each step detaches the next lane from this
            // container.
            for (Iterator iterator = lanes.iterator(); iterator.hasNext(); ((Lane) iterator.next()).attach((ParentRef) null, (ChangeContext) null))
                ;
            // The field goes back to null rather than being emptied, and beforeRemove is not
            // called for each lane; only beforeClear runs.
            lanes = null;
        }
    }

    public void addLanesListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        if (laneListeners == null)
            laneListeners = new HashMap();
        ChildEventList result = (ChildEventList) laneListeners.get(this);
        if (result == null) {
            result = new ChildEventList();
            laneListeners.put(this, result);
        }
        // The registration carries this container's lanes reference along with the listener.
        result.addListener(lanesRef(), childlistener);
    }

    public void removeLanesListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        assert laneListeners != null;
        if (laneListeners != null) {
            ChildEventList result = (ChildEventList) laneListeners.get(this);
            assert result != null;
            if (result != null) {
                result.removeListener(lanesRef(), childlistener);
                // The entry is removed once no lane listeners remain, like the name registry.
                if (result.isEmpty()) {
                    laneListeners.remove(this);
                }
            }
        }
    }

    /**
     * The fx slot list mirrors the lane list step for step but holds Processor children registered
     * under the fx slot type.
     */
    public List getFxSlots() {
        assert isValid();
        return fxSlots == null ? Collections.EMPTY_LIST : Collections
                .unmodifiableList(fxSlots);
    }

    @Override
    public ListParamRef fxSlotsRef() {
        assert isValid();
        return new ListParamRef(this, session().getFxSlotType());
    }

    @Override
    public int fxSlotCount() {
        assert isValid();
        return fxSlots == null ? 0 : fxSlots.size();
    }

    public Processor getFxSlot(int i) {
        assert i >= 0;
        assert i < fxSlotCount();
        assert isValid();
        return (Processor) fxSlots.get(i);
    }

    /**
     * Accepts any Node but asserts that it is a Processor; the result is -1 when no slot list
     * exists.
     */
    public int indexOfFxSlot(Node node) {
        assert node != null;
        assert node instanceof Processor;
        assert isValid();
        return fxSlots == null ? -1 : fxSlots.indexOf(node);
    }

    public void addFxSlotAt(Processor processor, int i) {
        assert isValid();
        insertFxSlot(processor, i);
    }

    public final void addFxSlot(Processor processor) {
        assert isValid();
        // Appends through addFxSlotAt, so with two slots the processor lands at index 2.
        addFxSlotAt(processor, fxSlotCount());
    }

    public void insertFxSlot(Processor processor, int i) {
        assert processor != null;
        // Same preconditions as insertLane: not null, not present, no parent, index from 0 to the
        // count inclusive.
        assert fxSlots == null || !fxSlots.contains(processor);
        assert processor.getParent() == null;
        assert i >= 0 && i <= fxSlotCount();
        assert isValid();
        if (fxSlots == null)
            fxSlots = new ArrayList();
        beforeAdd(session().getFxSlotType(), this, processor, i);
        fxSlots.add(i, processor);
        processor.attach(session().getFxSlotType(), this);
        onChildAdded(processor);
        if (fxListeners != null) {
            ChildEventList obj = (ChildEventList) fxListeners.get(this);
            if (obj != null)
                obj.fireInserted(new ListParamRef(this, session().getFxSlotType()), i, 1);
        }
    }

    protected void detachFxSlot(Processor processor, int i, boolean flag) {
        assert processor != null;
        assert fxSlots != null;
        assert fxSlots.contains(processor);
        assert processor.getParent() == this;
        assert i >= 0 && i < fxSlots.size();
        assert ((Processor) fxSlots.get(i)).equals(processor);
        assert isValid();
        beforeRemove(session().getFxSlotType(), this, processor, i, flag);
        // As with lanes, listeners are told of the removal while the processor is still at index
        // i.
        if (fxListeners != null) {
            ChildEventList obj = (ChildEventList) fxListeners.get(this);
            if (obj != null)
                obj.fireRemoved(new ListParamRef(this, session().getFxSlotType()), i, 1);
        }
        fxSlots.remove(i);
        processor.attach((ParentRef) null, (ChangeContext) null);
    }

    protected void clearFxSlots() {
        assert isValid();
        if (fxSlots != null && fxSlots.isEmpty() == false) {
            beforeClear(session().getFxSlotType(), this);
            if (fxListeners != null) {
                ChildEventList obj = (ChildEventList) fxListeners.get(this);
                if (obj != null)
                    obj.fireRemoved(new ListParamRef(this, session().getFxSlotType()), 0, fxSlots.size());
            }
            // Detaches every slot before the field is reset to null; beforeClear is the only hook
            // called.
            for (Iterator iterator = fxSlots.iterator(); iterator.hasNext(); ((Processor) iterator.next()).attach((ParentRef) null, (ChangeContext) null))
                ;
            fxSlots = null;
        }
    }

    public void addFxSlotsListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        if (fxListeners == null)
            fxListeners = new HashMap();
        ChildEventList result = (ChildEventList) fxListeners.get(this);
        if (result == null) {
            result = new ChildEventList();
            fxListeners.put(this, result);
        }
        // Registration keyed by this container in the shared fx map, created on first use.
        result.addListener(fxSlotsRef(), childlistener);
    }

    public void removeFxSlotsListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        assert fxListeners != null;
        if (fxListeners != null) {
            ChildEventList result = (ChildEventList) fxListeners.get(this);
            assert result != null;
            if (result != null) {
                result.removeListener(fxSlotsRef(), childlistener);
                if (result.isEmpty()) {
                    fxListeners.remove(this);
                }
            }
        }
    }

    /**
     * The send list repeats the same pattern for Processor children under the send type.
     */
    public List getSends() {
        assert isValid();
        return sends == null ? Collections.EMPTY_LIST : Collections
                .unmodifiableList(sends);
    }

    @Override
    public ListParamRef sendsRef() {
        assert isValid();
        return new ListParamRef(this, session().getSendType());
    }

    @Override
    public int sendCount() {
        assert isValid();
        return sends == null ? 0 : sends.size();
    }

    public Processor getSend(int i) {
        assert i >= 0;
        assert i < sendCount();
        assert isValid();
        return (Processor) sends.get(i);
    }

    public int indexOfSend(Node node) {
        assert node != null;
        assert node instanceof Processor;
        assert isValid();
        return sends == null ? -1 : sends.indexOf(node);
    }

    public void addSendAt(Processor processor, int i) {
        assert isValid();
        insertSend(processor, i);
    }

    public final void addSend(Processor processor) {
        assert isValid();
        addSendAt(processor, sendCount());
    }

    public void insertSend(Processor processor, int i) {
        assert processor != null;
        // The processor must not be a child anywhere yet (null parent) and must not already be in
        // this list.
        assert sends == null || !sends.contains(processor);
        assert processor.getParent() == null;
        assert i >= 0 && i <= sendCount();
        assert isValid();
        if (sends == null)
            sends = new ArrayList();
        beforeAdd(session().getSendType(), this, processor, i);
        sends.add(i, processor);
        processor.attach(session().getSendType(), this);
        onChildAdded(processor);
        if (sendListeners != null) {
            ChildEventList obj = (ChildEventList) sendListeners.get(this);
            if (obj != null)
                obj.fireInserted(new ListParamRef(this, session().getSendType()), i, 1);
        }
    }

    protected void detachSend(Processor processor, int i, boolean flag) {
        assert processor != null;
        assert sends != null;
        assert sends.contains(processor);
        assert processor.getParent() == this;
        assert i >= 0 && i < sends.size();
        assert ((Processor) sends.get(i)).equals(processor);
        assert isValid();
        beforeRemove(session().getSendType(), this, processor, i, flag);
        // The event is fired before sends.remove and before the processor's parent is cleared.
        if (sendListeners != null) {
            ChildEventList obj = (ChildEventList) sendListeners.get(this);
            if (obj != null)
                obj.fireRemoved(new ListParamRef(this, session().getSendType()), i, 1);
        }
        sends.remove(i);
        processor.attach((ParentRef) null, (ChangeContext) null);
    }

    protected void clearSends() {
        assert isValid();
        if (sends != null && sends.isEmpty() == false) {
            beforeClear(session().getSendType(), this);
            if (sendListeners != null) {
                ChildEventList obj = (ChildEventList) sendListeners.get(this);
                if (obj != null)
                    obj.fireRemoved(new ListParamRef(this, session().getSendType()), 0, sends.size());
            }
            for (Iterator iterator = sends.iterator(); iterator.hasNext(); ((Processor) iterator.next()).attach((ParentRef) null, (ChangeContext) null))
                ;
            sends = null;
        }
    }

    public void addSendsListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        if (sendListeners == null)
            sendListeners = new HashMap();
        ChildEventList result = (ChildEventList) sendListeners.get(this);
        if (result == null) {
            result = new ChildEventList();
            sendListeners.put(this, result);
        }
        // The shared send registry is created lazily and keyed by this container.
        result.addListener(sendsRef(), childlistener);
    }

    public void removeSendsListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        assert sendListeners != null;
        if (sendListeners != null) {
            ChildEventList result = (ChildEventList) sendListeners.get(this);
            assert result != null;
            if (result != null) {
                result.removeListener(sendsRef(), childlistener);
                if (result.isEmpty()) {
                    sendListeners.remove(this);
                }
            }
        }
    }

    /**
     * The output list follows the same pattern again, for Processor children under the output
     * type.
     */
    public List getOutputs() {
        assert isValid();
        return outputs == null ? Collections.EMPTY_LIST : Collections
                .unmodifiableList(outputs);
    }

    @Override
    public ListParamRef outputsRef() {
        assert isValid();
        return new ListParamRef(this, session().getOutputType());
    }

    @Override
    public int outputCount() {
        assert isValid();
        return outputs == null ? 0 : outputs.size();
    }

    public Processor getOutput(int i) {
        assert i >= 0;
        assert i < outputCount();
        assert isValid();
        return (Processor) outputs.get(i);
    }

    public int indexOfOutput(Node node) {
        assert node != null;
        assert node instanceof Processor;
        assert isValid();
        return outputs == null ? -1 : outputs.indexOf(node);
    }

    public void addOutputAt(Processor processor, int i) {
        assert isValid();
        insertOutput(processor, i);
    }

    public final void addOutput(Processor processor) {
        assert isValid();
        addOutputAt(processor, outputCount());
    }

    public void insertOutput(Processor processor, int i) {
        assert processor != null;
        assert outputs == null || !outputs.contains(processor);
        assert processor.getParent() == null;
        // Index must lie between 0 and outputCount() inclusive; the count is 0 while the list is
        // still null.
        assert i >= 0 && i <= outputCount();
        assert isValid();
        if (outputs == null)
            outputs = new ArrayList();
        beforeAdd(session().getOutputType(), this, processor, i);
        outputs.add(i, processor);
        processor.attach(session().getOutputType(), this);
        onChildAdded(processor);
        if (outputListeners != null) {
            ChildEventList obj = (ChildEventList) outputListeners.get(this);
            if (obj != null)
                obj.fireInserted(new ListParamRef(this, session().getOutputType()), i, 1);
        }
    }

    protected void detachOutput(Processor processor, int i, boolean flag) {
        assert processor != null;
        assert outputs != null;
        assert outputs.contains(processor);
        assert processor.getParent() == this;
        assert i >= 0 && i < outputs.size();
        assert ((Processor) outputs.get(i)).equals(processor);
        assert isValid();
        beforeRemove(session().getOutputType(), this, processor, i, flag);
        // Listeners see the output removed while it is still in place, and only then is it
        // detached.
        if (outputListeners != null) {
            ChildEventList obj = (ChildEventList) outputListeners.get(this);
            if (obj != null)
                obj.fireRemoved(new ListParamRef(this, session().getOutputType()), i, 1);
        }
        outputs.remove(i);
        processor.attach((ParentRef) null, (ChangeContext) null);
    }

    protected void clearOutputs() {
        assert isValid();
        if (outputs != null && outputs.isEmpty() == false) {
            beforeClear(session().getOutputType(), this);
            if (outputListeners != null) {
                ChildEventList obj = (ChildEventList) outputListeners.get(this);
                if (obj != null)
                    obj.fireRemoved(new ListParamRef(this, session().getOutputType()), 0, outputs.size());
            }
            // Each output's parent reference and context are set to null before the list field is
            // reset.
            for (Iterator iterator = outputs.iterator(); iterator.hasNext(); ((Processor) iterator.next()).attach((ParentRef) null, (ChangeContext) null))
                ;
            outputs = null;
        }
    }

    public void addOutputsListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        if (outputListeners == null)
            outputListeners = new HashMap();
        ChildEventList result = (ChildEventList) outputListeners.get(this);
        if (result == null) {
            result = new ChildEventList();
            outputListeners.put(this, result);
        }
        // Adds to the output registry, creating the map and the per-container list on first use.
        result.addListener(outputsRef(), childlistener);
    }

    public void removeOutputsListener(ChildListener childlistener) {
        assert childlistener != null;
        assert isValid();
        assert outputListeners != null;
        if (outputListeners != null) {
            ChildEventList result = (ChildEventList) outputListeners.get(this);
            assert result != null;
            if (result != null) {
                result.removeListener(outputsRef(), childlistener);
                if (result.isEmpty()) {
                    outputListeners.remove(this);
                }
            }
        }
    }

    public Engine getEngine() {
        return engine;
    }

    /**
     * Builds a new reference to the engine binding on every call; nothing is cached.
     */
    public BindingParameter engineRef() {
        assert isValid();
        return new BindingParameter(this, session().getEngineHandle());
    }

    public Invocation nameInvocation() {
        assert isValid();
        return new Invocation(this, session().getNameInvocationType());
    }

    @Override
    public final void setNameRecorded(String s) {
        assert isValid();
        // Unlike setName, this records an invocation with the argument packed in an Object array,
        // closes with finish() rather than end(), and leaves the change itself to the abstract
        // setNameValue.
        EditRecorder recorder = EditRecorder.recorderFor(this);
        if (recorder != null)
            recorder.record(nameInvocation(), new Object[]{s});
        setNameValue(s);
        if (recorder != null)
            recorder.finish();
    }

    protected abstract void setNameValue(String s);

    public Invocation laneInvocation() {
        assert isValid();
        return new Invocation(this, session().getLaneInvocationType());
    }

    @Override
    public void addLaneItem(Item item) {
        // The cast means any Item that is not a Lane fails here with a ClassCastException.
        addLaneChecked((Lane) item);
    }

    public final void addLaneChecked(Lane lane) {
        assert isValid();
        // The lane is recorded as the invocation argument before the subclass attaches it, and the
        // record is finished afterwards.
        EditRecorder recorder = EditRecorder.recorderFor(this);
        if (recorder != null)
            recorder.record(laneInvocation(), new Object[]{lane});
        attachLane(lane);
        if (recorder != null)
            recorder.finish();
    }

    protected abstract void attachLane(Lane lane);

    public Invocation outputInvocation() {
        assert isValid();
        return new Invocation(this, session().getOutputInvocationType());
    }

    @Override
    public final void setCaptionRecorded(String s) {
        assert isValid();
        EditRecorder recorder = EditRecorder.recorderFor(this);
        if (recorder != null)
            recorder.record(outputInvocation(), new Object[]{s});
        setCaption(s);
        if (recorder != null)
            recorder.finish();
    }

    protected abstract void setCaption(String s);

    @Override
    public ChangeContext asChangeContext() {
        // Returns the session wrapper rather than this, so callers of the adapter methods get the
        // NodeWrapper form of the node.
        return selfWrapper();
    }

    @Override
    public HostContext asHostContext() {
        // The host and context-holder adapters both return the current session from SessionHolder.
        return session();
    }

    @Override
    public StyleValue asStyleValue() {
        return selfWrapper();
    }

    @Override
    public ContextHolder asContextHolder() {
        return session();
    }

    @Override
    public Object clone() {
        // Returns whatever selfWrapper yields instead of calling super.clone.
        return selfWrapper();
    }

    @Override
    public EngineHandle asEngineHandle() {
        // Returns null until the engine has been created.
        return getEngine();
    }

    @Override
    public Node getOutputNode(int i) {
        // These index adapters pass straight through to the typed getters and carry the same index
        // preconditions.
        return getOutput(i);
    }

    @Override
    public Node getSendNode(int i) {
        return getSend(i);
    }

    @Override
    public Node getFxSlotNode(int i) {
        return getFxSlot(i);
    }

    @Override
    public Item getLaneItem(int i) {
        return getLane(i);
    }
}
