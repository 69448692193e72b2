/*
 * Keeps nine single-valued links (two elements, two references, two bindings, a channel, a device
 * and a parameter) and tells listeners when one of them changes. Each link has a getter, a ref
 * method that pairs this instance with the link's descriptor, a setter that asserts the argument's
 * type and casts it, and an apply method that does the real update. The apply method checks
 * whether the value changed, calls beforeLinkChange, stores the value, sets a back link on the new
 * value for strong descriptors, runs a hook, notifies listeners and then clears the old value's
 * back link. Listener lists live in static maps keyed by instance, and descriptors come from
 * whichever context ContextRegistry.current() returns at call time.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import java.util.HashMap;

/**
 * Holds linked slot values and notifies registered listeners when one of them changes.
 */
public abstract class ObservableSlots extends BaseEntity implements Linkable2 {
    // listener lists per instance, created on first registration
    private static HashMap _primaryElementListeners;
    /**
     * These maps are static, so every instance shares them, and each entry is keyed by the
     * instance itself. Lookups therefore rely on that instance's equals and hashCode, and an entry
     * stays reachable for as long as its listener list is non-empty.
     */
    private static HashMap _secondaryElementListeners;
    private static HashMap _primaryReferenceListeners;
    private static HashMap _primarySlotListeners;
    private static HashMap _secondarySlotListeners;
    private static HashMap _secondaryReferenceListeners;
    private static HashMap _channelListeners;
    private static HashMap _deviceListeners;
    private static HashMap _parameterListeners;

    /**
     * The current link values. Each apply method writes its field before listeners fire, so a
     * subclass that assigns one of these protected fields directly skips beforeLinkChange, the
     * back-link handling and notification.
     */
    protected Element2 _primaryElement;
    protected Element2 _secondaryElement;
    protected Reference _primaryReference;
    protected Binding _primarySlot;
    protected Binding _secondarySlot;
    protected Reference _secondaryReference;
    protected Channel2 _channel;
    protected Device4 _device;
    protected Parameter2 _parameter;

    protected ObservableSlots () {}
    protected final void freeze () {}
    /**
     * The owner is found by looking this instance up in the current registry context. The cast to
     * Owner2 is checked at run time, so a subclass that is not an Owner2 gets a ClassCastException
     * here, and so do the interface methods below that call getOwner.
     */
    public Owner2 getOwner () { return (Owner2) ContextRegistry.current().resolve((StyleValue) (Owner2) this); }
    /**
     * The context is looked up again on every call rather than cached. Each descriptor and
     * strength check in this class therefore follows whatever context is current when the call
     * runs.
     */
    public ObservableSlotsContext getContext () { return ContextRegistry.current(); }

    public Element2 getPrimaryElement () {
        assert isValid();
        return _primaryElement; }
    /**
     * A new BindingParameter is built on each call. It pairs this instance with the primary
     * element descriptor, which is the same pair applyPrimaryElement hands to listeners as the
     * event source.
     */
    public BindingParameter primaryElementRef () {
        assert isValid();
        return new BindingParameter(this, getContext().primaryElementDescriptor()); }
    /**
     * Null is accepted and clears the link. The type check is an assertion, so with assertions off
     * an argument of the wrong type fails only at the cast on the last line, with a
     * ClassCastException.
     */
    public void setPrimaryElement (LinkSource source) {
        assert (isValid());
        assert (source == null || source instanceof Element2);
        assert (isValid());
        applyPrimaryElement((Element2) source); }

