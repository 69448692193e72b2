/*
 * Holds the editable state of a parameter node in a document tree: text, position, active flag,
 * MIDI note, pan, gain, envelope and delay times, mute, solo, bypass, an owner and a binding made
 * by the subclass. Most property setters bracket the change with the node's EditRecorder when one
 * exists, an apply step clamps numeric values, and a store step skips equal values, calls
 * propertyChanged, assigns the field, runs an overridable after-hook and then notifies listeners.
 * Most listeners live in static maps keyed by the node. Bypass uses a per-instance list and may be
 * deferred to an enclosing EditScope. Copy and schema accessors route through ServiceRegistry2.
 */
package unnamed;

import java.util.HashMap;

/**
 * Abstract because subclasses must supply createBinding, applyTextValue and applyReset; every
 * other property chain, listener registry and accessor is complete here and shared by all
 * subclasses.
 */
public abstract class AbstractParameter12 extends DocumentNode implements NoteParameters
{
    /**
     * Link to the owning node. setOwner sets it once without notifying anyone, and replaceOwner
     * later swaps it with notifications and detaches the previous owner.
     */
    protected OwnerNode owner;
    protected String text = "";
    protected long position = 0;
    protected boolean active = false;
    /**
     * Stored as a byte. storeMidiNote only receives values already clamped to 0..127, and all of
     * them fit in a byte without wrapping. The default of 60 is inside that range.
     */
    protected byte midiNote = 60;
    /**
     * Kept within -64..64 by applyPan; envelope fields below are kept at or above zero by their
     * apply steps, and gainDb within -60..24.
     */
    protected double pan = 0.0;
    protected double gainDb = 0.0;
    protected double attack = 0.0;
    protected double decay = 0.0;
    protected double release = 0.0;
    protected double hold = 0.0;
    protected double delay = 0.0;
    protected boolean muted = false;
    protected boolean soloed = false;

    /**
     * Created once per node by initialize or by either initFrom, then parented to this node under
     * the schema's binding property; getBinding returns null before that.
     */
    protected MapperSource binding;
    /**
     * Per-instance listener list used only for bypass changes. It is created lazily by
     * addBypassedListener, so storeBypassed skips notification while it is still null.
     */
    protected ListenerList generalListeners;
    protected boolean bypassed = false;

    /**
     * Created lazily by addEventListener. While it is null, fireEvent skips delivery to listeners
     * but still reports the event through propertyChanged.
     */
    protected EventHub eventSource;

    protected AbstractParameter12()
    {
    }

    /**
     * Initial wiring of the owner: assigns the field and makes this node the owner's parent under
     * the owner property. Unlike replaceOwner it sends no propertyChanged, runs no hook, fires no
     * owner listeners and leaves any owner already present attached.
     */
    protected final void setOwner(OwnerNode owner )
    {
        assert owner != null;

        this.owner = owner;
        this.owner.setParent(getContext().ownerProperty(), this);

    }

    /**
     * Runs the base initialization first so the node is set up before the subclass's createBinding
     * is called; the new binding is then parented to this node under the binding property.
     */
    @Override
    protected void initialize()
    {
        super.initialize();
        this.binding = createBinding();
        this.binding.setParent(getContext().bindingProperty(), this);
    }

    /**
     * Factory for the binding, called once per node from initialize or one of the initFrom
     * methods. The result is dereferenced at once to set its parent, so it must not be null.
     */
    protected abstract MapperSource createBinding();

    @Override
    public void initFrom(com.drarovan.ramona.core.ChangeContext bounds )
    {
        super.initFrom(bounds);

        // Asserts no binding exists yet, so this path and initialize are alternatives for a fresh
        // node rather than successive steps; the base state from the change context is restored
        // before the binding is made.
        assert binding == null;
        this.binding = createBinding();
        this.binding.setParent(getContext().bindingProperty(), this);

    }

    @Override
    public void initFrom(com.drarovan.ramona.serial.SerialState bounds )
    {
        // Same sequence as the change-context variant: the base class restores state from the
        // serial source, then a new binding is created and parented under the binding property.
        super.initFrom(bounds);

        assert binding == null;
        this.binding = createBinding();
        this.binding.setParent(getContext().bindingProperty(), this);

    }

    /**
     * Asks the shared schema to copy this node and casts the result to HostContext. The casts of
     * this to HostContext and to StyleValue mean a concrete subclass must implement both types, or
     * a ClassCastException is thrown at run time.
     */
    public HostContext getDevice()
    {
        return (HostContext)ServiceRegistry2.getSchema().copy((com.drarovan.ramona.core.StyleValue) (HostContext)this);
    }

    /**
     * Returns whatever ServiceRegistry2.getSchema() returns; the property keys used throughout
     * this class, such as ownerProperty, textProperty and bindingProperty, all come from it.
     */
    public ParameterSchema getContext()
    {
        return ServiceRegistry2.getSchema();
    }

    public OwnerNode getOwner()
    {
        assert isValid();
        return owner;
    }

