/*
 * Holds a fixed set of observable properties for one object in a change-tracked model: four
 * references (source, target, route, aux), seven int values, and two owned ports. Each property
 * follows the same path through its setter. If the value differs, the setter records the change
 * with the context, swaps the field, parents the new value, runs an overridable hook, fires the
 * property's listeners, and only then detaches the old value. The context and every descriptor are
 * looked up again on each call through the registry's current context. Listener lists live in
 * static maps keyed by the instance, so instances share the maps but not the lists. The two ports
 * are built in initialize or, after deserialize, for any port the document did not supply.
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
 * Subclasses must supply the two port factories and call initRefs with non-null references, since
 * the getters return the fields as they stand. Every accessor asserts isAccessible, so calls are
 * only checked when assertions are enabled.
 */
public abstract class ReferenceSlotHolder extends ChangeContext
implements ValueOwner
{
	/**
	 * Leaves the reference fields null and the int fields at their declared defaults until
	 * initRefs, initialize or deserialize fill them in.
	 */
	protected ReferenceSlotHolder()
	{}
	
	/**
	 * Assigns the four references straight to their fields, so unlike the setters it records no
	 * change, parents nothing and fires no listeners. The asserts reject null only when assertions
	 * are on; otherwise a null is stored as given and the later setters' equals checks run against
	 * it.
	 */
	protected final void initRefs(Reference sourceRef_, Element2 targetRef_, Binding routeRef_, Reference auxRef_)
	{
		assert(sourceRef_ != null);
		this.sourceRef = sourceRef_;
		assert(targetRef_ != null);
		this.targetRef = targetRef_;
		assert(routeRef_ != null);
		this.routeRef = routeRef_;
		assert(auxRef_ != null);
		this.auxRef = auxRef_;
	}
	
	/**
	 * The base initialization runs first, so the context the ports are parented to is set up
	 * before either factory is called.
	 */
	@Override
	protected void initialize()
	{ 
		super.initialize();
		outputPort = createOutputPort();
		inputPort = createInputPort();
		// The output port is created and parented before the input port; both use descriptors
		// taken from the current context, not from a stored one.
		outputPort.setParent(getContext().outputPortDescriptor(), this);
		inputPort.setParent(getContext().inputPortDescriptor(), this);
	}
	
	/**
	 * Called from initialize and from deserialize when no output port was read, so it must return
	 * a new, unparented port each time.
	 */
	protected abstract Owner createOutputPort();

	/**
	 * Same contract as createOutputPort, for the input port.
	 */
	protected abstract Owner createInputPort();
	
	/**
	 * The base class reads the document first, which may already have set one or both ports; only
	 * a port still null afterwards is built.
	 */
	@Override
	public void deserialize(SerialState ss) throws InvalidDocumentException
	{
		super.deserialize(ss);
		// ports missing from the document are created here
		if(outputPort == null)
		{
			outputPort = createOutputPort();
			outputPort.setParent(getContext().outputPortDescriptor(), this);
		}
		if(inputPort == null)
		{
			inputPort = createInputPort();
			inputPort.setParent(getContext().inputPortDescriptor(), this);
		}
	}
	
	/**
	 * Casts this object to ResolvedHandle and then to StyleValue and asks the registry's current
	 * context to resolve it. The result is cast back to ResolvedHandle, so a context that resolves
	 * to another type throws ClassCastException.
	 */
	public ResolvedHandle resolveHandle()
	{	
		return ((ResolvedHandle)ContextRegistry.current().resolve((StyleValue)(ResolvedHandle)this));
	}
	
	/**
	 * The context is not cached in the instance; each call, and so each descriptor lookup in the
	 * setters, reads the registry's current context at that moment.
	 */
	public SlotHolderContext getContext()
	{
		return ContextRegistry.current();
	}
	
	public Reference getSourceRef()
	{
		assert(isAccessible());
		return sourceRef;
	}
	
	/**
	 * Builds a new parameter object on every call that pairs this instance with the source
	 * descriptor; the same pairing is passed to listeners in setSourceRef.
	 */
	public BindingParameter sourceRefProperty()
	{
		assert(isAccessible());
		return new BindingParameter(this, getContext().sourceRefDescriptor());
	}
	
	/**
	 * Public entry that takes the wider EndpointRef type and narrows it to Reference. With
	 * assertions off, a non-Reference argument fails at the cast with ClassCastException.
	 */
	public void setSourceRef(EndpointRef sourceRef)
	{
		assert(isAccessible());
		assert(sourceRef instanceof Reference);
		assert(isAccessible());
		setSourceRef((Reference)sourceRef);
	}
	
	/**
	 * The whole update is skipped when the new value equals the current one. In that case nothing
	 * is recorded, no hook runs and no listener fires.
	 */
	protected void setSourceRef(Reference sourceRef_)
	{
		assert(sourceRef_ != null);
		assert(sourceRef_ instanceof Reference);
		assert(isAccessible());
		// only strongly held references are parented to this object
		boolean strong = (getContext().sourceRefDescriptor().getStrength() == (ReferenceStrength.STRONG));
		if(!sourceRef_.equals(sourceRef))
		{
			// The change is recorded before the field is overwritten, so the context is told while
			// the old value is still in place.
			recordChange(getContext().sourceRefDescriptor(), this, sourceRef_, false);
			Reference oldSlotRef = sourceRef;
			sourceRef = sourceRef_;				
			// Parenting and registerChild run only for a strong descriptor; a weak reference is
			// stored but stays owned by whatever parent it had.
			if((sourceRef_ != null) && strong)
			{
				sourceRef_.setParent(getContext().sourceRefDescriptor(), this);
				registerChild(sourceRef_);
			}
			// The hook runs after the field holds the new value, so an override that calls
			// getSourceRef sees the new reference and gets the previous one as its argument.
			onSourceRefChanged(oldSlotRef);
			// The map stays null until the first listener is added to any instance, so this check
			// avoids a lookup when nobody has ever subscribed.
			if(sourceListeners != null)
			{				
				ListenerList ll = (ListenerList)sourceListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(new BindingParameter(this, getContext().sourceRefDescriptor()), sourceRef_, oldSlotRef);
				}
			}
			// The old reference is detached last, after the hook and listeners have run, so both
			// still see it attached to this object. Detaching applies only under the same
			// strong-descriptor rule used for attaching.
			if((oldSlotRef != null) && strong)
			{
				oldSlotRef.setParent((PropertyDescriptor)null, (ChangeContext)null);
			}
		}
	}
	 
	/**
	 * Empty hook for subclasses; it is called only when the value really changed.
	 */
	protected void onSourceRefChanged(Reference oldSlotRef)
	{
		assert(isAccessible());
	}
	
	/**
	 * Creates the shared map on first use, then one list per instance. Adding the same listener
	 * twice passes both calls to ListenerList.addListener, which decides whether duplicates are
	 * kept.
	 */
	public void addSourceRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(sourceListeners == null)
		{
			sourceListeners = new HashMap();
		}
		// The key is this instance, so each object's listeners are kept apart even though the map
		// itself is static.
		ListenerList ll = (ListenerList)sourceListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			sourceListeners.put(this, ll);
		}
		ll.addListener(cl);
	}
	
	/**
	 * Removing from an instance that never had a listener trips the asserts when they are enabled.
	 * With them disabled, the null checks below make it a silent no-op.
	 */
	public void removeSourceRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		assert(sourceListeners != null);
		if(sourceListeners != null)
		{
			ListenerList ll = (ListenerList)sourceListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	ll.removeListener(cl);
				// Once the last listener is gone the instance's entry is dropped. For example,
				// after two adds and two removes the map no longer holds this instance, though the
				// map itself stays allocated.
				if(ll.getListenerCount() == 0)
				{
					sourceListeners.remove(this);
				}
			}
		}
	}

	
	
	/**
	 * Returns whatever is in the field, which is null until initRefs or a setter has run.
	 */
	public Element2 getTargetRef()
	{
		assert(isAccessible());
		return targetRef;
	}
	
	public BindingParameter targetRefProperty()
	{
		assert(isAccessible());
		return new BindingParameter(this, getContext().targetRefDescriptor());
	}

	/**
	 * Narrows the public LinkSource argument to Element2. It follows the same shape as
	 * setSourceRef, and a wrong type fails at the cast when assertions are off.
	 */
	public void setTargetRef(LinkSource targetRef)
	{
		assert(isAccessible());
		assert(targetRef instanceof Element2);
		assert(isAccessible());
		setTargetRef((Element2)targetRef);
	}
	
	/**
	 * Same sequence as setSourceRef: compare, record, swap, parent if strong, hook, listeners,
	 * detach the old value if strong. Strength is read from the target descriptor, so the two
	 * references can differ in ownership.
	 */
	protected void setTargetRef(Element2 targetRef_)
	{
		assert(targetRef_ != null);
		assert(targetRef_ instanceof Element2);
		assert(isAccessible());
		boolean strong = (getContext().targetRefDescriptor().getStrength() == (ReferenceStrength.STRONG));
		if(!targetRef_.equals(targetRef))
		{
			recordChange(getContext().targetRefDescriptor(), this, targetRef_, false);
			Element2 oldTargetRef = targetRef;
			targetRef = targetRef_;				
			if((targetRef_ != null) && strong)
			{
				targetRef_.setParent(getContext().targetRefDescriptor(), this);
				registerChild(targetRef_);
			}
			onTargetRefChanged(oldTargetRef);
			if(targetListeners != null)
			{				
				ListenerList ll = (ListenerList)targetListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(new BindingParameter(this, getContext().targetRefDescriptor()), targetRef_, oldTargetRef);
				}
			}
			// The old target is detached after listeners have received it as the previous value.
			if((oldTargetRef != null) && strong)
			{
				oldTargetRef.setParent((PropertyDescriptor)null, (ChangeContext)null);
			}
		}
	}
	 
	/**
	 * Empty hook; it receives the previous target while the field already holds the new one.
	 */
	protected void onTargetRefChanged(Element2 oldTargetRef)
	{
		assert(isAccessible());
	}
	
	/**
	 * Keeps listeners in their own static map, separate from the source map, so a listener added
	 * here is not told about source changes.
	 */
	public void addTargetRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(targetListeners == null)
		{
			targetListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)targetListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			targetListeners.put(this, ll);
		}
		ll.addListener(cl);
	}
	
	/**
	 * Removes one listener and drops the instance's entry when its list becomes empty, as the
	 * other remove methods do.
	 */
	public void removeTargetRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		assert(targetListeners != null);
		if(targetListeners != null)
		{
			ListenerList ll = (ListenerList)targetListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					targetListeners.remove(this);
				}
			}
		}
	}

	
	/**
	 * Route reference getter; it returns the field as last set by initRefs or setRouteRef.
	 */
	public Binding getRouteRef()
	{
		assert(isAccessible());
		return routeRef;
	}
	
	public BindingParameter routeRefProperty()
	{
		assert(isAccessible());
		return new BindingParameter(this, getContext().routeRefDescriptor());
	}

	/**
	 * Narrows the public BindingRef argument to Binding before delegating.
	 */
	public void setRouteRef(BindingRef routeRef)
	{
		assert(isAccessible());
		assert(routeRef instanceof Binding);
		assert(isAccessible());
		setRouteRef((Binding)routeRef);
	}
	
	/**
	 * Ownership follows the route descriptor's strength; with a weak descriptor the old and new
	 * bindings keep their own parents through the swap.
	 */
	protected void setRouteRef(Binding routeRef_)
	{
		assert(routeRef_ != null);
		assert(routeRef_ instanceof Binding);
		assert(isAccessible());
		boolean strong = (getContext().routeRefDescriptor().getStrength() == (ReferenceStrength.STRONG));
		if(!routeRef_.equals(routeRef))
		{
			recordChange(getContext().routeRefDescriptor(), this, routeRef_, false);
			Binding oldRouteRef = routeRef;
			routeRef = routeRef_;				
			if((routeRef_ != null) && strong)
			{
				routeRef_.setParent(getContext().routeRefDescriptor(), this);
				registerChild(routeRef_);
			}
			onRouteRefChanged(oldRouteRef);
			if(routeListeners != null)
			{				
				ListenerList ll = (ListenerList)routeListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(new BindingParameter(this, getContext().routeRefDescriptor()), routeRef_, oldRouteRef);
				}
			}
			// The old binding is detached last, once the hook and listeners are done with it.
			if((oldRouteRef != null) && strong)
			{
				oldRouteRef.setParent((PropertyDescriptor)null, (ChangeContext)null);
			}
		}
	}
	 
	protected void onRouteRefChanged(Binding oldRouteRef)
	{
		assert(isAccessible());
	}
	
	/**
	 * Lazily creates the route listener map, then this instance's list within it.
	 */
	public void addRouteRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(routeListeners == null)
		{
			routeListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)routeListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			routeListeners.put(this, ll);
		}
		ll.addListener(cl);
	}
	
	/**
	 * Asserts that a list exists. Without assertions, removing from an empty registry simply does
	 * nothing.
	 */
	public void removeRouteRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		assert(routeListeners != null);
		if(routeListeners != null)
		{
			ListenerList ll = (ListenerList)routeListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					routeListeners.remove(this);
				}
			}
		}
	}

	
	
	/**
	 * Wraps this instance and the port index descriptor in a new IntControl; the int setters pass
	 * this same wrapper to listeners.
	 */
	public IntControl portIndexProperty()
	{
		assert(isAccessible());
		return new IntControl(this, getContext().portIndexDescriptor());
	}
	
	public int getPortIndex()
	{
		assert(isAccessible());
		return portIndex;
	}
	
	/**
	 * The public setter passes the value through Math.min and Math.max with the int limits and
	 * then delegates to setPortIndex2, which does the actual update.
	 */
	public void setPortIndex(int portIndex_)
	{
		assert(isAccessible());
		setPortIndex2(Math.min(Math.max(portIndex_, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
	}

	/**
	 * No parenting step, since the value is a primitive, but the order matches the reference
	 * setters: record, assign, hook, notify.
	 */
	protected void setPortIndex2(int portIndex_)
	{
		assert(portIndex_ >= java.lang.Integer.MIN_VALUE);
		assert(portIndex_ <= java.lang.Integer.MAX_VALUE);
		assert(isAccessible());
		// Comparison is by value. For example, with the default 5, setPortIndex(5) records nothing
		// and fires nothing. setPortIndex(9) records 9, stores it, calls the hook with 5, and
		// notifies listeners with new 9 and old 5.
		if(portIndex_ != portIndex)
		{
			recordChange(getContext().portIndexDescriptor(), this, portIndex_);				
			int old_portIndex = portIndex;
			portIndex = portIndex_;
			onPortIndexChanged(old_portIndex);			
			if(portIndexListeners != null)
			{
				ListenerList ll = (ListenerList)portIndexListeners.get(this);
				if(ll != null)
				{
					// A new IntControl is built for each notification; listeners get the new and
					// old ints, which are boxed if fireValueChanged takes objects.
					ll.fireValueChanged(portIndexProperty(), portIndex_, old_portIndex);						
				}
			}
		}
	}
	
	/**
	 * Empty hook; it is called only after portIndex already holds the new value.
	 */
	protected void onPortIndexChanged(int old_portIndex)
	{
		assert(isAccessible());
	}
	
	/**
	 * Adds to this instance's list in the static port index map, creating the map and the list on
	 * first use.
	 */
	public void addPortIndexListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(portIndexListeners == null)
		{
			portIndexListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)portIndexListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			portIndexListeners.put(this, ll);								
		}
		ll.addListener(cl);
	}
	
	/**
	 * Unlike the reference remove methods, this one has no null assert on the listener argument;
	 * the map and list checks are the same.
	 */
	public void removePortIndexListener(ChangeListener cl)
	{
		assert(isAccessible());
		assert(portIndexListeners != null);
		if(portIndexListeners != null)
		{
			ListenerList ll = (ListenerList)portIndexListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	
				ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					portIndexListeners.remove(this);
				}
			}
		}
	}
	
	
	/**
	 * Property wrapper for the send index, built fresh on each call.
	 */
	public IntControl sendIndexProperty()
	{
		assert(isAccessible());
		return new IntControl(this, getContext().sendIndexDescriptor());
	}
	
	public int getSendIndex()
	{
		assert(isAccessible());
		return sendIndex;
	}
	
	/**
	 * The public, suffixed method is the entry here and delegates to the protected setSendIndex,
	 * the reverse of the naming used for portIndex and trackIndex.
	 */
	public void setSendIndex2(int sendIndex_)
	{
		assert(isAccessible());
		setSendIndex(Math.min(Math.max(sendIndex_, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
	}

	/**
	 * The declared default is 7, so a first call with 7 changes nothing and notifies no one.
	 */
	protected void setSendIndex(int sendIndex_)
	{
		assert(sendIndex_ >= java.lang.Integer.MIN_VALUE);
		assert(sendIndex_ <= java.lang.Integer.MAX_VALUE);
		assert(isAccessible());
		// Record, assign, hook, notify, in the same order as the other int setters.
		if(sendIndex_ != sendIndex)
		{
			recordChange(getContext().sendIndexDescriptor(), this, sendIndex_);				
			int old_sendIndex = sendIndex;
			sendIndex = sendIndex_;
			onSendIndexChanged(old_sendIndex);			
			if(sendIndexListeners != null)
			{
				ListenerList ll = (ListenerList)sendIndexListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(sendIndexProperty(), sendIndex_, old_sendIndex);						
				}
			}
		}
	}
	
	protected void onSendIndexChanged(int old_sendIndex)
	{
		assert(isAccessible());
	}
	
	public void addSendIndexListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(sendIndexListeners == null)
		{
			sendIndexListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)sendIndexListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			sendIndexListeners.put(this, ll);								
		}
		ll.addListener(cl);
	}
	
	public void removeSendIndexListener(ChangeListener cl)
	{
		assert(isAccessible());
		assert(sendIndexListeners != null);
		if(sendIndexListeners != null)
		{
			ListenerList ll = (ListenerList)sendIndexListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	
				ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					sendIndexListeners.remove(this);
				}
			}
		}
	}
	
	
	/**
	 * Property wrapper for the track index, built fresh on each call.
	 */
	public IntControl trackIndexProperty()
	{
		assert(isAccessible());
		return new IntControl(this, getContext().trackIndexDescriptor());
	}
	
	public int getTrackIndex()
	{
		assert(isAccessible());
		return trackIndex;
	}
	
	/**
	 * Public setter that delegates to setTrackIndex2 after the min/max pass.
	 */
	public void setTrackIndex(int trackIndex_)
	{
		assert(isAccessible());
		setTrackIndex2(Math.min(Math.max(trackIndex_, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
	}

	/**
	 * The update runs only when the value differs from the current one, which starts at 5.
	 */
	protected void setTrackIndex2(int trackIndex_)
	{
		assert(trackIndex_ >= java.lang.Integer.MIN_VALUE);
		assert(trackIndex_ <= java.lang.Integer.MAX_VALUE);
		assert(isAccessible());
		if(trackIndex_ != trackIndex)
		{
			recordChange(getContext().trackIndexDescriptor(), this, trackIndex_);				
			int old_trackIndex = trackIndex;
			trackIndex = trackIndex_;
			onTrackIndexChanged(old_trackIndex);			
			if(trackIndexListeners != null)
			{
				ListenerList ll = (ListenerList)trackIndexListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(trackIndexProperty(), trackIndex_, old_trackIndex);						
				}
			}
		}
	}
	
	protected void onTrackIndexChanged(int old_trackIndex)
	{
		assert(isAccessible());
	}
	
	public void addTrackIndexListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(trackIndexListeners == null)
		{
			trackIndexListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)trackIndexListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			trackIndexListeners.put(this, ll);								
		}
		ll.addListener(cl);
	}
	
	public void removeTrackIndexListener(ChangeListener cl)
	{
		assert(isAccessible());
		assert(trackIndexListeners != null);
		if(trackIndexListeners != null)
		{
			ListenerList ll = (ListenerList)trackIndexListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	
				ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					trackIndexListeners.remove(this);
				}
			}
		}
	}
	
	
	/**
	 * Property wrapper for the slot index, built fresh on each call.
	 */
	public IntControl slotIndexProperty()
	{
		assert(isAccessible());
		return new IntControl(this, getContext().slotIndexDescriptor());
	}
	
	public int getSlotIndex()
	{
		assert(isAccessible());
		return slotIndex;
	}
	
	/**
	 * Public setter that delegates to setSlotIndex2.
	 */
	public void setSlotIndex(int slotIndex_)
	{
		assert(isAccessible());
		setSlotIndex2(Math.min(Math.max(slotIndex_, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
	}

	/**
	 * The default is 7; subclasses can react in onSlotIndexChanged, which gets the value before
	 * the assignment.
	 */
	protected void setSlotIndex2(int slotIndex_)
	{
		assert(slotIndex_ >= java.lang.Integer.MIN_VALUE);
		assert(slotIndex_ <= java.lang.Integer.MAX_VALUE);
		assert(isAccessible());
		if(slotIndex_ != slotIndex)
		{
			recordChange(getContext().slotIndexDescriptor(), this, slotIndex_);				
			int old_slotIndex = slotIndex;
			slotIndex = slotIndex_;
			onSlotIndexChanged(old_slotIndex);			
			if(slotIndexListeners != null)
			{
				ListenerList ll = (ListenerList)slotIndexListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(slotIndexProperty(), slotIndex_, old_slotIndex);						
				}
			}
		}
	}
	
	protected void onSlotIndexChanged(int old_slotIndex)
	{
		assert(isAccessible());
	}
	
	public void addSlotIndexListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(slotIndexListeners == null)
		{
			slotIndexListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)slotIndexListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			slotIndexListeners.put(this, ll);								
		}
		ll.addListener(cl);
	}
	
	public void removeSlotIndexListener(ChangeListener cl)
	{
		assert(isAccessible());
		assert(slotIndexListeners != null);
		if(slotIndexListeners != null)
		{
			ListenerList ll = (ListenerList)slotIndexListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	
				ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					slotIndexListeners.remove(this);
				}
			}
		}
	}
	
	
	/**
	 * The aux reference, like the source reference, is typed as Reference but has its own
	 * descriptor, strength and listener map.
	 */
	public Reference getAuxRef()
	{
		assert(isAccessible());
		return auxRef;
	}
	
	public BindingParameter auxRefProperty()
	{
		assert(isAccessible());
		return new BindingParameter(this, getContext().auxRefDescriptor());
	}

	/**
	 * Narrows an EndpointRef to Reference, as setSourceRef does.
	 */
	public void setAuxRef(EndpointRef auxRef)
	{
		assert(isAccessible());
		assert(auxRef instanceof Reference);
		assert(isAccessible());
		setAuxRef((Reference)auxRef);
	}
	
	/**
	 * Ownership follows the aux descriptor's strength. Equality uses the new value's equals, so an
	 * equal but distinct object is ignored and never parented.
	 */
	protected void setAuxRef(Reference auxRef_)
	{
		assert(auxRef_ != null);
		assert(auxRef_ instanceof Reference);
		assert(isAccessible());
		boolean strong = (getContext().auxRefDescriptor().getStrength() == (ReferenceStrength.STRONG));
		if(!auxRef_.equals(auxRef))
		{
			recordChange(getContext().auxRefDescriptor(), this, auxRef_, false);
			Reference oldAuxRef = auxRef;
			auxRef = auxRef_;				
			if((auxRef_ != null) && strong)
			{
				auxRef_.setParent(getContext().auxRefDescriptor(), this);
				registerChild(auxRef_);
			}
			onAuxRefChanged(oldAuxRef);
			if(auxListeners != null)
			{				
				ListenerList ll = (ListenerList)auxListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(new BindingParameter(this, getContext().auxRefDescriptor()), auxRef_, oldAuxRef);
				}
			}
			// The old aux reference is released only when strong, after the listeners have seen
			// it.
			if((oldAuxRef != null) && strong)
			{
				oldAuxRef.setParent((PropertyDescriptor)null, (ChangeContext)null);
			}
		}
	}
	 
	protected void onAuxRefChanged(Reference oldAuxRef)
	{
		assert(isAccessible());
	}
	
	/**
	 * Lazily creates the aux listener map and this instance's list.
	 */
	public void addAuxRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(auxListeners == null)
		{
			auxListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)auxListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			auxListeners.put(this, ll);
		}
		ll.addListener(cl);
	}
	
	/**
	 * Drops this instance's entry once its last aux listener is removed.
	 */
	public void removeAuxRefListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		assert(auxListeners != null);
		if(auxListeners != null)
		{
			ListenerList ll = (ListenerList)auxListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					auxListeners.remove(this);
				}
			}
		}
	}

	
	
	/**
	 * Property wrapper for priority, built fresh on each call.
	 */
	public IntControl priorityProperty()
	{
		assert(isAccessible());
		return new IntControl(this, getContext().priorityDescriptor());
	}
	
	public int getPriority()
	{
		assert(isAccessible());
		return priority;
	}
	
	/**
	 * Public setter that delegates to setPriority2.
	 */
	public void setPriority(int priority_)
	{
		assert(isAccessible());
		setPriority2(Math.min(Math.max(priority_, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
	}

	/**
	 * Priority starts at 1; it changes only through this method, which records and notifies only
	 * on a real change.
	 */
	protected void setPriority2(int priority_)
	{
		assert(priority_ >= java.lang.Integer.MIN_VALUE);
		assert(priority_ <= java.lang.Integer.MAX_VALUE);
		assert(isAccessible());
		if(priority_ != priority)
		{
			recordChange(getContext().priorityDescriptor(), this, priority_);				
			int old_priority = priority;
			priority = priority_;
			onPriorityChanged(old_priority);			
			if(priorityListeners != null)
			{
				ListenerList ll = (ListenerList)priorityListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(priorityProperty(), priority_, old_priority);						
				}
			}
		}
	}
	
	protected void onPriorityChanged(int old_priority)
	{
		assert(isAccessible());
	}
	
	public void addPriorityListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(priorityListeners == null)
		{
			priorityListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)priorityListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			priorityListeners.put(this, ll);								
		}
		ll.addListener(cl);
	}
	
	public void removePriorityListener(ChangeListener cl)
	{
		assert(isAccessible());
		assert(priorityListeners != null);
		if(priorityListeners != null)
		{
			ListenerList ll = (ListenerList)priorityListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	
				ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					priorityListeners.remove(this);
				}
			}
		}
	}
	
	
	/**
	 * Property wrapper for step count, built fresh on each call.
	 */
	public IntControl stepCountProperty()
	{
		assert(isAccessible());
		return new IntControl(this, getContext().stepCountDescriptor());
	}
	
	public int getStepCount()
	{
		assert(isAccessible());
		return stepCount;
	}
	
	/**
	 * As with sendIndex, the public suffixed method delegates to the protected setStepCount.
	 */
	public void setStepCount2(int stepCount_)
	{
		assert(isAccessible());
		setStepCount(Math.min(Math.max(stepCount_, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
	}

	/**
	 * Step count starts at 7; equal values are ignored before any recording happens.
	 */
	protected void setStepCount(int stepCount_)
	{
		assert(stepCount_ >= java.lang.Integer.MIN_VALUE);
		assert(stepCount_ <= java.lang.Integer.MAX_VALUE);
		assert(isAccessible());
		if(stepCount_ != stepCount)
		{
			recordChange(getContext().stepCountDescriptor(), this, stepCount_);				
			int old_stepCount = stepCount;
			stepCount = stepCount_;
			onStepCountChanged(old_stepCount);			
			if(stepCountListeners != null)
			{
				ListenerList ll = (ListenerList)stepCountListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(stepCountProperty(), stepCount_, old_stepCount);						
				}
			}
		}
	}
	
	protected void onStepCountChanged(int old_stepCount)
	{
		assert(isAccessible());
	}
	
	public void addStepCountListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(stepCountListeners == null)
		{
			stepCountListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)stepCountListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			stepCountListeners.put(this, ll);								
		}
		ll.addListener(cl);
	}
	
	public void removeStepCountListener(ChangeListener cl)
	{
		assert(isAccessible());
		assert(stepCountListeners != null);
		if(stepCountListeners != null)
		{
			ListenerList ll = (ListenerList)stepCountListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	
				ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					stepCountListeners.remove(this);
				}
			}
		}
	}
	
	
	/**
	 * Property wrapper for buffer size, built fresh on each call.
	 */
	public IntControl bufferSizeProperty()
	{
		assert(isAccessible());
		return new IntControl(this, getContext().bufferSizeDescriptor());
	}
	
	public int getBufferSize()
	{
		assert(isAccessible());
		return bufferSize;
	}
	
	/**
	 * Public entry; it delegates to the protected setBufferSize.
	 */
	public void setBufferSize2(int bufferSize_)
	{
		assert(isAccessible());
		setBufferSize(Math.min(Math.max(bufferSize_, java.lang.Integer.MIN_VALUE), java.lang.Integer.MAX_VALUE));
	}

	/**
	 * The default is 17. For example, setting 32 records 32, calls onBufferSizeChanged with 17,
	 * and notifies with new 32 and old 17.
	 */
	protected void setBufferSize(int bufferSize_)
	{
		assert(bufferSize_ >= java.lang.Integer.MIN_VALUE);
		assert(bufferSize_ <= java.lang.Integer.MAX_VALUE);
		assert(isAccessible());
		if(bufferSize_ != bufferSize)
		{
			recordChange(getContext().bufferSizeDescriptor(), this, bufferSize_);				
			int old_bufferSize = bufferSize;
			bufferSize = bufferSize_;
			onBufferSizeChanged(old_bufferSize);			
			if(bufferSizeListeners != null)
			{
				ListenerList ll = (ListenerList)bufferSizeListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(bufferSizeProperty(), bufferSize_, old_bufferSize);						
				}
			}
		}
	}
	
	protected void onBufferSizeChanged(int old_bufferSize)
	{
		assert(isAccessible());
	}
	
	public void addBufferSizeListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(bufferSizeListeners == null)
		{
			bufferSizeListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)bufferSizeListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			bufferSizeListeners.put(this, ll);								
		}
		ll.addListener(cl);
	}
	
	public void removeBufferSizeListener(ChangeListener cl)
	{
		assert(isAccessible());
		assert(bufferSizeListeners != null);
		if(bufferSizeListeners != null)
		{
			ListenerList ll = (ListenerList)bufferSizeListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	
				ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					bufferSizeListeners.remove(this);
				}
			}
		}
	}
	
	
	/**
	 * Returns the output port, which is non-null after initialize or deserialize has run.
	 */
	public Owner getOutputPort()
	{
		assert(isAccessible());
		return outputPort;
	}
	
	public BindingParameter outputPortProperty()
	{
		assert(isAccessible());
		return new BindingParameter(this, getContext().outputPortDescriptor());
	}

	/**
	 * Narrows a Connectable argument to Owner before delegating.
	 */
	public void setOutputPort(Connectable outputPort)
	{
		assert(isAccessible());
		assert(outputPort instanceof Owner);
		assert(isAccessible());
		setOutputPort((Owner)outputPort);
	}
	
	/**
	 * Ports are always owned. Unlike the reference setters there is no strength check, so every
	 * new port is parented and registered, and every old one is detached.
	 */
	protected void setOutputPort(Owner outputPort_)
	{
		assert(outputPort_ != null);
		assert(outputPort_ instanceof Owner);
		assert(isAccessible());
		if(!outputPort_.equals(outputPort))
		{
			// The final argument is true here, while the reference setters pass false, so the
			// context is told this property holds owned ports.
			recordChange(getContext().outputPortDescriptor(), this, outputPort_, true);
			Owner oldOutputPort = outputPort;
			outputPort = outputPort_;				
			if(outputPort_ != null)
			{
				outputPort_.setParent(getContext().outputPortDescriptor(), this);
				registerChild(outputPort_);
			}
			onOutputPortChanged(oldOutputPort);
			if(outputPortListeners != null)
			{				
				ListenerList ll = (ListenerList)outputPortListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(new BindingParameter(this, getContext().outputPortDescriptor()), outputPort_, oldOutputPort);
				}
			}
			// The replaced port is detached after listeners are notified, leaving it with no
			// parent and no descriptor.
			if(oldOutputPort != null)
			{
				oldOutputPort.setParent((PropertyDescriptor)null, (ChangeContext)null);
			}
		}
	}
	 
	protected void onOutputPortChanged(Owner oldOutputPort)
	{
		assert(isAccessible());
	}
	
	/**
	 * Lazily creates the output port listener map and this instance's list.
	 */
	public void addOutputPortListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(outputPortListeners == null)
		{
			outputPortListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)outputPortListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			outputPortListeners.put(this, ll);
		}
		ll.addListener(cl);
	}
	
	/**
	 * Drops this instance's entry once its last output port listener is removed.
	 */
	public void removeOutputPortListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		assert(outputPortListeners != null);
		if(outputPortListeners != null)
		{
			ListenerList ll = (ListenerList)outputPortListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					outputPortListeners.remove(this);
				}
			}
		}
	}

	
	
	/**
	 * Returns the input port, which is non-null after initialize or deserialize has run.
	 */
	public Owner getInputPort()
	{
		assert(isAccessible());
		return inputPort;
	}
	
	public BindingParameter inputPortProperty()
	{
		assert(isAccessible());
		return new BindingParameter(this, getContext().inputPortDescriptor());
	}

	/**
	 * Narrows a Connectable argument to Owner before delegating.
	 */
	public void setInputPort(Connectable inputPort)
	{
		assert(isAccessible());
		assert(inputPort instanceof Owner);
		assert(isAccessible());
		setInputPort((Owner)inputPort);
	}
	
	/**
	 * Same sequence as setOutputPort: record with the owned flag, swap, parent and register, hook,
	 * notify, detach the old port.
	 */
	protected void setInputPort(Owner inputPort_)
	{
		assert(inputPort_ != null);
		assert(inputPort_ instanceof Owner);
		assert(isAccessible());
		if(!inputPort_.equals(inputPort))
		{
			recordChange(getContext().inputPortDescriptor(), this, inputPort_, true);
			Owner oldInputPort = inputPort;
			inputPort = inputPort_;				
			if(inputPort_ != null)
			{
				inputPort_.setParent(getContext().inputPortDescriptor(), this);
				registerChild(inputPort_);
			}
			onInputPortChanged(oldInputPort);
			if(inputPortListeners != null)
			{				
				ListenerList ll = (ListenerList)inputPortListeners.get(this);
				if(ll != null)
				{
					ll.fireValueChanged(new BindingParameter(this, getContext().inputPortDescriptor()), inputPort_, oldInputPort);
				}
			}
			// The old input port is released last, so listeners still see it attached.
			if(oldInputPort != null)
			{
				oldInputPort.setParent((PropertyDescriptor)null, (ChangeContext)null);
			}
		}
	}
	 
	protected void onInputPortChanged(Owner oldInputPort)
	{
		assert(isAccessible());
	}
	
	/**
	 * Lazily creates the input port listener map and this instance's list.
	 */
	public void addInputPortListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		if(inputPortListeners == null)
		{
			inputPortListeners = new HashMap();
		}
		ListenerList ll = (ListenerList)inputPortListeners.get(this);
		if(ll == null)
		{
			ll = new ListenerList();
			inputPortListeners.put(this, ll);
		}
		ll.addListener(cl);
	}
	
	/**
	 * Drops this instance's entry once its last input port listener is removed.
	 */
	public void removeInputPortListener(ChangeListener cl)
	{
		assert(cl != null);
		assert(isAccessible());
		assert(inputPortListeners != null);
		if(inputPortListeners != null)
		{
			ListenerList ll = (ListenerList)inputPortListeners.get(this);
			assert(ll != null);
			if(ll != null)
			{	ll.removeListener(cl);
				if(ll.getListenerCount() == 0)
				{
					inputPortListeners.remove(this);
				}
			}
		}
	}

	
	/**
	 * Each of the resolve methods below returns the same resolveHandle() result cast to the type
	 * the caller needs.
	 */
	@Override
	public ChangeContext resolveChangeContext()
	{
		return (ChangeContext) resolveHandle();
	}
	
	/**
	 * The host context and the context holder are both the registry's current context, looked up
	 * at call time.
	 */
	@Override
	public HostContext getHostContext()
	{
		return getContext();
	}
	
	/**
	 * Resolves through resolveHandle, so the same cast rules apply.
	 */
	@Override
	public StyleValue resolveStyleValue()
	{
		return (StyleValue) resolveHandle();
	}
	
	/**
	 * Returns the same object as getContext at the moment of the call.
	 */
	@Override
	public ContextHolder getContextHolder()
	{
		return getContext();
	}
	
	/**
	 * Delegates to resolveHandle; this method copies no fields itself.
	 */
	@Override
	public Object clone()
	{
		return resolveHandle();
	}
	
	
	/**
	 * Each property has one static map shared by all instances and keyed by instance, which holds
	 * that instance's ListenerList. It is null until the first listener for that property is
	 * added.
	 */
	private static HashMap sourceListeners;
	
	/**
	 * Set by initRefs or setSourceRef; it is parented to this object only when the source
	 * descriptor is strong.
	 */
	protected Reference sourceRef;
	

	private static HashMap targetListeners;
	
	protected Element2 targetRef;
	

	private static HashMap routeListeners;
	
	protected Binding routeRef;
	

	private static HashMap portIndexListeners;
	
	/**
	 * The int defaults apply until a setter changes them; setters compare against these values, so
	 * setting a default fires nothing.
	 */
	protected int portIndex = 5;
	

	private static HashMap sendIndexListeners;
	
	protected int sendIndex = 7;
	

	private static HashMap trackIndexListeners;
	
	protected int trackIndex = 5;
	

	private static HashMap slotIndexListeners;
	
	protected int slotIndex = 7;
	

	private static HashMap auxListeners;
	
	protected Reference auxRef;
	

	private static HashMap priorityListeners;
	
	protected int priority = 1;
	

	private static HashMap stepCountListeners;
	
	protected int stepCount = 7;
	

	private static HashMap bufferSizeListeners;
	
	protected int bufferSize = 17;
	

	/**
	 * Created on first use, like the other listener maps.
	 */
	private static HashMap outputPortListeners;
	
	protected Owner outputPort;
	

	private static HashMap inputPortListeners;
	
	/**
	 * Always parented to this object by initialize, deserialize or setInputPort.
	 */
	protected Owner inputPort;

}
