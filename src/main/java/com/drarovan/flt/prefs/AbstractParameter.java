/*
 * Base for parameter nodes that hold a fixed set of observable properties: an int value, a level,
 * a name, a description, a value source and several flags. Each change goes the same way. A public
 * setter passes to a protected apply method, which ignores an equal value and otherwise records
 * the change under a key from the current registry, stores it, calls an overridable hook with the
 * old value, and then notifies listeners with the new and old values. Property listener lists sit
 * in static maps shared by every instance and keyed by the instance. Most members assert isReady,
 * so callers must have the node ready first, and the source property ties a ParamSource's
 * registration to this node from onCreated or load onward.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.EventHub;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.NodeEvent;
import unnamed.ParameterNode;
import unnamed.ParentRef;
import unnamed.ValueSource;

/**
 * Subclasses supply createSource and may override the onXChanged hooks. Each hook runs after the
 * field already holds the new value and before any listener of that property is notified, so a
 * hook sees the new state and can still read the old value from its argument.
 */
public abstract class AbstractParameter extends ChangeContext implements ParameterNode {
	
	
	
	// ***********************************		
	// ***           owner 		         ***
	// *********************************** 
	
	// -------------------------------------------
	//	owner
	// -------------------------------------------
	
	protected ParameterOwner owner;
	
	/**
	 * Binds this parameter to its owner, registered under the registry's sourceKey, and writes
	 * name and description straight into the fields. Unlike setName and setDescription, this
	 * records no change, runs no hook and notifies no listener. pOwner must not be null. A second
	 * call registers with the new owner, but nothing here unregisters from the earlier one.
	 */
	protected final void attachTo(final ParameterOwner pOwner, final String pName, final String pDescription) {
		assert pOwner != null;
		owner = pOwner;
		owner.register(getContext().sourceKey(), this);
		name = pName;
		description = pDescription;
	}
	
	/**
	 * Runs the superclass setup first, then builds the node's first source and registers it with
	 * this node under the source-change key, so getSource returns non-null from here on. load
	 * relies on this field to decide whether it still has to build one.
	 */
	@Override
	protected void onCreated() {
		super.onCreated();
		source = createSource();
		source.register(getContext().sourceChangeKey(), this);
	}
	
	/**
	 * Called from onCreated and from load; each call must return a new source that is not yet
	 * registered anywhere.
	 */
	protected abstract ParamSource createSource();
	
	/**
	 * Restores the serialized state first, then creates a source only if none exists yet. A source
	 * set by an earlier onCreated is kept.
	 */
	@Override
	public void load(final SerialState state) throws InvalidDocumentException {
		super.load(state);
		// A node that reaches load without onCreated still has no source here, so it gets a fresh
		// one registered exactly as onCreated does, and both creation paths end with a registered
		// source.
		if (source == null) {
			source = createSource();
			source.register(getContext().sourceChangeKey(), this);
		}
	}
	
	/**
	 * Casts this to ParamNode, which throws ClassCastException for a subclass that does not
	 * implement it. It returns whatever the current registry's copyNode gives for this node, cast
	 * back to ParamNode. asChangeContext, asStyleValue and clone all hand out this result rather
	 * than this instance.
	 */
	public com.drarovan.flt.prefs.ParamNode getNode() {
		return (ParamNode)Registries.current().copyNode((StyleValue) ((ParamNode)this));
	}
	
	/**
	 * The registry is looked up on each call, not stored. Every key used by the setters, parameter
	 * references and events therefore comes from whichever registry Registries.current() returns
	 * at that moment.
	 */
	public com.drarovan.flt.prefs.ParamRegistry getContext() {
		return Registries.current();
	}
	
	public ParameterOwner getOwner() {
		return owner;
	}	
	
	// -------------------------------------------
	//	parameter references
	// -------------------------------------------
	
