/*
 * Defines an abstract device base that owns a fixed set of Slot objects, each built by a subclass
 * factory method and bound to its own key from the process-wide registry, with this device as
 * owner. The slots are filled either by initialize, which creates all of them and then binds all
 * of them, or by one of the two finishObject overloads, which create and bind each slot in turn
 * after asserting that its field is still empty. The rest of the class exposes the slots and wraps
 * registry keys in new BindingParameter, IntControl and ContextBinding objects, asserting that the
 * device is linked. The many context and handle accessors return either the shared registry or
 * this device resolved as a DeviceHandle3. An EvalContext is built lazily on first request and
 * dropped again by reset.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ContextBinding;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.serial.SerialState;

/**
 * A concrete subclass must implement every create*Slot factory. It must also be a DeviceHandle3 at
 * runtime, because asDeviceHandle casts this to that type and every handle accessor goes through
 * that cast.
 */
public abstract class AbstractSlotDevice extends BaseDevice implements Attachable {

    /**
     * Assigned only by init, so it stays null until init has run.
     */
    protected ParentGraph parentGraph;
    /**
     * Stays 0 until init stores the caller's value. indexParameter does not read this field; it
     * builds its parameter from the registry's indexKey.
     */
    protected int index = 0;

    /**
     * Every slot field below stays null until initialize or a finishObject overload fills it. The
     * finishObject paths assert null before assigning, so with assertions enabled only one fill
     * path may run per instance.
     */
    protected Slot hostSlot;
    protected Slot dataSlot;
    protected Slot invariantSlot;
    protected Slot schemaSlot;
    protected Slot docIdSlot;
    protected Slot nameSlot;
    protected Slot contextSlot;
    protected Slot sourceSlot;
    protected Slot ownerSlot;
    protected Slot bindingSlot;
    protected Slot noteSlot;
    protected Slot midiSlot;
    protected Slot sourceItemSlot;
    protected Slot clipSlot;
    protected Slot itemSlot;
    protected Slot settingsSlot;
    protected Slot mixSlot;
    protected Slot routeSlot;
    protected Slot portSlot;
    protected Slot keyboardSlot;
    protected Slot stateSlot;
    protected Slot deviceSlot;
    protected Slot handleSlot;
    protected Slot parentSlot;
    protected Slot childSlot;
    protected Slot traitSlot;
    protected Slot modSlot;
    protected Slot stepSlot;
    protected Slot rootSlot;
    /**
     * Cache for getEvalContext. It is built on first use and cleared by reset, so it is never
     * shared across a reset.
     */
    private EvalContext evalContext;

    /**
     * Does no setup itself; placement comes from init, and the slots come from initialize or
     * finishObject.
     */
    protected AbstractSlotDevice() {
    }

    /**
     * Being final, this cannot be overridden, so every subclass records its graph and position the
     * same way. The null check is an assert and only runs with assertions enabled; nothing stops a
     * second call from replacing both values.
     */
    final protected void init(ParentGraph parentGraph, int index) {
        assert parentGraph != null;
        this.parentGraph = parentGraph;
        this.index = index;
    }