    /**
     * Builds a reference pairing this node with the owner property; replaceOwner passes the same
     * kind of reference to owner listeners as the changed source.
     */
    public com.drarovan.ramona.core.BindingParameter getOwnerRef()
    {
        assert isValid();
        return new com.drarovan.ramona.core.BindingParameter(this, getContext().ownerProperty());
    }

    /**
     * Public entry that accepts the general DocumentElement type. It is final, so subclasses
     * change behaviour by overriding applyOwnerBase or replaceOwner instead.
     */
    public final void setOwnerBase(com.drarovan.flt.document.core.iface.DocumentElement owner )
    {
        assert isValid();
        applyOwnerBase(owner);

    }

    /**
     * The argument must be an OwnerNode; the assertion checks it when assertions are on, and
     * otherwise the cast throws ClassCastException for any other element.
     */
    protected void applyOwnerBase(com.drarovan.flt.document.core.iface.DocumentElement owner )
    {
        assert isValid();
        assert owner instanceof OwnerNode;
        assert isValid();

        replaceOwner((OwnerNode)owner);

    }

    /**
     * Changes the owner with full notification. Order: propertyChanged sees the change while the
     * field still holds the old owner, the field is swapped, the new owner is parented and
     * adopted, the onOwnerChanged hook and owner listeners run, and only then is the old owner's
     * parent cleared, so hook and listeners still see it attached.
     */
    protected void replaceOwner(OwnerNode newOwner )
    {
        assert newOwner != null;
        assert newOwner instanceof OwnerNode;
        assert isValid();
        // Compares by equals, so an equal owner causes no work. A null current owner compares
        // unequal under the equals contract, so the first owner set through this path goes ahead.
        if( !newOwner.equals(owner) )
        {
            propertyChanged(getContext().ownerProperty(), this, newOwner, true);

            OwnerNode oldOwner = owner;
            owner = newOwner;
            if( owner != null )
            {
                owner.setParent(getContext().ownerProperty(), this);
                adoptChild(newOwner);
            }

            // Runs before listeners so a subclass can adjust its own state before outside code
            // sees the new owner.
            onOwnerChanged(oldOwner);

            if( objectListeners != null )
            {
                ListenerList listeners = (ListenerList)objectListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().ownerProperty()), newOwner, oldOwner);

            }