	public BindingParameter sourceParameter() {
		// Each reference method pairs this node with one registry key in a new object. This one
		// uses sourceKey, the key attachTo registers with the owner. Source replacements are
		// recorded and announced under sourceChangeKey, which sourceChangeParameter returns.
		assert isReady();
		return new BindingParameter(this, getContext().sourceKey());
	}
		
	/**
	 * Returned objects are not cached, so two calls give two distinct references to the same
	 * property. The apply methods call these to label their listener notifications.
	 */
	public IntControl intValueParameter() {
		assert isReady();
		return new IntControl(this, getContext().intValueKey());
	}

	public BoolParamRef enabledParameter() {
		assert isReady();
		return new BoolParamRef(this, getContext().enabledKey());
	}

	public BoolParamRef activeParameter() {
		assert isReady();
		return new BoolParamRef(this, getContext().activeKey());
	}

	public BoolParamRef visibleParameter() {
		assert isReady();
		return new BoolParamRef(this, getContext().visibleKey());
	}

	public NameParameter nameParameter() {
		assert isReady();
		return new NameParameter(this, getContext().nameKey());
	}

	public NameParameter descriptionParameter() {
		assert isReady();
		return new NameParameter(this, getContext().descriptionKey());
	}

	public IntControl levelParameter() {
		assert isReady();
		return new IntControl(this, getContext().levelKey());
	}

	public BoolParamRef lockedParameter() {
		assert isReady();
		return new BoolParamRef(this, getContext().lockedKey());
	}

	public BindingParameter sourceChangeParameter() {
		assert isReady();
		return new BindingParameter(this, getContext().sourceChangeKey());
	}

	public BoolParamRef mutedParameter() {
		assert isReady();
		return new BoolParamRef(this, getContext().mutedKey());
	}

	public BoolParamRef recordingParameter() {
		assert isReady();
		return new BoolParamRef(this, getContext().recordingKey());
	}

	public BoolParamRef defaultActiveParameter() {
		assert isReady();
		return new BoolParamRef(this, getContext().defaultActiveKey());
	}
	
	// -------------------------------------------
	//	intValue
	// -------------------------------------------
	
	protected int intValue = 0;
	/**
	 * Shared by all instances: maps each parameter that has int value listeners to its
	 * ListenerList. The map is created on the first add anywhere, and an entry is removed once its
	 * list is empty, so a null map or a missing entry means nobody listens. Every property below
	 * repeats this scheme with its own map.
	 */
	private static HashMap intValueListeners;
	
	public int getIntValue() {
		assert isReady();	
		return intValue;
	}