    @Override
    protected void initialize() {
        // Runs the base initialization before any slot exists, so anything the superclass prepares
        // is in place when the factories run.
        super.initialize();

        // Creation phase: every slot is created before any is bound. A factory that inspects other
        // fields therefore sees earlier slots created but still unbound, and later slots still
        // null.
        hostSlot = createHostSlot();
        dataSlot = createDataSlot();
        invariantSlot = createInvariantSlot();
        schemaSlot = createSchemaSlot();
        docIdSlot = createDocIdSlot();
        nameSlot = createNameSlot();
        contextSlot = createContextSlot();
        sourceSlot = createSourceSlot();
        ownerSlot = createOwnerSlot();
        bindingSlot = createBindingSlot();
        noteSlot = createNoteSlot();
        midiSlot = createMidiSlot();
        sourceItemSlot = createSourceItemSlot();
        clipSlot = createClipSlot();
        itemSlot = createItemSlot();
        settingsSlot = createSettingsSlot();
        mixSlot = createMixSlot();
        routeSlot = createRouteSlot();
        portSlot = createPortSlot();
        keyboardSlot = createKeyboardSlot();
        stateSlot = createStateSlot();
        deviceSlot = createDeviceSlot();
        handleSlot = createHandleSlot();
        parentSlot = createParentSlot();
        childSlot = createChildSlot();
        traitSlot = createTraitSlot();
        modSlot = createModSlot();
        stepSlot = createStepSlot();
        rootSlot = createRootSlot();

        // Binding phase: each slot is tied to its own registry key with this device as owner, in
        // the same order as creation. registry() returns the same singleton on every call, so all
        // keys come from one registry.
        hostSlot.bind(registry().hostSlotKey(), this);
        dataSlot.bind(registry().dataSlotKey(), this);
        invariantSlot.bind(registry().invariantSlotKey(), this);
        schemaSlot.bind(registry().schemaSlotKey(), this);
        docIdSlot.bind(registry().docIdSlotKey(), this);
        nameSlot.bind(registry().nameSlotKey(), this);
        contextSlot.bind(registry().contextSlotKey(), this);
        sourceSlot.bind(registry().sourceSlotKey(), this);
        ownerSlot.bind(registry().ownerSlotKey(), this);
        bindingSlot.bind(registry().bindingSlotKey(), this);
        noteSlot.bind(registry().noteSlotKey(), this);
        midiSlot.bind(registry().midiSlotKey(), this);
        sourceItemSlot.bind(registry().sourceItemSlotKey(), this);
        clipSlot.bind(registry().clipSlotKey(), this);
        itemSlot.bind(registry().itemSlotKey(), this);
        settingsSlot.bind(registry().settingsSlotKey(), this);
        mixSlot.bind(registry().mixSlotKey(), this);
        routeSlot.bind(registry().routeSlotKey(), this);
        portSlot.bind(registry().portSlotKey(), this);
        keyboardSlot.bind(registry().keyboardSlotKey(), this);
        stateSlot.bind(registry().stateSlotKey(), this);
        deviceSlot.bind(registry().deviceSlotKey(), this);
        handleSlot.bind(registry().handleSlotKey(), this);
        parentSlot.bind(registry().parentSlotKey(), this);
        childSlot.bind(registry().childSlotKey(), this);
        traitSlot.bind(registry().traitSlotKey(), this);
        modSlot.bind(registry().modSlotKey(), this);
        stepSlot.bind(registry().stepSlotKey(), this);
        rootSlot.bind(registry().rootSlotKey(), this);
    }

    /**
     * Each factory is called once per fill path, and its result is dereferenced at once by bind. A
     * null return therefore throws a NullPointerException before the next slot is handled.
     */
    protected abstract Slot createHostSlot();

    protected abstract Slot createDataSlot();

    protected abstract Slot createInvariantSlot();

    protected abstract Slot createSchemaSlot();

    protected abstract Slot createDocIdSlot();

    protected abstract Slot createNameSlot();

    protected abstract Slot createContextSlot();

    protected abstract Slot createSourceSlot();

    protected abstract Slot createOwnerSlot();

    protected abstract Slot createBindingSlot();

    protected abstract Slot createNoteSlot();

    protected abstract Slot createMidiSlot();

    protected abstract Slot createSourceItemSlot();

    protected abstract Slot createClipSlot();

    protected abstract Slot createItemSlot();

    protected abstract Slot createSettingsSlot();

    protected abstract Slot createMixSlot();

    protected abstract Slot createRouteSlot();

    protected abstract Slot createPortSlot();

    protected abstract Slot createKeyboardSlot();

    protected abstract Slot createStateSlot();

    protected abstract Slot createDeviceSlot();

    protected abstract Slot createHandleSlot();

    protected abstract Slot createParentSlot();

    protected abstract Slot createChildSlot();

    protected abstract Slot createTraitSlot();

    protected abstract Slot createModSlot();

    protected abstract Slot createStepSlot();

    protected abstract Slot createRootSlot();