            // Detaches the old owner last, clearing its parent with a null key and context, once
            // every hook and listener has run; skipped when there was no previous owner.
            if( oldOwner != null )
                oldOwner.setParent((PropertyKey)null, (com.drarovan.ramona.core.ChangeContext)null);

        }

    }

    /**
     * Override point for subclasses; receives the previous owner, which is null when no owner had
     * been set, and runs before owner listeners fire.
     */
    protected void onOwnerChanged(OwnerNode oldValue )
    {

        assert isValid();
    }




















































    /**
     * Owner listeners for every instance, keyed by node and created on first add. Because it is a
     * HashMap keyed by this, lookups depend on the node's equals and hashCode.
     */
    private static HashMap objectListeners;

    /**
     * Creates the map and this node's list on demand. Once a listener is added, the static map
     * keeps a reference to this node until the last listener is removed again.
     */
    public void addOwnerListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( objectListeners == null )
            objectListeners = new HashMap();

        ListenerList listeners = (ListenerList)objectListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            objectListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    /**
     * Expects an earlier add for this node, as the assertions check. When the node's list becomes
     * empty its map entry is dropped, so the map holds only nodes that still have listeners.
     */
    public void removeOwnerListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        assert objectListeners != null;
        if( objectListeners != null )
        {
            ListenerList listeners = (ListenerList)objectListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    objectListeners.remove(this);

            }

        }

    }


    /**
     * Reference to this node's text property; it is both the key handed to the EditRecorder and
     * the source passed to text listeners.
     */
    public com.drarovan.ramona.core.NameParameter getStringRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.NameParameter(this, getContext().textProperty());
    }
    public String getText()
    {
        assert isValid();

        return text;
    }

    /**
     * When forNode finds a recorder, the change is recorded with the text reference and new value
     * before it is applied and finished after, so the apply, its hook and its listener calls all
     * happen inside one recorded change. With no recorder the value is applied directly.
     */
    protected void setText( String newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getStringRef(), newValue);
        }

        applyText(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    /**
     * Text is not clamped or altered; a null value fails the assertion in onTextChanged and, with
     * assertions off, makes newValue.equals throw NullPointerException.
     */
    protected void applyText( String newValue)
    {
        assert isValid();

        onTextChanged(newValue);
    }

    /**
     * Store step for text: compares, notifies, assigns, runs the hook and fires listeners, in that
     * order.
     */
    protected void onTextChanged(String newValue)
    {
        assert isValid();
        assert newValue != null;



        // Strings are compared by content, so writing the same text twice notifies only on the
        // first write.
        if( !newValue.equals(text) )
        {
            // Called before assignment, so propertyChanged still sees the old text on this node.
            propertyChanged(getContext().textProperty(), this, newValue);

            String oldValue = text;
            text = newValue;


            // The hook runs after the field is updated but before listeners, letting a subclass
            // react before outside code sees the change.
            afterTextChanged(oldValue);

            if( stringListeners != null )
            {
                ListenerList listeners = (ListenerList)stringListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getStringRef(), newValue, oldValue);

            }

        }

    }

    protected void afterTextChanged(String oldValue)
    {
        assert isValid();
    }







    /**
     * Text listeners for every instance, keyed by node, following the same lazy create and
     * drop-when-empty rules as the owner map.
     */
    private static HashMap stringListeners;

    /**
     * Creates the map and the node's list on demand; the node stays referenced from the static map
     * while it has text listeners.
     */
    public void addTextListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( stringListeners == null )
            stringListeners = new HashMap();

        ListenerList listeners = (ListenerList)stringListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            stringListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    /**
     * Drops this node's entry once its last text listener is removed.
     */
    public void removeTextListener(ChangeListener listener )
    {

        assert isValid();
        assert stringListeners != null;
        if( stringListeners != null )
        {
            ListenerList listeners = (ListenerList)stringListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    stringListeners.remove(this);

            }

        }

    }


    /**
     * Reference to the position property, used as the recorded key and as the listener source.
     */
    public com.drarovan.ramona.core.LongControl getLongRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.LongControl(this, getContext().positionProperty());
    }
    public long getPosition()
    {
        assert isValid();

        return position;
    }

    /**
     * Same recorder bracketing as setText: record before applying, finish afterwards, direct apply
     * when no recorder is found.
     */
    protected void setPosition( long newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getLongRef(), newValue);
        }

        applyPosition(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyPosition( long newValue)
    {
        assert isValid();
        assert isValid();

            // Clamping to Long.MIN_VALUE..Long.MAX_VALUE leaves every long as it is, so any
            // position is accepted, negatives included; for example -5 is stored as -5.
            storePosition(Math.min(Math.max( newValue, Long.MIN_VALUE), Long.MAX_VALUE));

    }

    protected void storePosition(long newValue)
    {
        assert newValue >= Long.MIN_VALUE;

        assert newValue <= Long.MAX_VALUE;

        assert isValid();

        // Equal positions cause no notification; a change notifies propertyChanged first, then the
        // hook, then position listeners with new and old values.
        if( newValue != position )
        {
            propertyChanged(getContext().positionProperty(), this, newValue);

            long oldValue = position;
            position = newValue;


            afterPositionChanged(oldValue);

            if( longListeners != null )
            {
                ListenerList listeners = (ListenerList)longListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getLongRef(), newValue, oldValue);

            }

        }

    }

    protected void afterPositionChanged(long oldValue)
    {
        assert isValid();
    }







    /**
     * Position listeners for every instance, keyed by node.
     */
    private static HashMap longListeners;

    public void addPositionListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( longListeners == null )
            longListeners = new HashMap();

        ListenerList listeners = (ListenerList)longListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            longListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    public void removePositionListener(ChangeListener listener )
    {

        assert isValid();
        assert longListeners != null;
        if( longListeners != null )
        {
            ListenerList listeners = (ListenerList)longListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    longListeners.remove(this);

            }

        }

    }

    /**
     * Overrides the interface's getModRef but refers to the active property; setActive records
     * changes with this reference and active listeners receive it.
     */
    @Override
    public com.drarovan.ramona.core.BoolParamRef getModRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.BoolParamRef(this, getContext().activeProperty());
    }
    public boolean isActive()
    {
        assert isValid();

        return active;
    }

    /**
     * Boolean flag, so there is no clamping; the apply step passes the value straight to
     * storeActive.
     */
    public final void setActive( boolean newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getModRef(), newValue);
        }

        applyActive(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyActive(boolean newValue)
    {
        assert isValid();




        storeActive(newValue);

    }

    protected void storeActive(boolean newValue)
    {
        assert isValid();

        // Writing the flag it already has does nothing, so listeners fire only when the value
        // actually flips.
        if( newValue != active )
        {
            propertyChanged(getContext().activeProperty(), this, newValue);

            boolean oldValue = active;
            active = newValue;


            afterActiveChanged(oldValue);

            if( boolListeners != null )
            {
                ListenerList listeners = (ListenerList)boolListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getModRef(), newValue, oldValue);

            }

        }

    }

    protected void afterActiveChanged(boolean oldValue)
    {
        assert isValid();
    }







    /**
     * Listeners for the active flag, for every instance, keyed by node.
     */
    private static HashMap boolListeners;

    public void addActiveListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( boolListeners == null )
            boolListeners = new HashMap();

        ListenerList listeners = (ListenerList)boolListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            boolListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    public void removeActiveListener(ChangeListener listener )
    {

        assert isValid();
        assert boolListeners != null;
        if( boolListeners != null )
        {
            ListenerList listeners = (ListenerList)boolListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    boolListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the MIDI note property, used as recorded key and listener source.
     */
    @Override
    public com.drarovan.ramona.core.IntControl getMidiNoteRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.IntControl(this, getContext().midiNoteProperty());
    }
    /**
     * Widens the stored byte to int. Values written through storeMidiNote stay within 0..127, so
     * for them the result is never negative.
     */
    @Override
    public int getMidiNote()
    {
        assert isValid();

        return midiNote;
    }

    /**
     * Accepts a full int; clamping to the MIDI range happens in applyMidiNote, after the recorder
     * has already been given the unclamped value.
     */
    public final void setMidiNote( int newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getMidiNoteRef(), newValue);
        }

        applyMidiNote(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyMidiNote(int newValue)
    {
        assert isValid();
        assert isValid();

            // Clamps into 0..127: 200 becomes 127, -5 becomes 0, and 64 stays 64.
            storeMidiNote(Math.min(Math.max( newValue, 0), 127));

    }

    protected void storeMidiNote(int newValue)
    {
        assert newValue >= 0;

        assert newValue <= 127;

        assert isValid();

        // Compares the clamped int against the stored byte widened to int, so 60 against the
        // default 60 counts as equal and nothing fires.
        if( newValue != midiNote )
        {
            propertyChanged(getContext().midiNoteProperty(), this, newValue);

            byte oldValue = midiNote;
            // The narrowing cast cannot wrap, because the value is at most 127, the largest byte.
            midiNote = (byte)newValue;


            // The hook receives the old byte widened to int, matching its int parameter.
            afterMidiNoteChanged(oldValue);

            if( byteListeners != null )
            {
                ListenerList listeners = (ListenerList)byteListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getMidiNoteRef(), newValue, oldValue);

            }

        }

    }

    protected void afterMidiNoteChanged(int oldValue)
    {
        assert isValid();
    }







    /**
     * MIDI note listeners for every instance, keyed by node.
     */
    private static HashMap byteListeners;

    @Override
    public void addMidiNoteListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( byteListeners == null )
            byteListeners = new HashMap();

        ListenerList listeners = (ListenerList)byteListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            byteListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeMidiNoteListener(ChangeListener listener )
    {

        assert isValid();
        assert byteListeners != null;
        if( byteListeners != null )
        {
            ListenerList listeners = (ListenerList)byteListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    byteListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the pan property, used as recorded key and listener source.
     */
    @Override
    public com.drarovan.ramona.core.DoubleControl getPanRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.DoubleControl(this, getContext().panProperty());
    }
    public double getPan()
    {
        assert isValid();

        return pan;
    }

    public final void setPan( double newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getPanRef(), newValue);
        }

        applyPan(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyPan(double newValue)
    {
        assert isValid();
        assert isValid();

            // Clamps pan into -64..64: 100.0 becomes 64.0 and -80.0 becomes -64.0. A NaN passes
            // through Math.min and Math.max as NaN and then fails the range assertion when
            // assertions are on.
            storePan(Math.min(Math.max( newValue, -64.0), 64.0));

    }

    protected void storePan(double newValue)
    {
        assert newValue >= -64.0;

        assert newValue <= 64.0;

        assert isValid();

        // Compared with !=, so 0.0 and -0.0 count as equal and produce no notification, while a
        // NaN always counts as a change.
        if( newValue != pan )
        {
            propertyChanged(getContext().panProperty(), this, newValue);

            double oldValue = pan;
            pan = newValue;


            afterPanChanged(oldValue);

            if( doubleListeners != null )
            {
                ListenerList listeners = (ListenerList)doubleListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getPanRef(), newValue, oldValue);

            }

        }

    }

    protected void afterPanChanged(double oldValue)
    {
        assert isValid();
    }







    /**
     * Pan listeners for every instance, keyed by node.
     */
    private static HashMap doubleListeners;

    public void addPanListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( doubleListeners == null )
            doubleListeners = new HashMap();

        ListenerList listeners = (ListenerList)doubleListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            doubleListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    public void removePanListener(ChangeListener listener )
    {

        assert isValid();
        assert doubleListeners != null;
        if( doubleListeners != null )
        {
            ListenerList listeners = (ListenerList)doubleListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    doubleListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the gain property, used as recorded key and listener source.
     */
    @Override
    public com.drarovan.ramona.core.DoubleControl getGainDbRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.DoubleControl(this, getContext().gainDbProperty());
    }
    public double getGainDb()
    {
        assert isValid();

        return gainDb;
    }

    public final void setGainDb( double newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getGainDbRef(), newValue);
        }

        applyGainDb(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyGainDb(double newValue)
    {
        assert isValid();
        assert isValid();

            // Clamps gain into -60..24: -80.0 becomes -60.0, 30.0 becomes 24.0, and -6.0 stays
            // -6.0.
            storeGainDb(Math.min(Math.max( newValue, -60.0), 24.0));

    }

    protected void storeGainDb(double newGainDb)
    {
        assert newGainDb >= -60.0;

        assert newGainDb <= 24.0;

        assert isValid();

        if( newGainDb != gainDb )
        {
            propertyChanged(getContext().gainDbProperty(), this, newGainDb);

            double oldGainDb = gainDb;
            gainDb = newGainDb;


            afterGainDbChanged(oldGainDb);

            // Gain listeners are kept in the map named panListeners; addGainDbListener and
            // removeGainDbListener use the same map, so registration and delivery match.
            if( panListeners != null )
            {
                ListenerList listeners = (ListenerList)panListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getGainDbRef(), newGainDb, oldGainDb);

            }

        }

    }

    protected void afterGainDbChanged(double oldValue)
    {
        assert isValid();
    }







    /**
     * Holds gain listeners for every instance, keyed by node, whatever its name suggests.
     */
    private static HashMap panListeners;

    public void addGainDbListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( panListeners == null )
            panListeners = new HashMap();

        ListenerList listeners = (ListenerList)panListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            panListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    public void removeGainDbListener(ChangeListener listener )
    {

        assert isValid();
        assert panListeners != null;
        if( panListeners != null )
        {
            ListenerList listeners = (ListenerList)panListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    panListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the attack property, used as recorded key and listener source.
     */
    @Override
    public com.drarovan.ramona.core.DoubleControl getAttackRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.DoubleControl(this, getContext().attackProperty());
    }
    @Override
    public double getAttack()
    {
        assert isValid();

        return attack;
    }

    @Override
    public final void setAttack( double newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getAttackRef(), newValue);
        }

        applyAttack(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyAttack(double newValue)
    {
        assert isValid();
        assert isValid();

            // Only a lower bound applies: -3.0 becomes 0.0, while any positive value, however
            // large, is kept as given.
            storeAttack(Math.max( newValue, 0.0));

    }

    protected void storeAttack(double newAttack)
    {
        assert newAttack >= 0.0;

        assert isValid();

        if( newAttack != attack )
        {
            propertyChanged(getContext().attackProperty(), this, newAttack);

            double oldAttack = attack;
            attack = newAttack;


            afterAttackChanged(oldAttack);

            // Attack listeners are kept in the map named gainListeners, the same map their add and
            // remove methods use.
            if( gainListeners != null )
            {
                ListenerList listeners = (ListenerList)gainListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getAttackRef(), newAttack, oldAttack);

            }

        }

    }

    protected void afterAttackChanged(double oldValue)
    {
        assert isValid();
    }







    /**
     * Holds attack listeners for every instance, keyed by node.
     */
    private static HashMap gainListeners;

    @Override
    public void addAttackListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( gainListeners == null )
            gainListeners = new HashMap();

        ListenerList listeners = (ListenerList)gainListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            gainListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeAttackListener(ChangeListener listener )
    {

        assert isValid();
        assert gainListeners != null;
        if( gainListeners != null )
        {
            ListenerList listeners = (ListenerList)gainListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    gainListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the decay property, used as recorded key and listener source.
     */
    @Override
    public com.drarovan.ramona.core.DoubleControl getDecayRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.DoubleControl(this, getContext().decayProperty());
    }
    @Override
    public double getDecay()
    {
        assert isValid();

        return decay;
    }

    @Override
    public final void setDecay( double newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getDecayRef(), newValue);
        }

        applyDecay(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyDecay(double newValue)
    {
        assert isValid();
        assert isValid();

            // Floors decay at zero: -0.5 becomes 0.0 and 2.0 stays 2.0; there is no upper bound.
            storeDecay(Math.max( newValue, 0.0));

    }

    protected void storeDecay(double newDecay)
    {
        assert newDecay >= 0.0;

        assert isValid();

        if( newDecay != decay )
        {
            propertyChanged(getContext().decayProperty(), this, newDecay);

            double oldDecay = decay;
            decay = newDecay;


            afterDecayChanged(oldDecay);

            // Decay listeners are kept in the map named attackListeners, which addDecayListener
            // and removeDecayListener also use.
            if( attackListeners != null )
            {
                ListenerList listeners = (ListenerList)attackListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getDecayRef(), newDecay, oldDecay);

            }

        }

    }

    protected void afterDecayChanged(double oldValue)
    {
        assert isValid();
    }







    /**
     * Holds decay listeners for every instance, keyed by node.
     */
    private static HashMap attackListeners;

    @Override
    public void addDecayListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( attackListeners == null )
            attackListeners = new HashMap();

        ListenerList listeners = (ListenerList)attackListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            attackListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeDecayListener(ChangeListener listener )
    {

        assert isValid();
        assert attackListeners != null;
        if( attackListeners != null )
        {
            ListenerList listeners = (ListenerList)attackListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    attackListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the release property, used as recorded key and listener source.
     */
    @Override
    public com.drarovan.ramona.core.DoubleControl getReleaseRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.DoubleControl(this, getContext().releaseProperty());
    }
    @Override
    public double getRelease()
    {
        assert isValid();

        return release;
    }

    @Override
    public final void setRelease( double newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getReleaseRef(), newValue);
        }

        applyRelease(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyRelease(double newValue)
    {
        assert isValid();
        assert isValid();

            // Floors release at zero like the other envelope times; there is no upper bound.
            storeRelease(Math.max( newValue, 0.0));

    }

    protected void storeRelease(double newRelease)
    {
        assert newRelease >= 0.0;

        assert isValid();

        if( newRelease != release )
        {
            propertyChanged(getContext().releaseProperty(), this, newRelease);

            double oldRelease = release;
            release = newRelease;


            afterReleaseChanged(oldRelease);

            // Release listeners are kept in the map named decayListeners, shared with their add
            // and remove methods.
            if( decayListeners != null )
            {
                ListenerList listeners = (ListenerList)decayListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getReleaseRef(), newRelease, oldRelease);

            }

        }

    }

    protected void afterReleaseChanged(double oldValue)
    {
        assert isValid();
    }







    /**
     * Holds release listeners for every instance, keyed by node.
     */
    private static HashMap decayListeners;

    @Override
    public void addReleaseListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( decayListeners == null )
            decayListeners = new HashMap();

        ListenerList listeners = (ListenerList)decayListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            decayListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeReleaseListener(ChangeListener listener )
    {

        assert isValid();
        assert decayListeners != null;
        if( decayListeners != null )
        {
            ListenerList listeners = (ListenerList)decayListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    decayListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the hold property, used as recorded key and listener source.
     */
    @Override
    public com.drarovan.ramona.core.DoubleControl getHoldRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.DoubleControl(this, getContext().holdProperty());
    }
    @Override
    public double getHold()
    {
        assert isValid();

        return hold;
    }

    @Override
    public final void setHold( double newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getHoldRef(), newValue);
        }

        applyHold(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyHold(double newValue)
    {
        assert isValid();
        assert isValid();

            // Floors hold at zero; negative input becomes 0.0 and larger values are kept.
            storeHold(Math.max( newValue, 0.0));

    }

    protected void storeHold(double newHold)
    {
        assert newHold >= 0.0;

        assert isValid();

        if( newHold != hold )
        {
            propertyChanged(getContext().holdProperty(), this, newHold);

            double oldHold = hold;
            hold = newHold;


            afterHoldChanged(oldHold);

            // Hold listeners are kept in the map named releaseListeners, shared with their add and
            // remove methods.
            if( releaseListeners != null )
            {
                ListenerList listeners = (ListenerList)releaseListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getHoldRef(), newHold, oldHold);

            }

        }

    }

    protected void afterHoldChanged(double oldValue)
    {
        assert isValid();
    }







    /**
     * Holds hold listeners for every instance, keyed by node.
     */
    private static HashMap releaseListeners;

    @Override
    public void addHoldListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( releaseListeners == null )
            releaseListeners = new HashMap();

        ListenerList listeners = (ListenerList)releaseListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            releaseListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeHoldListener(ChangeListener listener )
    {

        assert isValid();
        assert releaseListeners != null;
        if( releaseListeners != null )
        {
            ListenerList listeners = (ListenerList)releaseListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    releaseListeners.remove(this);

            }

        }

    }

    /**
     * Reference to the delay property, used as recorded key and listener source.
     */
    public com.drarovan.ramona.core.DoubleControl getDelayRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.DoubleControl(this, getContext().delayProperty());
    }
    public double getDelay()
    {
        assert isValid();

        return delay;
    }

    public final void setDelay( double newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getDelayRef(), newValue);
        }

        applyDelay(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyDelay(double newValue)
    {
        assert isValid();
        assert isValid();

            // Floors delay at zero; -1.0 becomes 0.0, so a negative delay is never stored through
            // this path.
            storeDelay(Math.max( newValue, 0.0));

    }

    protected void storeDelay(double newDelay)
    {
        assert newDelay >= 0.0;

        assert isValid();

        if( newDelay != delay )
        {
            propertyChanged(getContext().delayProperty(), this, newDelay);

            double oldDelay = delay;
            delay = newDelay;


            afterDelayChanged(oldDelay);

            // Delay listeners are kept in the map named holdListeners, shared with their add and
            // remove methods.
            if( holdListeners != null )
            {
                ListenerList listeners = (ListenerList)holdListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getDelayRef(), newDelay, oldDelay);

            }

        }

    }

    protected void afterDelayChanged(double oldValue)
    {
        assert isValid();
    }







    /**
     * Holds delay listeners for every instance, keyed by node.
     */
    private static HashMap holdListeners;

    @Override
    public void addDelayListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( holdListeners == null )
            holdListeners = new HashMap();

        ListenerList listeners = (ListenerList)holdListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            holdListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeDelayListener(ChangeListener listener )
    {

        assert isValid();
        assert holdListeners != null;
        if( holdListeners != null )
        {
            ListenerList listeners = (ListenerList)holdListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    holdListeners.remove(this);

            }

        }

    }

    @Override
    public com.drarovan.ramona.core.BoolParamRef getMutedRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.BoolParamRef(this, getContext().mutedProperty());
    }
    @Override
    public boolean isMuted()
    {
        assert isValid();

        return muted;
    }

    /**
     * Boolean with no clamping; recorded with the muted reference before it is applied.
     */
    public final void setMuted( boolean newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getMutedRef(), newValue);
        }

        applyMuted(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applyMuted(boolean newValue)
    {
        assert isValid();


        storeMuted(newValue);

    }

    protected void storeMuted(boolean newMuted)
    {
        assert isValid();

        // Writing the current mute state does nothing; a flip notifies propertyChanged, the hook
        // and mute listeners in that order.
        if( newMuted != muted )
        {
            propertyChanged(getContext().mutedProperty(), this, newMuted);

            boolean oldValue = muted;
            muted = newMuted;


            afterMutedChanged(oldValue);

            if( mutedListeners != null )
            {
                ListenerList listeners = (ListenerList)mutedListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getMutedRef(), newMuted, oldValue);

            }

        }

    }

    protected void afterMutedChanged(boolean oldValue)
    {
        assert isValid();
    }







    /**
     * Mute listeners for every instance, keyed by node.
     */
    private static HashMap mutedListeners;

    @Override
    public void addMutedListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( mutedListeners == null )
            mutedListeners = new HashMap();

        ListenerList listeners = (ListenerList)mutedListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            mutedListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeMutedListener(ChangeListener listener )
    {

        assert isValid();
        assert mutedListeners != null;
        if( mutedListeners != null )
        {
            ListenerList listeners = (ListenerList)mutedListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    mutedListeners.remove(this);

            }

        }

    }

    @Override
    public com.drarovan.ramona.core.BoolParamRef getSoloedRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.BoolParamRef(this, getContext().soloedProperty());
    }
    public boolean isSoloed()
    {
        assert isValid();

        return soloed;
    }

    /**
     * Boolean with no clamping; recorded with the soloed reference before it is applied.
     */
    public final void setSoloed( boolean newValue)
    {
        assert isValid();


        com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if (editRecorder != null) {
            editRecorder.recordChange(getSoloedRef(), newValue);
        }

        applySoloed(newValue);

        if (editRecorder != null) {
            editRecorder.finishChange();
        }
    }

    protected void applySoloed(boolean newValue)
    {
        assert isValid();


        storeSoloed(newValue);

    }

    protected void storeSoloed(boolean newSoloed)
    {
        assert isValid();

        if( newSoloed != soloed )
        {
            propertyChanged(getContext().soloedProperty(), this, newSoloed);

            boolean oldSoloed = soloed;
            soloed = newSoloed;


            afterSoloedChanged(oldSoloed);

            // Solo listeners are kept in the map named delayListeners, shared with their add and
            // remove methods.
            if( delayListeners != null )
            {
                ListenerList listeners = (ListenerList)delayListeners.get(this);
                if( listeners != null )
                    listeners.fireValueChanged(getSoloedRef(), newSoloed, oldSoloed);

            }

        }

    }

    protected void afterSoloedChanged(boolean oldValue)
    {
        assert isValid();
    }







    /**
     * Holds solo listeners for every instance, keyed by node.
     */
    private static HashMap delayListeners;

    @Override
    public void addSoloedListener(ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( delayListeners == null )
            delayListeners = new HashMap();

        ListenerList listeners = (ListenerList)delayListeners.get(this);
        if( listeners == null )
        {
            listeners = new ListenerList();
            delayListeners.put(this, listeners);

        }

        listeners.addListener(listener);

    }

    @Override
    public void removeSoloedListener(ChangeListener listener )
    {

        assert isValid();
        assert delayListeners != null;
        if( delayListeners != null )
        {
            ListenerList listeners = (ListenerList)delayListeners.get(this);
            assert listeners != null;
            if( listeners != null )
            {
                listeners.removeListener(listener);
                if( listeners.getListenerCount() == 0 )
                    delayListeners.remove(this);

            }

        }

    }

    /**
     * Returns null until initialize or an initFrom has created the binding.
     */
    public MapperSource getBinding()
    {

        return binding;
    }

    /**
     * Reference to the binding property, the key under which the binding is parented to this node.
     */
    public com.drarovan.ramona.core.BindingParameter getBindingRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.BindingParameter(this, getContext().bindingProperty());
    }

    public com.drarovan.ramona.core.BoolParamRef getBypassedRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.BoolParamRef(this, getContext().bypassedProperty());
    }
    @Override
    public boolean isBypassed()
    {
        assert isValid();

        return bypassed;
    }

    /**
     * Unlike the other setters this one skips the EditRecorder. If an ancestor EditScope is in
     * deferred mode, the value is queued and the field keeps its old value for now; otherwise it
     * is stored at once.
     */
    public final void setBypassed(boolean value)
    {
        assert isValid();

        assert isValid();

        // findAncestor returns null when no EditScope encloses this node, and then the value is
        // applied immediately.
        EditScope automation = (EditScope) findAncestor(EditScope.class);
        if (automation != null && automation.isDeferred()) {
            // the enclosing scope collects the change instead of applying it now
            deferBypassed(value);
        }
        else {
            applyBypassed(value);
        }
    }

    protected void applyBypassed(boolean value)
    {
        assert isValid();

        
        storeBypassed(value);
    }



    /**
     * DeferredEdits.of must find a collector for this node, and the cast requires the concrete
     * class to implement ContextHolder3. The entry is keyed by bypass property and node; applying
     * it later is left to the collector.
     */
    protected void deferBypassed(boolean value)
    {
        assert isValid();

        
        DeferredEdits b = DeferredEdits.of((com.drarovan.ramona.core.ContextHolder3) this);
        assert b != null;
        b.put(this.getContext().bypassedProperty(), this, value);
        
    }

    /**
     * Same store chain as the other properties, except that notification goes to this node's own
     * list rather than a static map.
     */
    protected void storeBypassed(boolean newValue)
    {
        assert isValid();

        if( newValue != bypassed )
        {
            propertyChanged(getContext().bypassedProperty(), this, newValue);

            boolean oldValue = bypassed;
            bypassed = newValue;


            afterBypassedChanged(oldValue);

            if( generalListeners != null )
            {
                com.drarovan.ramona.core.BoolParamRef ref = getBypassedRef();
                // Passes the field after assignment, which now equals newValue, with the old value
                // alongside.
                generalListeners.fireValueChanged(ref, bypassed, oldValue);

            }

        }

    }

    protected void afterBypassedChanged(boolean oldValue)
    {
        assert isValid();
    }





    /**
     * Creates the per-instance list on first use; no static map is involved, so these listeners go
     * away with the node.
     */
    @Override
    public void addBypassedListener( ChangeListener listener )
    {

        assert listener != null;
        assert isValid();
        if( this.generalListeners == null )
            this.generalListeners = new ListenerList();

        this.generalListeners.addListener(listener);

    }

    /**
     * Expects an earlier add; the list is kept even when it becomes empty, and storeBypassed still
     * calls it.
     */
    @Override
    public void removeBypassedListener( ChangeListener listener )
    {

        assert isValid();
        assert this.generalListeners != null;
        if( this.generalListeners != null )
            this.generalListeners.removeListener(listener);

    }




    /**
     * Reference to the text action; used as the key when the action is recorded.
     */
    public com.drarovan.ramona.core.ActionControl getTextActionRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.ActionControl(this, getContext().textActionProperty());
    }

    /**
     * Records the action with its argument wrapped in a one-element array, runs the subclass's
     * applyTextValue, then finishes the record. Unlike setText it compares nothing and does not
     * itself touch the text field.
     */
    @Override
    public final void runTextAction(String text)
    {
        assert isValid();

        com.drarovan.ramona.core.EditRecorder ER;
        ER = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if( ER != null )
            ER.recordAction(getTextActionRef(), new Object[] { text });

        applyTextValue(text);
        if( ER != null )
            ER.finishAction();

    }

    /**
     * Subclass hook that performs the text action; when a recorder exists it runs inside the
     * recorded action.
     */
    protected abstract void applyTextValue( String value );
    public com.drarovan.ramona.core.ActionControl getResetActionRef()
    {
        assert isValid();

        return new com.drarovan.ramona.core.ActionControl(this, getContext().resetActionProperty());
    }

    /**
     * Same bracketing as runTextAction, but the recorded argument list is null because reset takes
     * no arguments.
     */
    @Override
    public final void reset()
    {
        assert isValid();

        com.drarovan.ramona.core.EditRecorder ER;
        ER = com.drarovan.ramona.core.EditRecorder.forNode(this);
        if( ER != null )
            ER.recordAction(getResetActionRef(), null);

        applyReset();
        if( ER != null )
            ER.finishAction();

    }

    /**
     * Subclass hook performing the reset inside any recorded action.
     */
    protected abstract void applyReset();




    /**
     * Wraps this node in a new NodeEvent and sends it through fireEvent.
     */
    protected void fireChangeEvent()
    {
        fireEvent(new NodeEvent(this));
    }

    /**
     * Delivers to event listeners first, if any were ever added, and then reports the event
     * through propertyChanged under the event property, which happens even when no listener
     * exists.
     */
    protected void fireEvent(NodeEvent event )
    {
        if( eventSource != null )
            eventSource.fireEvent(event);

        propertyChanged(getContext().eventProperty(), this, event);

    }

    /**
     * Creates the EventHub on first add, so nodes without event listeners carry no hub.
     */
    @Override
    public void addEventListener(ChangeListener listener )
    {

        assert listener != null;
        if( eventSource == null )
            eventSource = new EventHub();

        eventSource.addListener(listener);

    }

    /**
     * Relies on addEventListener having run before, since eventSource is only created there.
     */
    @Override
    public void removeEventListener(ChangeListener listener )
    {

        assert listener != null;
        eventSource.removeListener(listener);

    }

    /**
     * Delegates to getDevice, as do the other copy methods below, so every copy is produced by the
     * shared schema's copy.
     */
    @Override
    public com.drarovan.ramona.core.StyleValue copyStyleValue()
    {
        return getDevice();
    }

    /**
     * Each schema accessor here returns the same object from getContext, exposed under a different
     * interface type.
     */
    @Override
    public NodeSchema getNodeSchema()
    {
        return getContext();
    }

    @Override
    public BaseSchema getBaseSchema()
    {
        return getContext();
    }

    @Override
    public DocumentNode copyDocumentNode()
    {
        return getDevice();
    }

    @Override
    public ParamKeys getParamKeys()
    {

        return getContext();
    }

    @Override
    public ControlBase2 copyControl()
    {
        return getDevice();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext copyChangeContext()
    {
        return getDevice();
    }

    @Override
    public ContextHolder getContextHolder()
    {
        return getContext();
    }

    /**
     * Returns the schema-made copy from getDevice instead of calling super.clone, so no
     * field-by-field copy from the base class takes place.
     */
    @Override
    public Object clone()
    {
        return getDevice();
    }

    /**
     * Returns the owner through getOwner, so it carries the same validity assertion and yields
     * null before any owner is set.
     */
    @Override
    public com.drarovan.flt.document.core.iface.DocumentElement getOwnerElement()
    {
        return getOwner();
    }
}