	public void setIntValue(final int pIntValue) {
		assert isReady();
		// Clamping an int into the int range returns every input unchanged, for example 7 stays 7
		// and Integer.MIN_VALUE stays Integer.MIN_VALUE, so the range asserts in applyIntValue
		// hold for any call from here.
		applyIntValue(Math.min(Math.max(pIntValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	protected void applyIntValue(final int pIntValue) {
		assert pIntValue >= Integer.MIN_VALUE;
		assert pIntValue <= Integer.MAX_VALUE;
		assert isReady();
		// An equal value is dropped here, so setting the current value records nothing, calls no
		// hook and notifies nobody.
		if (pIntValue != intValue) {
			// The change is recorded before the field is written, so at recording time intValue
			// still holds the old value while the new one is passed along.
			recordChange(getContext().intValueKey(), this, pIntValue);
			final int oldIntValue = intValue;
			intValue = pIntValue;
			// The hook receives the previous value; the new one is already in intValue. For
			// example, going from 3 to 5 calls onIntValueChanged(3) while intValue reads 5.
			onIntValueChanged(oldIntValue);
			if (intValueListeners != null) {
				final ListenerList listeners = (ListenerList)intValueListeners.get(this);
				// Listeners hear of the change after the hook, through a fresh reference object,
				// with the new value first and the old one second.
				if (listeners != null) listeners.fireValueChanged(intValueParameter(), pIntValue, oldIntValue);
			}
		}
		
	}
	
	/**
	 * Empty hook for subclasses to override; its argument is the previous value, and there is no
	 * need to call super.
	 */
	protected void onIntValueChanged(final int pIntValue) {
		assert isReady();
	}
	
	public void addIntValueListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		// The first int value listener added to any parameter creates the shared map.
		if (intValueListeners == null) intValueListeners = new HashMap();
		ListenerList listeners = (ListenerList)intValueListeners.get(this);
		// A parameter gets its own list with its first listener, and later adds for the same
		// parameter go into that list.
		if (listeners == null) {
			listeners = new ListenerList();
			intValueListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeIntValueListener(final ChangeListener pChangeListener) {
		assert isReady();
		// These asserts require an earlier add for this node. With assertions off, a remove on a
		// node that never had listeners passes both null checks and does nothing.
		assert intValueListeners != null;
		if (intValueListeners != null) {
			final ListenerList listeners = (ListenerList)intValueListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				// Removing the emptied list keeps the static map from holding a reference to this
				// node once it has no listeners left.
				if (listeners.getListenerCount() == 0) intValueListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	enabled
	// -------------------------------------------
	
	protected boolean enabled = false;
	/**
	 * Same static, instance-keyed listener scheme as intValueListeners, here for the enabled flag.
	 */
	private static HashMap enabledListeners;
	
	public boolean isEnabled() {
		assert isReady();	
		return enabled;
	}

	public void setEnabled(final boolean pEnabled) {
		assert isReady();
		applyEnabled(pEnabled);
	}

	protected void applyEnabled(final boolean pEnabled) {
		assert isReady();
		// Flags are compared by value, so setting false on a flag that is already false records
		// nothing and fires nothing.
		if (pEnabled != enabled) {
			recordChange(getContext().enabledKey(), this, pEnabled);
			final boolean oldEnabled = enabled;
			enabled = pEnabled;
			// Like every hook here, the enabled hook gets the previous flag, for example false
			// when the flag has just become true.
			onEnabledChanged(oldEnabled);
			if (enabledListeners != null) {
				final ListenerList listeners = (ListenerList)enabledListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(enabledParameter(), pEnabled, oldEnabled);
			}
		}
		
	}
	
	protected void onEnabledChanged(final boolean pEnabled) {
		assert isReady();
	}
	
	public void addEnabledListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (enabledListeners == null) enabledListeners = new HashMap();
		ListenerList listeners = (ListenerList)enabledListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeEnabledListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert enabledListeners != null;
		if (enabledListeners != null) {
			final ListenerList listeners = (ListenerList)enabledListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) enabledListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	active
	// -------------------------------------------
	
	protected boolean active = false;
	private static HashMap activeListeners;
	
	public boolean isActive() {
		assert isReady();	
		return active;
	}

	public void setActive(final boolean pActive) {
		assert isReady();
		applyActive(pActive);
	}

	protected void applyActive(final boolean pActive) {
		assert isReady();
		// The active flag follows the same record, store, hook and notify order as the others. Its
		// starting value is false, while defaultActive starts true.
		if (pActive != active) {
			recordChange(getContext().activeKey(), this, pActive);
			final boolean oldActive = active;
			active = pActive;
			onActiveChanged(oldActive);
			if (activeListeners != null) {
				final ListenerList listeners = (ListenerList)activeListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(activeParameter(), pActive, oldActive);
			}
		}
		
	}
	
	protected void onActiveChanged(final boolean pActive) {
		assert isReady();
	}
	
	public void addActiveListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (activeListeners == null) activeListeners = new HashMap();
		ListenerList listeners = (ListenerList)activeListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			activeListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeActiveListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert activeListeners != null;
		if (activeListeners != null) {
			final ListenerList listeners = (ListenerList)activeListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) activeListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	visible
	// -------------------------------------------
	
	protected boolean visible = false;
	private static HashMap visibleListeners;
	
	public boolean isVisible() {
		assert isReady();	
		return visible;
	}

	public void setVisible(final boolean pVisible) {
		assert isReady();
		applyVisible(pVisible);
	}

	/**
	 * Same order as the other flags; a hook that calls setVisible again will see visible already
	 * changed and re-enter only for a different value.
	 */
	protected void applyVisible(final boolean pVisible) {
		assert isReady();
		if (pVisible != visible) {
			recordChange(getContext().visibleKey(), this, pVisible);
			final boolean oldVisible = visible;
			visible = pVisible;
			onVisibleChanged(oldVisible);
			if (visibleListeners != null) {
				final ListenerList listeners = (ListenerList)visibleListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(visibleParameter(), pVisible, oldVisible);
			}
		}
		
	}
	
	protected void onVisibleChanged(final boolean pVisible) {
		assert isReady();
	}
	
	public void addVisibleListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (visibleListeners == null) visibleListeners = new HashMap();
		ListenerList listeners = (ListenerList)visibleListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			visibleListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeVisibleListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert visibleListeners != null;
		if (visibleListeners != null) {
			final ListenerList listeners = (ListenerList)visibleListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) visibleListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	name
	// -------------------------------------------
	
	protected String name = "";
	private static HashMap nameListeners;
	
	public String getName() {
		assert isReady();	
		return name;
	}

	public void setName(final String pName) {
		assert isReady();
		applyName(pName);
	}

	protected void applyName(final String pName) {
		assert isReady();
		// pName must not be null; with assertions off, a null pName throws NullPointerException at
		// the equals call below.
		assert pName != null;
		// Names are compared with String.equals, so a distinct but equal string counts as no
		// change and leaves the old String object in place.
		if (!pName.equals(name)) {
			recordChange(getContext().nameKey(), this, pName);
			final String oldName = name;
			name = pName;
			onNameChanged(oldName);
			if (nameListeners != null) {
				final ListenerList listeners = (ListenerList)nameListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(nameParameter(), pName, oldName);
			}
		}
		
	}
	
	protected void onNameChanged(final String pName) {
		assert isReady();
	}
	
	public void addNameListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (nameListeners == null) nameListeners = new HashMap();
		ListenerList listeners = (ListenerList)nameListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			nameListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeNameListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert nameListeners != null;
		if (nameListeners != null) {
			final ListenerList listeners = (ListenerList)nameListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) nameListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	description
	// -------------------------------------------
	
	protected String description = "";
	private static HashMap descriptionListeners;
	
	public String getDescription() {
		assert isReady();	
		return description;
	}

	public void setDescription(final String pDescription) {
		assert isReady();
		applyDescription(pDescription);
	}

	protected void applyDescription(final String pDescription) {
		assert isReady();
		assert pDescription != null;
		// Same rules as the name: a non-null value is required, equality is by String.equals, and
		// attachTo is the only path here that writes the field without recording.
		if (!pDescription.equals(description)) {
			recordChange(getContext().descriptionKey(), this, pDescription);
			final String oldDescription = description;
			description = pDescription;
			onDescriptionChanged(oldDescription);
			if (descriptionListeners != null) {
				final ListenerList listeners = (ListenerList)descriptionListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(descriptionParameter(), pDescription, oldDescription);
			}
		}
		
	}
	
	protected void onDescriptionChanged(final String pDescription) {
		assert isReady();
	}
	
	public void addDescriptionListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (descriptionListeners == null) descriptionListeners = new HashMap();
		ListenerList listeners = (ListenerList)descriptionListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			descriptionListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeDescriptionListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert descriptionListeners != null;
		if (descriptionListeners != null) {
			final ListenerList listeners = (ListenerList)descriptionListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) descriptionListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	level
	// -------------------------------------------
	
	protected int level = 0;
	private static HashMap levelListeners;
	
	public int getLevel() {
		assert isReady();	
		return level;
	}

	public void setLevel(final int pLevel) {
		assert isReady();
		// As with setIntValue, the clamp passes every int through unchanged, for example -4 stays
		// -4.
		applyLevel(Math.min(Math.max(pLevel, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	protected void applyLevel(final int pLevel) {
		assert pLevel >= Integer.MIN_VALUE;
		assert pLevel <= Integer.MAX_VALUE;
		assert isReady();
		if (pLevel != level) {
			recordChange(getContext().levelKey(), this, pLevel);
			final int oldLevel = level;
			level = pLevel;
			onLevelChanged(oldLevel);
			if (levelListeners != null) {
				final ListenerList listeners = (ListenerList)levelListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(levelParameter(), pLevel, oldLevel);
			}
		}
		
	}
	
	protected void onLevelChanged(final int pLevel) {
		assert isReady();
	}
	
	public void addLevelListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (levelListeners == null) levelListeners = new HashMap();
		ListenerList listeners = (ListenerList)levelListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			levelListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeLevelListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert levelListeners != null;
		if (levelListeners != null) {
			final ListenerList listeners = (ListenerList)levelListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) levelListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	locked
	// -------------------------------------------
	
	protected boolean locked = false;
	private static HashMap lockedListeners;
	
	public boolean isLocked() {
		assert isReady();	
		return locked;
	}

	public void setLocked(final boolean pLocked) {
		assert isReady();
		applyLocked(pLocked);
	}

	/**
	 * Only stores the flag and notifies listeners; no setter in this class checks locked before
	 * changing another property.
	 */
	protected void applyLocked(final boolean pLocked) {
		assert isReady();
		if (pLocked != locked) {
			recordChange(getContext().lockedKey(), this, pLocked);
			final boolean oldLocked = locked;
			locked = pLocked;
			onLockedChanged(oldLocked);
			if (lockedListeners != null) {
				final ListenerList listeners = (ListenerList)lockedListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(lockedParameter(), pLocked, oldLocked);
			}
		}
		
	}
	
	protected void onLockedChanged(final boolean pLocked) {
		assert isReady();
	}
	
	public void addLockedListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (lockedListeners == null) lockedListeners = new HashMap();
		ListenerList listeners = (ListenerList)lockedListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			lockedListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeLockedListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert lockedListeners != null;
		if (lockedListeners != null) {
			final ListenerList listeners = (ListenerList)lockedListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) lockedListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	source
	// -------------------------------------------
	
	protected ParamSource source;
	private static HashMap sourceListeners;
	
	/**
	 * Non-null once onCreated or load has run.
	 */
	public ParamSource getSource() {
		assert isReady();	
		return source;
	}

	public void setSource(final ValueSource pValueSource) {
		assert isReady();
		// A value that is not a ParamSource fails this assert, or, with assertions off, throws
		// ClassCastException at the cast below.
		assert pValueSource instanceof ParamSource;
		assert isReady();
		applySource((ParamSource)pValueSource);
	}

	protected void applySource(final ParamSource pSource) {
		// A null source is not allowed; with assertions off it throws NullPointerException at the
		// equals call below.
		assert pSource != null;
		assert pSource instanceof ParamSource;
		assert isReady();
		// Sources are compared with equals, so passing one equal to the current source changes
		// nothing and leaves the current one registered.
		if (!pSource.equals(source)) {
			// Recorded as a reference change under sourceChangeKey, with the new source and a true
			// flag, before the field moves, so at recording time the node still holds the old
			// source.
			recordReferenceChange(getContext().sourceChangeKey(), this, pSource, true);
			final ParamSource oldSource = source;
			source = pSource;
			if (pSource != null) {
				// The new source is registered with this node under the same key onCreated and
				// load use, then handed to attachSource.
				pSource.register(getContext().sourceChangeKey(), this);
				attachSource(pSource);
			}
			onSourceChanged(oldSource);
			if (sourceListeners != null) {
				final ListenerList listeners = (ListenerList)sourceListeners.get(this);
				// The notification label is built inline here rather than through a reference
				// method; it carries the same key as sourceChangeParameter.
				if (listeners != null) listeners.fireValueChanged(new BindingParameter(this, getContext().sourceChangeKey()), pSource, oldSource);
			}
			// The old source is detached only after the hook and listeners have run, so they can
			// still reach it while it is registered. The first replacement after onCreated
			// detaches the source built there.
			if (oldSource != null) oldSource.register((ParentRef) null, (ChangeContext) null);
		}
		
	}
	
	/**
	 * Receives the replaced source; the new one is already in the source field.
	 */
	protected void onSourceChanged(final ParamSource pSource) {
		assert isReady();
	}
	
	public void addSourceListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (sourceListeners == null) sourceListeners = new HashMap();
		ListenerList listeners = (ListenerList)sourceListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			sourceListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeSourceListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		assert sourceListeners != null;
		if (sourceListeners != null) {
			final ListenerList listeners = (ListenerList)sourceListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) sourceListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	muted
	// -------------------------------------------
	
	protected boolean muted = false;
	private static HashMap mutedListeners;
	
	public boolean isMuted() {
		assert isReady();	
		return muted;
	}

	public void setMuted(final boolean pMuted) {
		assert isReady();
		applyMuted(pMuted);
	}

	/**
	 * Same order as the other flags: record, store, hook with the old value, then notify.
	 */
	protected void applyMuted(final boolean pMuted) {
		assert isReady();
		if (pMuted != muted) {
			recordChange(getContext().mutedKey(), this, pMuted);
			final boolean oldMuted = muted;
			muted = pMuted;
			onMutedChanged(oldMuted);
			if (mutedListeners != null) {
				final ListenerList listeners = (ListenerList)mutedListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(mutedParameter(), pMuted, oldMuted);
			}
		}
		
	}
	
	protected void onMutedChanged(final boolean pMuted) {
		assert isReady();
	}
	
	public void addMutedListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (mutedListeners == null) mutedListeners = new HashMap();
		ListenerList listeners = (ListenerList)mutedListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			mutedListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeMutedListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert mutedListeners != null;
		if (mutedListeners != null) {
			final ListenerList listeners = (ListenerList)mutedListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) mutedListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	recording
	// -------------------------------------------
	
	protected boolean recording = false;
	private static HashMap recordingListeners;
	
	public boolean isRecording() {
		assert isReady();	
		return recording;
	}

	public void setRecording(final boolean pRecording) {
		assert isReady();
		applyRecording(pRecording);
	}

	/**
	 * Same order as the other flags; the recording flag starts false like most of them.
	 */
	protected void applyRecording(final boolean pRecording) {
		assert isReady();
		if (pRecording != recording) {
			recordChange(getContext().recordingKey(), this, pRecording);
			final boolean oldRecording = recording;
			recording = pRecording;
			onRecordingChanged(oldRecording);
			if (recordingListeners != null) {
				final ListenerList listeners = (ListenerList)recordingListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(recordingParameter(), pRecording, oldRecording);
			}
		}
		
	}
	
	protected void onRecordingChanged(final boolean pRecording) {
		assert isReady();
	}
	
	public void addRecordingListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (recordingListeners == null) recordingListeners = new HashMap();
		ListenerList listeners = (ListenerList)recordingListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			recordingListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeRecordingListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert recordingListeners != null;
		if (recordingListeners != null) {
			final ListenerList listeners = (ListenerList)recordingListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) recordingListeners.remove(this);
			}
		}
	}

	// -------------------------------------------
	//	defaultActive
	// -------------------------------------------
	
	protected boolean defaultActive = true;
	/**
	 * The same instance-keyed listener scheme covers defaultActive, the only flag that starts
	 * true.
	 */
	private static HashMap defaultActiveListeners;
	
	public boolean isDefaultActive() {
		assert isReady();	
		return defaultActive;
	}

	public void setDefaultActive(final boolean pDefaultActive) {
		assert isReady();
		applyDefaultActive(pDefaultActive);
	}

	protected void applyDefaultActive(final boolean pDefaultActive) {
		assert isReady();
		if (pDefaultActive != defaultActive) {
			recordChange(getContext().defaultActiveKey(), this, pDefaultActive);
			final boolean oldDefaultActive = defaultActive;
			defaultActive = pDefaultActive;
			onDefaultActiveChanged(oldDefaultActive);
			if (defaultActiveListeners != null) {
				final ListenerList listeners = (ListenerList)defaultActiveListeners.get(this);
				if (listeners != null) listeners.fireValueChanged(defaultActiveParameter(), pDefaultActive, oldDefaultActive);
			}
		}
		
	}
	
	protected void onDefaultActiveChanged(final boolean pDefaultActive) {
		assert isReady();
	}
	
	public void addDefaultActiveListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		assert isReady();
		if (defaultActiveListeners == null) defaultActiveListeners = new HashMap();
		ListenerList listeners = (ListenerList)defaultActiveListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			defaultActiveListeners.put(this, listeners);
		}
		listeners.addListener(pChangeListener);
	}
	
	public void removeDefaultActiveListener(final ChangeListener pChangeListener) {
		assert isReady();
		assert defaultActiveListeners != null;
		if (defaultActiveListeners != null) {
			final ListenerList listeners = (ListenerList)defaultActiveListeners.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(pChangeListener);
				if (listeners.getListenerCount() == 0) defaultActiveListeners.remove(this);
			}
		}
	}

	


	// -------------------------------------------
	//	ctor
	// -------------------------------------------
	
	protected AbstractParameter() {	
	}
	
	// -------------------------------------------
	//	events
	// -------------------------------------------
	
	protected EventHub eventDispatcher;
	
	/**
	 * Wraps this node in a new NodeEvent and sends it down the same path as any other event.
	 */
	protected void fireChangeEvent() {
		dispatchEvent(new NodeEvent(this));
	}
	
	protected void dispatchEvent(final NodeEvent pEvent) {
		// Hub listeners are called first when any exist. The event is then recorded under eventKey
		// in every case, even when nobody listens.
		if(eventDispatcher != null) eventDispatcher.fireEvent(pEvent);
		recordChange(getContext().eventKey(), this, pEvent);
	}
	
	/**
	 * Unlike the property listeners, event listeners are kept per instance in a hub created on the
	 * first add, not in a static map.
	 */
	public void addEventListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		if(eventDispatcher == null) {
			eventDispatcher = new EventHub();
		}
		eventDispatcher.addListener(pChangeListener);		
	}

	public void removeEventListener(final ChangeListener pChangeListener) {
		assert pChangeListener != null;
		// Must follow at least one addEventListener on this node, because only that call creates
		// the hub; without it this line throws NullPointerException.
		eventDispatcher.removeListener(pChangeListener);		
	}

	/**
	 * Returns the registry's node from getNode, not this instance.
	 */
	@Override
	public ChangeContext asChangeContext() {
		return getNode();
	}

	/**
	 * Both context accessors return the current registry, looked up at call time.
	 */
	@Override
	public HostContext getHostContext() {
		return getContext();
	}

	@Override
	public StyleValue asStyleValue() {
		return getNode();
	}

	@Override
	public ContextHolder getContextHolder() {
		return getContext();
	}

	/**
	 * Returns the node given by getNode, so Object.clone is never reached and no
	 * CloneNotSupportedException can arise here.
	 */
	@Override
	public Object clone() {
		return getNode();
	}
}