    /**
     * Alternative fill path taken when the object is completed through a ChangeContext. The
     * superclass finishes first, and then each slot goes through assert-empty, create, bind.
     */
    @Override
    public void finishObject(ChangeContext context) {
        super.finishObject(context);

        // If initialize has already filled this instance and assertions are enabled, this fails on
        // the first slot. Without assertions, the field is simply overwritten with a newly created
        // slot.
        assert hostSlot == null;
        // Unlike initialize, each slot is bound before the next one is created. A factory that
        // looks at an earlier slot here therefore finds it already bound.
        hostSlot = createHostSlot();
        hostSlot.bind(registry().hostSlotKey(), this);

        assert dataSlot == null;
        dataSlot = createDataSlot();
        dataSlot.bind(registry().dataSlotKey(), this);

        assert invariantSlot == null;
        invariantSlot = createInvariantSlot();
        invariantSlot.bind(registry().invariantSlotKey(), this);

        assert schemaSlot == null;
        schemaSlot = createSchemaSlot();
        schemaSlot.bind(registry().schemaSlotKey(), this);

        assert docIdSlot == null;
        docIdSlot = createDocIdSlot();
        docIdSlot.bind(registry().docIdSlotKey(), this);

        assert nameSlot == null;
        nameSlot = createNameSlot();
        nameSlot.bind(registry().nameSlotKey(), this);

        assert contextSlot == null;
        contextSlot = createContextSlot();
        contextSlot.bind(registry().contextSlotKey(), this);

        assert sourceSlot == null;
        sourceSlot = createSourceSlot();
        sourceSlot.bind(registry().sourceSlotKey(), this);

        assert ownerSlot == null;
        ownerSlot = createOwnerSlot();
        ownerSlot.bind(registry().ownerSlotKey(), this);

        assert bindingSlot == null;
        bindingSlot = createBindingSlot();
        bindingSlot.bind(registry().bindingSlotKey(), this);

        assert noteSlot == null;
        noteSlot = createNoteSlot();
        noteSlot.bind(registry().noteSlotKey(), this);

        assert midiSlot == null;
        midiSlot = createMidiSlot();
        midiSlot.bind(registry().midiSlotKey(), this);

        assert sourceItemSlot == null;
        sourceItemSlot = createSourceItemSlot();
        sourceItemSlot.bind(registry().sourceItemSlotKey(), this);

        assert clipSlot == null;
        clipSlot = createClipSlot();
        clipSlot.bind(registry().clipSlotKey(), this);

        assert itemSlot == null;
        itemSlot = createItemSlot();
        itemSlot.bind(registry().itemSlotKey(), this);

        assert settingsSlot == null;
        settingsSlot = createSettingsSlot();
        settingsSlot.bind(registry().settingsSlotKey(), this);

        assert mixSlot == null;
        mixSlot = createMixSlot();
        mixSlot.bind(registry().mixSlotKey(), this);

        assert routeSlot == null;
        routeSlot = createRouteSlot();
        routeSlot.bind(registry().routeSlotKey(), this);

        assert portSlot == null;
        portSlot = createPortSlot();
        portSlot.bind(registry().portSlotKey(), this);

        assert keyboardSlot == null;
        keyboardSlot = createKeyboardSlot();
        keyboardSlot.bind(registry().keyboardSlotKey(), this);

        assert stateSlot == null;
        stateSlot = createStateSlot();
        stateSlot.bind(registry().stateSlotKey(), this);

        assert deviceSlot == null;
        deviceSlot = createDeviceSlot();
        deviceSlot.bind(registry().deviceSlotKey(), this);

        assert handleSlot == null;
        handleSlot = createHandleSlot();
        handleSlot.bind(registry().handleSlotKey(), this);

        assert parentSlot == null;
        parentSlot = createParentSlot();
        parentSlot.bind(registry().parentSlotKey(), this);

        assert childSlot == null;
        childSlot = createChildSlot();
        childSlot.bind(registry().childSlotKey(), this);

        assert traitSlot == null;
        traitSlot = createTraitSlot();
        traitSlot.bind(registry().traitSlotKey(), this);

        assert modSlot == null;
        modSlot = createModSlot();
        modSlot.bind(registry().modSlotKey(), this);

        assert stepSlot == null;
        stepSlot = createStepSlot();
        stepSlot.bind(registry().stepSlotKey(), this);

        assert rootSlot == null;
        rootSlot = createRootSlot();
        rootSlot.bind(registry().rootSlotKey(), this);
    }