    /**
     * Does the whole update for the primary element. Callers go through setPrimaryElement, and
     * subclasses may call this directly with an already typed value.
     */
    protected void applyPrimaryElement (Element2 element) {
        assert (element == null || element instanceof Element2);
        assert (isValid());
        // Strength is read once, before the update, so the back link on the new value and the
        // clearing of the old one's back link follow the same rule within one call.
        boolean isStrong = (getContext().primaryElementDescriptor().getStrength() == ReferenceStrength.STRONG);
        // The update runs only when the value really changes. For example, old null and new A
        // changes; old A and new null changes, because A.equals(null) is false; old A and new
        // equal-A does nothing; old null and new null does nothing, with no listener call in
        // either no-op case.
        if ((_primaryElement == null && element != null) ||
                (_primaryElement != null && !_primaryElement.equals(element))) {
            // Runs before the field is updated, so anything it reads from this instance still sees
            // the old value.
            this.beforeLinkChange(getContext().primaryElementDescriptor(), this, element, false);
            Element2 oldElement = _primaryElement;
            _primaryElement = element;
            // Only a non-null value under a strong descriptor gets a back link to this instance
            // and is registered as a strong link. Weak links leave the target untouched.
            if (element != null && isStrong) {
                element.setBackLink(getContext().primaryElementDescriptor(), this);
                registerStrongLink(element);
            }
            // The hook runs after the field is assigned, so inside it getPrimaryElement already
            // returns the new value while the argument holds the old one.
            onPrimaryElementChanging(oldElement);
            // The map is still null if no instance has ever registered a primary element listener,
            // so this check avoids a NullPointerException.
            if (_primaryElementListeners != null) {
                ListenerList listeners = (ListenerList) _primaryElementListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().primaryElementDescriptor()), element, oldElement); }
            // The old value's back link is cleared only after the hook and the listeners have run,
            // and only when the descriptor is strong and the old value is non-null.
            if (oldElement != null && isStrong) {
                oldElement.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous primary element after it was replaced.
     */
    protected void onPrimaryElementChanging (Element2 element) {
        assert isValid(); }

    /**
     * Creates the shared map on first use and then this instance's list on first use. Later
     * registrations append to the same list, and duplicate handling is left to ListenerList.
     */
    public void addPrimaryElementListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_primaryElementListeners == null)
            _primaryElementListeners = new HashMap();
        ListenerList listeners = (ListenerList) _primaryElementListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _primaryElementListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * The assertions only flag removal from an instance that never registered. With assertions
     * off, such a call passes both null checks and does nothing.
     */
    public void removePrimaryElementListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_primaryElementListeners != null);
        if (_primaryElementListeners != null) {
            ListenerList listeners = (ListenerList) _primaryElementListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Once the last listener is gone the instance's entry is removed, so the map does
                // not keep it as a key and apply skips notification at the listeners != null
                // check.
                if (listeners.getListenerCount() == 0) {
                    _primaryElementListeners.remove(this); } } } }

    public Element2 getSecondaryElement () {
        assert isValid();
        return _secondaryElement; }
    public BindingParameter secondaryElementRef () {
        assert isValid();
        return new BindingParameter(this, getContext().secondaryElementDescriptor()); }
    public void setSecondaryElement (LinkSource source) {
        assert (isValid());
        assert (source == null || source instanceof Element2);
        assert (isValid());
        applySecondaryElement((Element2) source); }

    /**
     * Same sequence as applyPrimaryElement, using the secondary element descriptor, the
     * _secondaryElement field and the secondary element listener map.
     */
    protected void applySecondaryElement (Element2 element) {
        assert (element == null || element instanceof Element2);
        assert (isValid());
        // The strength comes from the secondary element descriptor, so the primary and secondary
        // elements can differ: one may set back links while the other does not.
        boolean isStrong = (getContext().secondaryElementDescriptor().getStrength() == ReferenceStrength.STRONG);
        if ((_secondaryElement == null && element != null) ||
                (_secondaryElement != null && !_secondaryElement.equals(element))) {
            this.beforeLinkChange(getContext().secondaryElementDescriptor(), this, element, false);
            Element2 oldElement = _secondaryElement;
            _secondaryElement = element;
            if (element != null && isStrong) {
                element.setBackLink(getContext().secondaryElementDescriptor(), this);
                registerStrongLink(element);
            }
            // The hook receives the replaced value, which is null when the link was empty before.
            onSecondaryElementChanging(oldElement);
            if (_secondaryElementListeners != null) {
                ListenerList listeners = (ListenerList) _secondaryElementListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().secondaryElementDescriptor()), element, oldElement); }
            // For example, replacing B with C under a strong descriptor sets C's back link before
            // listeners run and clears B's afterwards. Replacing B with null clears B's back link
            // only.
            if (oldElement != null && isStrong) {
                oldElement.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous secondary element after it was replaced.
     */
    protected void onSecondaryElementChanging (Element2 element) {
        assert isValid(); }

    /**
     * Registers on the secondary element map, which is separate from the primary one, so a
     * listener added here is not told about primary element changes.
     */
    public void addSecondaryElementListener (ChangeListener listener ) {
        assert (listener != null);
        assert (isValid());
        if (_secondaryElementListeners == null)
            _secondaryElementListeners = new HashMap();
        ListenerList listeners = (ListenerList) _secondaryElementListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _secondaryElementListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * The empty list is dropped from the map, as on the primary side.
     */
    public void removeSecondaryElementListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_secondaryElementListeners != null);
        if (_secondaryElementListeners != null) {
            ListenerList listeners = (ListenerList) _secondaryElementListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _secondaryElementListeners.remove(this); } } } }

    public Reference getPrimaryReference () {
        assert isValid();
        return _primaryReference; }
    public BindingParameter primaryReferenceRef () {
        assert isValid();
        return new BindingParameter(this, getContext().primaryReferenceDescriptor()); }
    /**
     * Takes an EndpointRef, and the asserted Reference type is enforced at run time only by the
     * cast.
     */
    public void setPrimaryReference (EndpointRef reference) {
        assert (isValid());
        assert (reference == null || reference instanceof Reference);
        assert (isValid());
        applyPrimaryReference((Reference) reference); }

    /**
     * Follows the same order as the element updates: change check, beforeLinkChange, store, back
     * link, hook, listeners, then clearing the old back link.
     */
    protected void applyPrimaryReference (Reference reference) {
        assert (reference == null || reference instanceof Reference);
        assert (isValid());
        // Uses the primary reference descriptor. The descriptor is fetched again from the current
        // context on each use in this method.
        boolean isStrong = (getContext().primaryReferenceDescriptor().getStrength() == ReferenceStrength.STRONG);
        if ((_primaryReference == null && reference != null) ||
                (_primaryReference != null && !_primaryReference.equals(reference))) {
            this.beforeLinkChange(getContext().primaryReferenceDescriptor(), this, reference, false);
            Reference oldReference = _primaryReference;
            _primaryReference = reference;
            if (reference != null && isStrong) {
                reference.setBackLink(getContext().primaryReferenceDescriptor(), this);
                registerStrongLink(reference);
            }
            // The hook sees the new value through getPrimaryReference and the old one through its
            // parameter.
            onPrimaryReferenceChanging(oldReference);
            if (_primaryReferenceListeners != null) {
                ListenerList listeners = (ListenerList) _primaryReferenceListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().primaryReferenceDescriptor()),
                            reference, oldReference); }
            if (oldReference != null && isStrong) {
                oldReference.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous primary reference after it was replaced.
     */
    protected void onPrimaryReferenceChanging (Reference slot) {
        assert isValid(); }

    /**
     * The map and list are created lazily, as for the element links, and both belong to the
     * primary reference link only.
     */
    public void addPrimaryReferenceListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_primaryReferenceListeners == null)
            _primaryReferenceListeners = new HashMap();
        ListenerList listeners = (ListenerList) _primaryReferenceListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _primaryReferenceListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * Removing the last listener drops this instance's entry from the primary reference map.
     */
    public void removePrimaryReferenceListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_primaryReferenceListeners != null);
        if (_primaryReferenceListeners != null) {
            ListenerList listeners = (ListenerList) _primaryReferenceListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _primaryReferenceListeners.remove(this); } } } }

    public Binding getPrimarySlot () {
        assert isValid();
        return _primarySlot; }
    public BindingParameter primarySlotRef () {
        assert isValid();
        return new BindingParameter(this, getContext().primarySlotDescriptor()); }
    /**
     * Takes a BindingRef. A null argument clears the primary slot, and a non-Binding argument
     * fails at the cast when assertions are off.
     */
    public void setPrimarySlot (BindingRef source) {
        assert (isValid());
        assert (source == null || source instanceof Binding);
        assert (isValid());
        applyPrimarySlot((Binding) source); }

    /**
     * Same update sequence for the primary slot, keyed to primarySlotDescriptor and
     * _primarySlotListeners.
     */
    protected void applyPrimarySlot (Binding binding) {
        assert (binding == null || binding instanceof Binding);
        assert (isValid());
        boolean isStrong = (getContext().primarySlotDescriptor().getStrength() == ReferenceStrength.STRONG);
        // A Binding whose equals reports it equal to the current one counts as no change, so no
        // hook, listener or back-link work happens.
        if ((_primarySlot == null && binding != null) ||
                (_primarySlot != null && !_primarySlot.equals(binding))) {
            this.beforeLinkChange(getContext().primarySlotDescriptor(), this, binding, false);
            Binding oldBinding = _primarySlot;
            _primarySlot = binding;
            // A strong descriptor makes the binding point back at this instance and registers it
            // as a strong link before the hook runs.
            if (binding != null && isStrong) {
                binding.setBackLink(getContext().primarySlotDescriptor(), this);
                registerStrongLink(binding);
            }
            onPrimarySlotChanging(oldBinding);
            if (_primarySlotListeners != null) {
                ListenerList listeners = (ListenerList) _primarySlotListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().primarySlotDescriptor()), binding, oldBinding); }
            // The old binding keeps its back link until every primary slot listener has returned.
            if (oldBinding != null && isStrong) {
                oldBinding.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous primary slot after it was replaced.
     */
    protected void onPrimarySlotChanging (Binding binding) {
        assert isValid(); }

    /**
     * Listeners are kept per instance and per link, so two instances registering here get two
     * separate lists.
     */
    public void addPrimarySlotListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_primarySlotListeners == null)
            _primarySlotListeners = new HashMap();
        ListenerList listeners = (ListenerList) _primarySlotListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _primarySlotListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * With assertions off, removing from an instance without a list does nothing.
     */
    public void removePrimarySlotListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_primarySlotListeners != null);
        if (_primarySlotListeners != null) {
            ListenerList listeners = (ListenerList) _primarySlotListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _primarySlotListeners.remove(this); } } } }

    public Binding getSecondarySlot () {
        assert isValid();
        return _secondarySlot; }
    public BindingParameter secondarySlotRef () {
        assert isValid();
        return new BindingParameter(this, getContext().secondarySlotDescriptor()); }
    /**
     * Takes a BindingRef like setPrimarySlot but routes to the secondary slot.
     */
    public void setSecondarySlot (BindingRef source) {
        assert (isValid());
        assert (source == null || source instanceof Binding);
        assert (isValid());
        applySecondarySlot((Binding) source); }

    /**
     * Same sequence as applyPrimarySlot, using the secondary slot descriptor and map.
     */
    protected void applySecondarySlot (Binding binding) {
        assert (binding == null || binding instanceof Binding);
        assert (isValid());
        boolean isStrong = (getContext().secondarySlotDescriptor().getStrength() == ReferenceStrength.STRONG);
        if ((_secondarySlot == null && binding != null) ||
                (_secondarySlot != null && !_secondarySlot.equals(binding))) {
            // The value passed is the new binding. The field still holds the old one during this
            // call.
            this.beforeLinkChange(getContext().secondarySlotDescriptor(), this, binding, false);
            Binding oldBinding = _secondarySlot;
            _secondarySlot = binding;
            if (binding != null && isStrong) {
                binding.setBackLink(getContext().secondarySlotDescriptor(), this);
                registerStrongLink(binding);
            }
            // The hook runs before listeners, so a subclass can react to the change before any
            // registered listener does.
            onSecondarySlotChanging(oldBinding);
            if (_secondarySlotListeners != null) {
                ListenerList listeners = (ListenerList) _secondarySlotListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().secondarySlotDescriptor()), binding, oldBinding); }
            if (oldBinding != null && isStrong) {
                // The old binding's back link is cleared using null for both descriptor and
                // context.
                oldBinding.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous secondary slot after it was replaced.
     */
    protected void onSecondarySlotChanging (Binding binding) {
        assert isValid(); }

    /**
     * Creates the secondary slot map on first registration from any instance.
     */
    public void addSecondarySlotListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_secondarySlotListeners == null)
            _secondarySlotListeners = new HashMap();
        ListenerList listeners = (ListenerList) _secondarySlotListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _secondarySlotListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * An empty list is removed so later updates find no entry and skip notification.
     */
    public void removeSecondarySlotListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_secondarySlotListeners != null);
        if (_secondarySlotListeners != null) {
            ListenerList listeners = (ListenerList) _secondarySlotListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _secondarySlotListeners.remove(this); } } } }

    public Reference getSecondaryReference () {
        assert isValid();
        return _secondaryReference; }
    public BindingParameter secondaryReferenceRef () {
        assert isValid();
        return new BindingParameter(this, getContext().secondaryReferenceDescriptor()); }
    /**
     * Takes an EndpointRef like setPrimaryReference but writes the secondary reference.
     */
    public void setSecondaryReference (EndpointRef reference) {
        assert (isValid());
        assert (reference == null || reference instanceof Reference);
        assert (isValid());
        applySecondaryReference((Reference) reference); }

    /**
     * Same sequence as applyPrimaryReference, using the secondary reference descriptor and map.
     */
    protected void applySecondaryReference (Reference reference) {
        assert (reference == null || reference instanceof Reference);
        assert (isValid());
        boolean isStrong = (getContext().secondaryReferenceDescriptor().getStrength() == ReferenceStrength.STRONG);
        if ((_secondaryReference == null && reference != null) ||
                (_secondaryReference != null && !_secondaryReference.equals(reference))) {
            // This runs before the old value is saved or the field replaced.
            this.beforeLinkChange(getContext().secondaryReferenceDescriptor(), this, reference, false);
            Reference oldReference = _secondaryReference;
            _secondaryReference = reference;
            if (reference != null && isStrong) {
                reference.setBackLink(getContext().secondaryReferenceDescriptor(), this);
                registerStrongLink(reference);
            }
            // The hook receives the replaced secondary reference.
            onSecondaryReferenceChanging(oldReference);
            if (_secondaryReferenceListeners != null) {
                ListenerList listeners = (ListenerList) _secondaryReferenceListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().secondaryReferenceDescriptor()),
                            reference, oldReference); }
            // Cleared last, and only for a strong descriptor and a non-null old value.
            if (oldReference != null && isStrong) {
                oldReference.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous secondary reference after it was replaced.
     */
    protected void onSecondaryReferenceChanging (Reference slot) {
        assert isValid(); }

    /**
     * Adds to the secondary reference map, creating the map and this instance's list if needed.
     */
    public void addSecondaryReferenceListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_secondaryReferenceListeners == null)
            _secondaryReferenceListeners = new HashMap();
        ListenerList listeners = (ListenerList) _secondaryReferenceListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _secondaryReferenceListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * Drops this instance's entry once its list is empty.
     */
    public void removeSecondaryReferenceListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_secondaryReferenceListeners != null);
        if (_secondaryReferenceListeners != null) {
            ListenerList listeners = (ListenerList) _secondaryReferenceListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _secondaryReferenceListeners.remove(this); } } } }

    public Channel2 getChannel () {
        assert isValid();
        return _channel; }
    public BindingParameter channelRef () {
        assert isValid();
        return new BindingParameter(this, getContext().channelDescriptor()); }
    /**
     * Takes a ChannelHolder and casts it to Channel2. Null clears the channel link.
     */
    public void setChannel (ChannelHolder source) {
        assert (isValid());
        assert (source == null || source instanceof Channel2);
        assert (isValid());
        applyChannel((Channel2) source); }

    /**
     * Same update sequence for the channel, keyed to channelDescriptor and the channel listener
     * map.
     */
    protected void applyChannel (Channel2 channel) {
        assert (channel == null || channel instanceof Channel2);
        assert (isValid());
        // Strength is read from the channel descriptor of the current context.
        boolean isStrong = (getContext().channelDescriptor().getStrength() == ReferenceStrength.STRONG);
        if ((_channel == null && channel != null) ||
                (_channel != null && !_channel.equals(channel))) {
            this.beforeLinkChange(getContext().channelDescriptor(), this, channel, false);
            Channel2 oldChannel = _channel;
            _channel = channel;
            // For a strong descriptor the new channel gets a back link to this instance and is
            // registered as a strong link.
            if (channel != null && isStrong) {
                channel.setBackLink(getContext().channelDescriptor(), this);
                registerStrongLink(channel);
            }
            // The hook gets the previous channel while getChannel already returns the new one.
            onChannelChanging(oldChannel);
            if (_channelListeners != null) {
                ListenerList listeners = (ListenerList) _channelListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().channelDescriptor()), channel, oldChannel); }
            // The previous channel's back link is reset after notification.
            if (oldChannel != null && isStrong) {
                oldChannel.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous channel after it was replaced.
     */
    protected void onChannelChanging (Channel2 channel) {
        assert isValid(); }

    /**
     * Lazily creates the channel map and this instance's list.
     */
    public void addChannelListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_channelListeners == null)
            _channelListeners = new HashMap();
        ListenerList listeners = (ListenerList) _channelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _channelListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * Removes the listener and drops the empty list.
     */
    public void removeChannelListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_channelListeners != null);
        if (_channelListeners != null) {
            ListenerList listeners = (ListenerList) _channelListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _channelListeners.remove(this); } } } }

    public Device4 getDevice () {
        assert isValid();
        return _device; }
    public BindingParameter deviceRef () {
        assert isValid();
        return new BindingParameter(this, getContext().deviceDescriptor()); }
    /**
     * Takes a SourceHolder and casts it to Device4.
     */
    public void setDevice (SourceHolder source) {
        assert (isValid());
        assert (source == null || source instanceof Device4);
        assert (isValid());
        applyDevice((Device4) source); }

    /**
     * Same update sequence for the device, keyed to deviceDescriptor and the device listener map.
     */
    protected void applyDevice (Device4 device) {
        assert (device == null || device instanceof Device4);
        assert (isValid());
        boolean isStrong = (getContext().deviceDescriptor().getStrength() == ReferenceStrength.STRONG);
        // For example, old D1 and new D2 with D1.equals(D2) false updates and notifies, while D1
        // compared with D1 does nothing.
        if ((_device == null && device != null) ||
                (_device != null && !_device.equals(device))) {
            this.beforeLinkChange(getContext().deviceDescriptor(), this, device, false);
            Device4 oldDevice = _device;
            _device = device;
            // Back link and strong registration happen only for a non-null device under a strong
            // descriptor.
            if (device != null && isStrong) {
                device.setBackLink(getContext().deviceDescriptor(), this);
                registerStrongLink(device);
            }
            // The hook receives the old device, which may be null.
            onDeviceChanging(oldDevice);
            if (_deviceListeners != null) {
                ListenerList listeners = (ListenerList) _deviceListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().deviceDescriptor()), device, oldDevice); }
            // The old device's back link is cleared after the device listeners have run.
            if (oldDevice != null && isStrong) {
                oldDevice.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous device after it was replaced.
     */
    protected void onDeviceChanging (Device4 device) {
        assert isValid(); }

    /**
     * Registers a listener for device changes of this instance only.
     */
    public void addDeviceListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_deviceListeners == null)
            _deviceListeners = new HashMap();
        ListenerList listeners = (ListenerList) _deviceListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _deviceListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * Drops this instance's entry from the device map once its last listener is removed.
     */
    public void removeDeviceListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_deviceListeners != null);
        if (_deviceListeners != null) {
            ListenerList listeners = (ListenerList) _deviceListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _deviceListeners.remove(this); } } } }

    public Parameter2 getParameter () {
        assert isValid();
        return _parameter; }
    public BindingParameter parameterRef () {
        assert isValid();
        return new BindingParameter(this, getContext().parameterDescriptor()); }
    /**
     * Takes a ParameterHolder and casts it to Parameter2.
     */
    public void setParameter (ParameterHolder source) {
        assert (isValid());
        assert (source == null || source instanceof Parameter2);
        assert (isValid());
        applyParameter((Parameter2) source); }

    /**
     * Same update sequence for the parameter, keyed to parameterDescriptor and the parameter
     * listener map.
     */
    protected void applyParameter (Parameter2 parameter) {
        assert (parameter == null || parameter instanceof Parameter2);
        assert (isValid());
        boolean isStrong = (getContext().parameterDescriptor().getStrength() == ReferenceStrength.STRONG);
        // A change from non-null to null passes this test and clears the link.
        if ((_parameter == null && parameter != null) ||
                (_parameter != null && !_parameter.equals(parameter))) {
            this.beforeLinkChange(getContext().parameterDescriptor(), this, parameter, false);
            Parameter2 oldParameter = _parameter;
            _parameter = parameter;
            // Sets the back link and registers the strong link for the new parameter.
            if (parameter != null && isStrong) {
                parameter.setBackLink(getContext().parameterDescriptor(), this);
                registerStrongLink(parameter);
            }
            // The hook receives the previous parameter.
            onParameterChanging(oldParameter);
            if (_parameterListeners != null) {
                ListenerList listeners = (ListenerList) _parameterListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().parameterDescriptor()), parameter, oldParameter); }
            // The previous parameter's back link is cleared last.
            if (oldParameter != null && isStrong) {
                oldParameter.setBackLink((SlotDescriptor) null, (ChangeContext) null); } } }

    /**
     * Hook called with the previous parameter after it was replaced.
     */
    protected void onParameterChanging (Parameter2 parameter) {
        assert isValid(); }

    /**
     * Lazily creates the parameter map and this instance's list.
     */
    public void addParameterListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        if (_parameterListeners == null)
            _parameterListeners = new HashMap();
        ListenerList listeners = (ListenerList) _parameterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            _parameterListeners.put(this, listeners);
        } listeners.addListener(listener); }

    /**
     * Removes the listener and drops the empty list.
     */
    public void removeParameterListener (ChangeListener listener) {
        assert (listener != null);
        assert (isValid());
        assert (_parameterListeners != null);
        if (_parameterListeners != null) {
            ListenerList listeners = (ListenerList) _parameterListeners.get(this);
            assert (listeners != null);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    _parameterListeners.remove(this); } } } }

    /** @inheritDoc */
    @Override
    public ContextLike primaryElementKey() {
        // Returns the current registry context, the same object getContext returns.
        return getContext();
    }

    /** @inheritDoc */
    @Override
    public BaseEntity ownerBase() {
        // Returns the owner resolved from the current registry.
        return getOwner();
    }

    /** @inheritDoc */
    @Override
    public HostContext contextBase() {
        // Returns the current context, looked up on each call.
        return getContext();
    }

    /** @inheritDoc */
    @Override
    public StyleValue ownerRef() {
        // Returns the resolved owner, typed as StyleValue.
        return getOwner();
    }

    /** @inheritDoc */
    @Override
    public NodeContextBase contextSlot() {
        // Returns the current context, typed as NodeContextBase.
        return getContext();
    }

    /** @inheritDoc */
    @Override
    public BaseNode ownerSlot() {
        // Returns the resolved owner, typed as BaseNode.
        return getOwner();
    }

    /** @inheritDoc */
    @Override
    public ChangeContext ownerChannel() {
        // Returns the resolved owner, typed as ChangeContext.
        return getOwner();
    }

    /** @inheritDoc */
    @Override
    public ContextHolder contextValue() {
        // Returns the current context, typed as ContextHolder.
        return getContext();
    }

    /** {@inheritDoc } */
    @Override
    public Object clone() {
        // Delegates to getOwner, so the result is whatever the current registry resolves for this
        // instance, and no field of this object is copied.
        return getOwner();
    }
}
