/*
 * Base for device bindings that route each structural edit (dispose, named set, item, entry and
 * node insertion, adding, removing and replacing items) through a final public method that opens
 * an EditRecorder group, runs the matching abstract hook a subclass implements, and closes the
 * group. Each group is described by a ValueView that pairs this object with a method handle
 * fetched from getContext(), so each operation has its own create*View factory. A DeviceAdapter
 * comes from the subclass and is attached with the context descriptor on whichever of initialize,
 * bindContext or bindSerial sets the object up. The remaining getters forward to getContext,
 * getDocument or getEngineState.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueView;
import com.drarovan.ramona.serial.SerialState;

import unnamed.DeviceAdapter;
import unnamed.DeviceHandle;
import unnamed.DeviceParameterSource;
import unnamed.DeviceViewHost;
import unnamed.DeviceDocument;
import unnamed.DocumentAccess;
import unnamed.DocumentBase;
import unnamed.DocumentSource;
import unnamed.BindingContext;
import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ControlBase2;
import unnamed.EntryLike;
import unnamed.ItemLike;
import unnamed.ParamKeys;
import unnamed.SingleItem;

public abstract class AbstractDeviceBinding extends DeviceBase implements DeviceViewHost {
    protected AbstractDeviceBinding() {
    }

    /**
     * Empty and final, so subclasses cannot attach behaviour to reset here.
     */
    protected final void reset() {
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The adapter is built only after super.initialize() has run, so the base state is set up
        // before attach receives this as its host.
        adapter = createAdapter();
        adapter.attach(getContext().getDescriptor(), this);
    }

    /**
     * Called once in each setup path; attach is invoked on the result straight away, so it must
     * not return null.
     */
    protected abstract DeviceAdapter createAdapter();

    @Override
    public void bindContext(ChangeContext ci) {
        super.bindContext(ci);
        // With assertions enabled, this fails if another setup path has already created an adapter
        // on the same object, because every path builds a new one.
        assert adapter == null;
        adapter = createAdapter();
        adapter.attach(getContext().getDescriptor(), this);
    }

    @Override
    public void bindSerial(SerialState s) {
        super.bindSerial(s);
        assert adapter == null;
        adapter = createAdapter();
        adapter.attach(getContext().getDescriptor(), this);
    }

    public abstract EngineState getEngineState();

    /**
     * The base implementation throws IllegalStateException, and every descriptor, method handle
     * and context getter in this class goes through it, so they work only when a subclass supplies
     * the context.
     */
    public DeviceContext getContext() { throw new IllegalStateException(); }

    /**
     * The parent is cast, so a parent that is not a DeviceDocument raises ClassCastException.
     */
    public DeviceDocument getDocument() { return (DeviceDocument)super.getParent(); }
    public DeviceAdapter getAdapter() { return adapter; }

    /**
     * Valid only on an attached binding; the parameter view pairs this object with the context
     * descriptor.
     */
    public BindingParameter createParamView() {
        assert isAttached();
        return new BindingParameter(this, getContext().getDescriptor());
    }

    public ValueView createGroupView() {
        assert isAttached();
        return new ValueView(this, getContext().getDisposeMethod());
    }

    // Each operation is reported to the active edit recorder, if any, around its implementation.
    @Override
    public final void dispose() {
        assert isAttached();
        // When forTarget returns null, the hook runs on its own with no begin or end.
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createGroupView(), null);
        performDispose();
        if (edit != null)
            edit.end();
    }

    protected abstract void performDispose();

    public ValueView createChildView() {
        assert isAttached();
        return new ValueView(this, getContext().getSetNamedMethod());
    }

    @Override
    public final void setNamed(String key, int i) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        // The arguments are recorded in call order, with i boxed to an Integer, so the recorded
        // array matches the setNamed signature.
        if (edit != null)
            edit.begin(createChildView(), new Object[] { key, i });
        setNamedValue(key, i);
        if (edit != null)
            edit.end();
    }

    protected abstract void setNamedValue(String key, int i);

    public ValueView createSendView() {
        assert isAttached();
        return new ValueView(this, getContext().getInsertItemMethod());
    }

    public void insertItem(ItemLike item, int index, boolean save) {
        // Entry point for the generic ItemLike type; an argument that is not a SingleItem raises
        // ClassCastException before anything is recorded.
        insertItemAt((SingleItem)item, index, save);
    }

    /**
     * Also public, so callers that already hold a SingleItem skip the cast.
     */
    public final void insertItemAt(SingleItem item, int index, boolean save) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createSendView(), new Object[] { item, index, save });
        doInsertItem(item, index, save);
        if (edit != null)
            edit.end();
    }

    protected abstract void doInsertItem(SingleItem item, int index, boolean save);

    public ValueView createListView() {
        assert isAttached();
        return new ValueView(this, getContext().getInsertItemsMethod());
    }

    @Override
    public final void insertItems(List items, int index, boolean save) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createListView(), new Object[]{ items, index, save });
        doInsertItems(items, index, save);
        if (edit != null)
            edit.end();
    }

    protected abstract void doInsertItems(List items, int index, boolean save);

    public ValueView createEntryView() {
        assert isAttached();
        return new ValueView(this, getContext().getInsertEntryMethod());
    }

    public void insertEntry(EntryLike entry, int index, boolean save) {
        // Same cast pattern as insertItem: an entry that is not an EntryRef fails with
        // ClassCastException.
        insertEntryAt((EntryRef)entry, index, save);
    }

    public final void insertEntryAt(EntryRef entry, int index, boolean save) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createEntryView(), new Object[] { entry, index, save });
        doInsertEntry(entry, index, save);
        if (edit != null)
            edit.end();
    }

    protected abstract void doInsertEntry(EntryRef entry, int index, boolean save);

    public ValueView createRouteView() {
        assert isAttached();
        return new ValueView(this, getContext().getInsertNodeMethod());
    }

    public void insertNode(DeviceHandle node, int index, boolean save) {
        // Same for nodes: the DeviceHandle must be a DeviceNode.
        insertNodeAt((DeviceNode)node, index, save);
    }

    public final void insertNodeAt(DeviceNode node, int index, boolean save) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createRouteView(), new Object[] { node, index, save });
        doInsertNode(node, index, save);
        if (edit != null)
            edit.end();
    }

    protected abstract void doInsertNode(DeviceNode node, int index, boolean save);

    public ValueView createSlotView() {
        assert isAttached();
        return new ValueView(this, getContext().getAddItemsMethod());
    }

    @Override
    public final void addItems(List items, int index, boolean save) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createSlotView(), new Object[] { items, index, save });
        doAddItems(items, index, save);
        if (edit != null)
            edit.end();
    }

    protected abstract void doAddItems(List items, int index, boolean save);

    public ValueView createStateView() {
        assert isAttached();
        // removeAll records no arguments, so its group carries only the view.
        return new ValueView(this, getContext().getRemoveAllMethod());
    }

    public final void removeAll() {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createStateView(), null);
        doRemoveAll();
        if (edit != null)
            edit.end();
    }

    protected abstract void doRemoveAll();

    public ValueView createRangeView() {
        assert isAttached();
        return new ValueView(this, getContext().getRemoveItemsMethod());
    }

    public final void removeItems(List items) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        // The single list argument is wrapped in a one-element array to match the removeItems
        // parameter list.
        if (edit != null)
            edit.begin(createRangeView(), new Object[]{ items });
        doRemoveItems(items);
        if (edit != null)
            edit.end();
    }

    protected abstract void doRemoveItems(List items);

    public ValueView createEnvelopeView() {
        assert isAttached();
        return new ValueView(this, getContext().getReplaceItemsMethod());
    }

    public final void replaceItems(List items) {
        assert isAttached();
        EditRecorder edit = EditRecorder.forTarget(this);
        if (edit != null)
            edit.begin(createEnvelopeView(), new Object[]{ items });
        doReplaceItems(items);
        if (edit != null)
            edit.end();
    }

    protected abstract void doReplaceItems(List items);

    /**
     * These overrides satisfy DeviceViewHost and the base types by returning one of three objects,
     * the document, the context or the engine state, each typed as the interface that asks for it.
     */
    @Override public DocumentBase getParent() { return getDocument(); }
    @Override public ContextSource getContextSource() { return getContext(); }
    @Override public DeviceBase getStateBase() { return getEngineState(); }
    @Override public DocumentAccess getDocumentAccess() { return getDocument(); }
    @Override public HostContext getHostContext() { return getContext(); }
    @Override public ModelObject getModelObject() { return getEngineState(); }
    @Override public ContextProvider getContextProvider() { return getContext(); }
    @Override public StateSource getStateSource() { return getEngineState(); }
    @Override public BindingContext getBindingContext() { return getContext(); }
    @Override public DeviceParameterSource getParameterSource() { return getEngineState(); }
    @Override public ParamKeys getParamKeys() { return getContext(); }
    @Override public ControlBase2 getControlBase() { return getEngineState(); }
    @Override public ChangeContext getChangeContext() { return getEngineState(); }
    @Override public ContextHolder getContextHolder() { return getContext(); }
    /**
     * clone returns the engine state object rather than a copy of this binding.
     */
    @Override public Object clone() { return getEngineState(); }
    @Override public DocumentSource getDocumentSource() { return getDocument(); }

    /**
     * Null until createAdapter runs in one of the setup paths; protected, so subclasses read it
     * directly as well as through getAdapter.
     */
    protected DeviceAdapter adapter;
}