    /**
     * Same sequence as the ChangeContext overload; only the argument handed to the superclass
     * differs. Any change to the slot list must be repeated in initialize and in both overloads,
     * or some path will leave a field null.
     */
    @Override
    public void finishObject(SerialState state) {
        super.finishObject(state);

        // Same single-fill rule: with assertions enabled, a slot that is already set fails here.
        assert hostSlot == null;
        hostSlot = createHostSlot();
        hostSlot.bind(registry().hostSlotKey(), this);

        assert dataSlot == null;
        dataSlot = createDataSlot();
        dataSlot.bind(registry().dataSlotKey(), this);

        assert invariantSlot == null;
        invariantSlot = createInvariantSlot();
        invariantSlot.bind(registry().invariantSlotKey(), this);

        assert schemaSlot == null;
        schemaSlot = createSchemaSlot();
        schemaSlot.bind(registry().schemaSlotKey(), this);

        assert docIdSlot == null;
        docIdSlot = createDocIdSlot();
        docIdSlot.bind(registry().docIdSlotKey(), this);

        assert nameSlot == null;
        nameSlot = createNameSlot();
        nameSlot.bind(registry().nameSlotKey(), this);

        assert contextSlot == null;
        contextSlot = createContextSlot();
        contextSlot.bind(registry().contextSlotKey(), this);

        assert sourceSlot == null;
        sourceSlot = createSourceSlot();
        sourceSlot.bind(registry().sourceSlotKey(), this);

        assert ownerSlot == null;
        ownerSlot = createOwnerSlot();
        ownerSlot.bind(registry().ownerSlotKey(), this);

        assert bindingSlot == null;
        bindingSlot = createBindingSlot();
        bindingSlot.bind(registry().bindingSlotKey(), this);

        assert noteSlot == null;
        noteSlot = createNoteSlot();
        noteSlot.bind(registry().noteSlotKey(), this);

        assert midiSlot == null;
        midiSlot = createMidiSlot();
        midiSlot.bind(registry().midiSlotKey(), this);

        assert sourceItemSlot == null;
        sourceItemSlot = createSourceItemSlot();
        sourceItemSlot.bind(registry().sourceItemSlotKey(), this);

        assert clipSlot == null;
        clipSlot = createClipSlot();
        clipSlot.bind(registry().clipSlotKey(), this);

        assert itemSlot == null;
        itemSlot = createItemSlot();
        itemSlot.bind(registry().itemSlotKey(), this);

        assert settingsSlot == null;
        settingsSlot = createSettingsSlot();
        settingsSlot.bind(registry().settingsSlotKey(), this);

        assert mixSlot == null;
        mixSlot = createMixSlot();
        mixSlot.bind(registry().mixSlotKey(), this);

        assert routeSlot == null;
        routeSlot = createRouteSlot();
        routeSlot.bind(registry().routeSlotKey(), this);

        assert portSlot == null;
        portSlot = createPortSlot();
        portSlot.bind(registry().portSlotKey(), this);

        assert keyboardSlot == null;
        keyboardSlot = createKeyboardSlot();
        keyboardSlot.bind(registry().keyboardSlotKey(), this);

        assert stateSlot == null;
        stateSlot = createStateSlot();
        stateSlot.bind(registry().stateSlotKey(), this);

        assert deviceSlot == null;
        deviceSlot = createDeviceSlot();
        deviceSlot.bind(registry().deviceSlotKey(), this);

        assert handleSlot == null;
        handleSlot = createHandleSlot();
        handleSlot.bind(registry().handleSlotKey(), this);

        assert parentSlot == null;
        parentSlot = createParentSlot();
        parentSlot.bind(registry().parentSlotKey(), this);

        assert childSlot == null;
        childSlot = createChildSlot();
        childSlot.bind(registry().childSlotKey(), this);

        assert traitSlot == null;
        traitSlot = createTraitSlot();
        traitSlot.bind(registry().traitSlotKey(), this);

        assert modSlot == null;
        modSlot = createModSlot();
        modSlot.bind(registry().modSlotKey(), this);

        assert stepSlot == null;
        stepSlot = createStepSlot();
        stepSlot.bind(registry().stepSlotKey(), this);

        assert rootSlot == null;
        rootSlot = createRootSlot();
        rootSlot.bind(registry().rootSlotKey(), this);
    }

    // Resolves this object to its handle through the global registry.
    public DeviceHandle3 asDeviceHandle() {
        return (DeviceHandle3) GlobalContext.getInstance().resolveHandle((StyleValue) (DeviceHandle3) this);
    }

    /**
     * Always the GlobalContext singleton, so every device shares one registry for slot keys,
     * parameter keys and context objects.
     */
    public ContextRegistry2 registry() {
        return GlobalContext.getInstance();
    }

    public ParentGraph getParentGraph() {
        return parentGraph;
    }

    /**
     * Returns a new BindingParameter on every call that pairs this device with the index key, so
     * two calls never give the same object. The linked check applies only with assertions enabled.
     */
    public BindingParameter indexParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().indexKey());
    }

    /**
     * Same pattern as the parameters, but it yields an IntControl over the host control key
     * instead of a BindingParameter.
     */
    public IntControl hostControl() {
        assert isLinked();
        return new IntControl(this, registry().hostControlKey());
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Returns null if neither initialize nor a finishObject overload has run yet; the same holds
     * for every slot getter below.
     */
    public Slot getHostSlot() {
        return this.hostSlot;
    }

    /**
     * Uses the same registry key that initialize and finishObject pass to hostSlot.bind, so this
     * parameter and the bound slot refer to one key. Each *SlotParameter method below follows this
     * pairing for its own slot.
     */
    public BindingParameter hostSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().hostSlotKey());
    }

    public Slot getDataSlot() {
        return this.dataSlot;
    }

    public BindingParameter dataSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().dataSlotKey());
    }

    public Slot getInvariantSlot() {
        return this.invariantSlot;
    }

    public BindingParameter invariantSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().invariantSlotKey());
    }

    public Slot getSchemaSlot() {
        return this.schemaSlot;
    }

    public BindingParameter schemaSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().schemaSlotKey());
    }

    public Slot getDocIdSlot() {
        return this.docIdSlot;
    }

    public BindingParameter docIdSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().docIdSlotKey());
    }

    public Slot getNameSlot() {
        return this.nameSlot;
    }

    public BindingParameter nameSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().nameSlotKey());
    }

    public Slot getContextSlot() {
        return this.contextSlot;
    }

    public BindingParameter contextSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().contextSlotKey());
    }

    public Slot getSourceSlot() {
        return this.sourceSlot;
    }

    public BindingParameter sourceSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().sourceSlotKey());
    }

    public Slot getOwnerSlot() {
        return this.ownerSlot;
    }

    public BindingParameter ownerSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().ownerSlotKey());
    }

    public Slot getBindingSlot() {
        return this.bindingSlot;
    }

    public BindingParameter bindingSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().bindingSlotKey());
    }

    public Slot getNoteSlot() {
        return this.noteSlot;
    }

    public BindingParameter noteSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().noteSlotKey());
    }

    public Slot getMidiSlot() {
        return this.midiSlot;
    }

    public BindingParameter midiSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().midiSlotKey());
    }

    public Slot getSourceItemSlot() {
        return this.sourceItemSlot;
    }

    public BindingParameter sourceItemSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().sourceItemSlotKey());
    }

    public Slot getClipSlot() {
        return this.clipSlot;
    }

    public BindingParameter clipSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().clipSlotKey());
    }

    public Slot getItemSlot() {
        return this.itemSlot;
    }

    public BindingParameter itemSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().itemSlotKey());
    }

    public Slot getSettingsSlot() {
        return this.settingsSlot;
    }

    public BindingParameter settingsSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().settingsSlotKey());
    }

    public Slot getMixSlot() {
        return this.mixSlot;
    }

    public BindingParameter mixSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().mixSlotKey());
    }

    public Slot getRouteSlot() {
        return this.routeSlot;
    }

    public BindingParameter routeSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().routeSlotKey());
    }

    public Slot getPortSlot() {
        return this.portSlot;
    }

    public BindingParameter portSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().portSlotKey());
    }

    public Slot getKeyboardSlot() {
        return this.keyboardSlot;
    }

    public BindingParameter keyboardSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().keyboardSlotKey());
    }

    public Slot getStateSlot() {
        return this.stateSlot;
    }

    public BindingParameter stateSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().stateSlotKey());
    }

    public Slot getDeviceSlot() {
        return this.deviceSlot;
    }

    public BindingParameter deviceSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().deviceSlotKey());
    }

    public Slot getHandleSlot() {
        return this.handleSlot;
    }

    public BindingParameter handleSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().handleSlotKey());
    }

    public Slot getParentSlot() {
        return this.parentSlot;
    }

    public BindingParameter parentSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().parentSlotKey());
    }

    public Slot getChildSlot() {
        return this.childSlot;
    }

    public BindingParameter childSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().childSlotKey());
    }

    public Slot getTraitSlot() {
        return this.traitSlot;
    }

    public BindingParameter traitSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().traitSlotKey());
    }

    public Slot getModSlot() {
        return this.modSlot;
    }

    public BindingParameter modSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().modSlotKey());
    }

    public Slot getStepSlot() {
        return this.stepSlot;
    }

    public BindingParameter stepSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().stepSlotKey());
    }

    public Slot getRootSlot() {
        return this.rootSlot;
    }

    public BindingParameter rootSlotParameter() {
        assert isLinked();
        return new BindingParameter(this, registry().rootSlotKey());
    }

    /**
     * The ContextBinding methods draw on a separate family of registry keys from the slot keys.
     * Like the parameters, each call returns a new binding and asserts that the device is linked.
     */
    public ContextBinding slotContextBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().slotContextKey());
    }

    public ContextBinding slotHandleBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().slotHandleKey());
    }

    public ContextBinding settingsContextBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().settingsContextKey());
    }

    public ContextBinding settingsHandleBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().settingsHandleKey());
    }

    /**
     * Uses dataSlotBindingKey, not the dataSlotKey used by dataSlotParameter, so the binding and
     * the parameter address different registry entries. The name, context and source bindings
     * below differ from their slot keys in the same way.
     */
    public ContextBinding dataSlotBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().dataSlotBindingKey());
    }

    public ContextBinding nameSlotBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().nameSlotBindingKey());
    }

    public ContextBinding contextSlotBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().contextSlotBindingKey());
    }

    public ContextBinding sourceSlotBinding() {
        assert isLinked();
        return new ContextBinding(this, registry().sourceSlotBindingKey());
    }

    /**
     * Returns true for every subclass that does not override it; getEvalContext and reset both
     * assert it.
     */
    @Override
    public boolean isInstance() {
        return true;
    }

    /**
     * Built only when the cache is null, so repeated calls return the same object until reset
     * clears it. Both preconditions are asserts and are checked only when assertions are enabled.
     */
    @Override
    public EvalContext getEvalContext() {
        assert isAssigned();
        assert isInstance();
        if (evalContext == null) {
            evalContext = createEvalContext();
        }
        return evalContext;
    }

    /**
     * The cache is cleared after super.reset, so the next getEvalContext builds a fresh context
     * from whatever state the reset leaves behind.
     */
    @Override
    protected void reset() {
        assert isInstance();
        super.reset();
        evalContext = null;
    }

    /**
     * Only delegates to the superclass and adds no check of its own on the slots.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * Each *Context accessor from here on returns the same registry singleton, seen through the
     * interface that the override asks for.
     */
    @Override
    public CoreContext getCoreContext() {
        return registry();
    }

    /**
     * Each handle-style accessor from here on returns this device resolved through asDeviceHandle,
     * so the cast rule and the per-call resolution described there apply to all of them.
     */
    @Override
    public BaseDevice getDevice() {
        return asDeviceHandle();
    }

    @Override
    public HostContext getHostContext() {
        return registry();
    }

    @Override
    public StyleValue getStyleValue() {
        return asDeviceHandle();
    }

    @Override
    public SlotContext getSlotContext() {
        return registry();
    }

    @Override
    public SlotHandle getSlotHandle() {
        return asDeviceHandle();
    }

    @Override
    public SettingsContext getSettingsContext() {
        return registry();
    }

    @Override
    public SettingsHandle getSettingsHandle() {
        return asDeviceHandle();
    }

    @Override
    public PortContext getPortContext() {
        return registry();
    }

    @Override
    public PortHandle getPortHandle() {
        return asDeviceHandle();
    }

    @Override
    public MixContext getMixContext() {
        return registry();
    }

    @Override
    public MixHandle getMixHandle() {
        return asDeviceHandle();
    }

    @Override
    public RouteContext getRouteContext() {
        return registry();
    }

    @Override
    public RouteHandle getRouteHandle() {
        return asDeviceHandle();
    }

    /**
     * The keyboard and MIDI mapper accessors also answer with the registry, not with the resolved
     * handle.
     */
    @Override
    public Keyboard2 getKeyboard() {
        return registry();
    }

    @Override
    public NoteHandle getNoteHandle() {
        return asDeviceHandle();
    }

    @Override
    public MidiMapper getMidiMapper() {
        return registry();
    }

    @Override
    public SourceItem getSourceItem() {
        return asDeviceHandle();
    }

    @Override
    public ClipContext getClipContext() {
        return registry();
    }

    @Override
    public BaseItem2 getBaseItem() {
        return asDeviceHandle();
    }

    /**
     * Unlike the other *Context accessors, this one returns the resolved handle and not the
     * registry.
     */
    @Override
    public ChangeContext getChangeContext() {
        return asDeviceHandle();
    }

    @Override
    public ContextHolder getContextHolder() {
        return registry();
    }

    /**
     * Returns the handle from asDeviceHandle. No new object is allocated and Object.clone is not
     * called, so no CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
        return asDeviceHandle();
    }

}
