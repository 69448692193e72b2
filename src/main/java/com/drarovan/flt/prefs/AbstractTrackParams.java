/*
 * Holds a fixed set of boolean and double track settings and turns each write into a recorded,
 * observable change. Every setting follows one path: the public setter asserts access and hands
 * the value to a protected apply method. That method ignores a value equal to the current one,
 * records the change against a property taken from the registry, stores the value, runs an
 * overridable hook with the old value and then notifies the listeners registered for this
 * instance. Listener lists live in static maps shared by all instances and keyed by the instance
 * itself. The registry comes from FloatPreferences.getQuantize(), and the owner is looked up in
 * it.
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.PropertyOwner;

/**
 * getOwner casts this to TrackHandle, so an instance that is not also a TrackHandle throws
 * ClassCastException there and in getChangeContext, getStyleValue and clone, which return its
 * result.
 */
public abstract class AbstractTrackParams extends ChangeContext implements PropertyOwner
{
	/**
	 * Fields keep their declared defaults: active, visible and locked start true; solo, armed,
	 * pinned and linked start false; rate starts at 1000.0 and timeout at 6000.0.
	 */
	protected AbstractTrackParams() {}

	/**
	 * Does nothing here, and being final it cannot be extended by subclasses.
	 */
	protected final void setup() {}

	/**
	 * Passes this instance, as a StyleValue, to the registry's lookup and casts whatever comes
	 * back to TrackHandle.
	 */
	public TrackHandle getOwner()
	{
		return (TrackHandle) FloatPreferences.getQuantize().lookup((StyleValue) (TrackHandle) this);
	};

	/**
	 * Nothing is cached in the instance, so each property lookup and each recordChange uses
	 * whatever getQuantize returns at the time of the call.
	 */
	public ServiceContext getRegistry()
	{
		return FloatPreferences.getQuantize();
	}


	// Listener lists are kept per instance and only created on first registration
	private static HashMap activeListeners;

	/**
	 * Because applyActive compares against this first, calling setActive(true) on a new instance
	 * records nothing and fires no event.
	 */
	protected boolean active = true;

	/**
	 * A new reference is built on every call, pairing this instance with the registry's active
	 * property; applyActive passes one to listeners as the changed parameter.
	 */
	public BoolParamRef getActiveParam()
	{
		assert isAccessAllowed();
		return new BoolParamRef (this, getRegistry().getActiveProperty());
	}

	public boolean getActive ()
	{
		assert isAccessAllowed();
		return active;
	}

	/**
	 * Only asserts access and delegates, so subclasses that want to change what a set does
	 * override applyActive instead.
	 */
	public void setActive (boolean val)
	{
		assert isAccessAllowed();
		applyActive (val);
	}


	/**
	 * An equal value returns at once, with no record, hook or event. The change is recorded before
	 * the field is written; the hook then runs with the field already holding the new value, and
	 * listeners come last. A listener that calls setActive again re-enters this method with active
	 * already updated.
	 */
	protected void applyActive (boolean val)
	{
		assert isAccessAllowed();
		if (val == active)
		{
			return;
		}
		recordChange(getRegistry().getActiveProperty(), this, val);
		final boolean oldValue = active;
		active = val;
		onActiveChanged (oldValue);
		// A null map means no instance has ever registered an active listener; a null list means
		// this instance has none now, either never added or all removed.
		if (activeListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) activeListeners.get (this);
		if (l == null)
		{
			return;
		}
		// Listeners receive the new value first and the previous value second.
		l.fireValueChanged (getActiveParam(), val, oldValue);
	}

	/**
	 * Overrides can read active for the new value; the argument is the previous one.
	 */
	protected void onActiveChanged (boolean oldValue)
	{
		assert isAccessAllowed();
	}


	/**
	 * The map is created on the first registration by any instance and is kept afterwards, even
	 * when every entry has been removed.
	 */
	public void addActiveListener (ChangeListener l)
	{
		// Checked only when assertions are enabled.
		assert (l != null);
		assert isAccessAllowed();
		if (activeListeners == null)
		{
			activeListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) activeListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			// The instance itself is the key, so the map holds a strong reference to it until its
			// last active listener is removed.
			activeListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	/**
	 * The assertions say a listener must have been added first; with assertions disabled, a
	 * missing map or list is tolerated and the call does nothing.
	 */
	public void removeActiveListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert activeListeners != null;
		if (activeListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) activeListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		// Removing the empty list releases this instance from the map, and applyActive then stops
		// at the null lookup.
		if (ll.getListenerCount() == 0)
		{
			activeListeners.remove (this);
		}
	}




	private static HashMap visibleListeners;

	/**
	 * Also starts true, so setVisible(true) on a new instance changes nothing.
	 */
	protected boolean visible = true;

	public BoolParamRef getVisibleParam()
	{
		assert isAccessAllowed();
		return new BoolParamRef (this, getRegistry().getVisibleProperty());
	}

	public boolean getVisible ()
	{
		assert isAccessAllowed();
		return visible;
	}

	public void setVisible (boolean val)
	{
		assert isAccessAllowed();
		applyVisible (val);
	}


	/**
	 * Follows the same order as applyActive, using the visible property and visibleListeners.
	 */
	protected void applyVisible (boolean val)
	{
		assert isAccessAllowed();
		if (val == visible)
		{
			return;
		}
		recordChange(getRegistry().getVisibleProperty(), this, val);
		final boolean oldValue = visible;
		visible = val;
		onVisibleChanged (oldValue);
		if (visibleListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) visibleListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getVisibleParam(), val, oldValue);
	}

	protected void onVisibleChanged (boolean oldValue)
	{
		assert isAccessAllowed();
	}


	public void addVisibleListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (visibleListeners == null)
		{
			visibleListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) visibleListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			visibleListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removeVisibleListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert visibleListeners != null;
		if (visibleListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) visibleListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			visibleListeners.remove (this);
		}
	}




	private static HashMap lockedListeners;

	/**
	 * Starts true, so a new instance reports locked until setLocked(false) is called.
	 */
	protected boolean locked = true;

	public BoolParamRef getLockedParam()
	{
		assert isAccessAllowed();
		return new BoolParamRef (this, getRegistry().getLockedProperty());
	}

	public boolean getLocked ()
	{
		assert isAccessAllowed();
		return locked;
	}

	public void setLocked (boolean val)
	{
		assert isAccessAllowed();
		applyLocked (val);
	}


	/**
	 * Same order as applyActive: record the change, write the field, run the hook, then notify the
	 * listeners.
	 */
	protected void applyLocked (boolean val)
	{
		assert isAccessAllowed();
		if (val == locked)
		{
			return;
		}
		recordChange(getRegistry().getLockedProperty(), this, val);
		final boolean oldValue = locked;
		locked = val;
		onLockedChanged (oldValue);
		if (lockedListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) lockedListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getLockedParam(), val, oldValue);
	}

	protected void onLockedChanged (boolean oldValue)
	{
		assert isAccessAllowed();
	}


	public void addLockedListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (lockedListeners == null)
		{
			lockedListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) lockedListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			lockedListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removeLockedListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert lockedListeners != null;
		if (lockedListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) lockedListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			lockedListeners.remove (this);
		}
	}




	private static HashMap soloListeners;

	/**
	 * Starts false, so setSolo(false) on a new instance records nothing.
	 */
	protected boolean solo = false;

	public BoolParamRef getSoloParam()
	{
		assert isAccessAllowed();
		return new BoolParamRef (this, getRegistry().getSoloProperty());
	}

	public boolean getSolo ()
	{
		assert isAccessAllowed();
		return solo;
	}

	public void setSolo (boolean val)
	{
		assert isAccessAllowed();
		applySolo (val);
	}


	/**
	 * Changes only this instance's flag; other instances' solo values are not touched here.
	 */
	protected void applySolo (boolean val)
	{
		assert isAccessAllowed();
		if (val == solo)
		{
			return;
		}
		recordChange(getRegistry().getSoloProperty(), this, val);
		final boolean oldValue = solo;
		solo = val;
		onSoloChanged (oldValue);
		if (soloListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) soloListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getSoloParam(), val, oldValue);
	}

	protected void onSoloChanged (boolean oldValue)
	{
		assert isAccessAllowed();
	}


	public void addSoloListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (soloListeners == null)
		{
			soloListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) soloListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			soloListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removeSoloListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert soloListeners != null;
		if (soloListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) soloListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			soloListeners.remove (this);
		}
	}




	private static HashMap armedListeners;

	/**
	 * Starts false, like solo.
	 */
	protected boolean armed = false;

	public BoolParamRef getArmedParam()
	{
		assert isAccessAllowed();
		return new BoolParamRef (this, getRegistry().getArmedProperty());
	}

	public boolean getArmed ()
	{
		assert isAccessAllowed();
		return armed;
	}

	public void setArmed (boolean val)
	{
		assert isAccessAllowed();
		applyArmed (val);
	}


	protected void applyArmed (boolean val)
	{
		assert isAccessAllowed();
		if (val == armed)
		{
			return;
		}
		recordChange(getRegistry().getArmedProperty(), this, val);
		final boolean oldValue = armed;
		armed = val;
		onArmedChanged (oldValue);
		if (armedListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) armedListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getArmedParam(), val, oldValue);
	}

	protected void onArmedChanged (boolean oldValue)
	{
		assert isAccessAllowed();
	}


	public void addArmedListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (armedListeners == null)
		{
			armedListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) armedListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			armedListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removeArmedListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert armedListeners != null;
		if (armedListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) armedListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			armedListeners.remove (this);
		}
	}




	/**
	 * Like the other listener maps, this one is static and shared, and it is keyed by instance.
	 */
	private static HashMap rateListeners;

	/**
	 * Starts at 1000.0.
	 */
	protected double rate = 1000.0;

	/**
	 * The double settings are exposed through a DoubleControl, not a BoolParamRef.
	 */
	public DoubleControl getRateParam()
	{
		assert isAccessAllowed();
		return new DoubleControl (this, getRegistry().getRateProperty());
	}

	public double getRate ()
	{
		assert isAccessAllowed();
		return rate;
	}

	public void setRate (double val)
	{
		assert isAccessAllowed();
		applyRate (val);
	}


	/**
	 * The == test is exact. 0.0 and -0.0 compare equal, so switching between them is skipped. NaN
	 * never equals itself, so setRate(Double.NaN) records a change and notifies listeners on every
	 * call, even when rate is already NaN. Any other difference, however small, goes through.
	 */
	protected void applyRate (double val)
	{
		assert isAccessAllowed();
		if (val == rate)
		{
			return;
		}
		recordChange(getRegistry().getRateProperty(), this, val);
		final double oldValue = rate;
		rate = val;
		onRateChanged (oldValue);
		if (rateListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) rateListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getRateParam(), val, oldValue);
	}

	protected void onRateChanged (double oldValue)
	{
		assert isAccessAllowed();
	}


	public void addRateListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (rateListeners == null)
		{
			rateListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) rateListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			rateListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removeRateListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert rateListeners != null;
		if (rateListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) rateListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			rateListeners.remove (this);
		}
	}




	private static HashMap timeoutListeners;

	/**
	 * Starts at 6000.0.
	 */
	protected double timeout = 6000.0;

	public DoubleControl getTimeoutParam()
	{
		assert isAccessAllowed();
		return new DoubleControl (this, getRegistry().getTimeoutProperty());
	}

	public double getTimeout ()
	{
		assert isAccessAllowed();
		return timeout;
	}

	public void setTimeout (double val)
	{
		assert isAccessAllowed();
		applyTimeout (val);
	}


	/**
	 * Uses the same exact comparison as applyRate, so the NaN and signed-zero cases behave the
	 * same way.
	 */
	protected void applyTimeout (double val)
	{
		assert isAccessAllowed();
		if (val == timeout)
		{
			return;
		}
		recordChange(getRegistry().getTimeoutProperty(), this, val);
		final double oldValue = timeout;
		timeout = val;
		onTimeoutChanged (oldValue);
		if (timeoutListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) timeoutListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getTimeoutParam(), val, oldValue);
	}

	protected void onTimeoutChanged (double oldValue)
	{
		assert isAccessAllowed();
	}


	public void addTimeoutListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (timeoutListeners == null)
		{
			timeoutListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) timeoutListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			timeoutListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removeTimeoutListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert timeoutListeners != null;
		if (timeoutListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) timeoutListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			timeoutListeners.remove (this);
		}
	}




	private static HashMap pinnedListeners;

	/**
	 * Starts false.
	 */
	protected boolean pinned = false;

	public BoolParamRef getPinnedParam()
	{
		assert isAccessAllowed();
		return new BoolParamRef (this, getRegistry().getPinnedProperty());
	}

	public boolean getPinned ()
	{
		assert isAccessAllowed();
		return pinned;
	}

	public void setPinned (boolean val)
	{
		assert isAccessAllowed();
		applyPinned (val);
	}


	/**
	 * Same order as applyActive, using the pinned property and pinnedListeners.
	 */
	protected void applyPinned (boolean val)
	{
		assert isAccessAllowed();
		if (val == pinned)
		{
			return;
		}
		recordChange(getRegistry().getPinnedProperty(), this, val);
		final boolean oldValue = pinned;
		pinned = val;
		onPinnedChanged (oldValue);
		if (pinnedListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) pinnedListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getPinnedParam(), val, oldValue);
	}

	protected void onPinnedChanged (boolean oldValue)
	{
		assert isAccessAllowed();
	}


	public void addPinnedListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (pinnedListeners == null)
		{
			pinnedListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) pinnedListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			pinnedListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removePinnedListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert pinnedListeners != null;
		if (pinnedListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) pinnedListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			pinnedListeners.remove (this);
		}
	}




	private static HashMap linkedListeners;

	/**
	 * Starts false.
	 */
	protected boolean linked = false;

	public BoolParamRef getLinkedParam()
	{
		assert isAccessAllowed();
		return new BoolParamRef (this, getRegistry().getLinkedProperty());
	}

	public boolean getLinked ()
	{
		assert isAccessAllowed();
		return linked;
	}

	public void setLinked (boolean val)
	{
		assert isAccessAllowed();
		applyLinked (val);
	}


	/**
	 * Same order as applyActive, using the linked property and linkedListeners.
	 */
	protected void applyLinked (boolean val)
	{
		assert isAccessAllowed();
		if (val == linked)
		{
			return;
		}
		recordChange(getRegistry().getLinkedProperty(), this, val);
		final boolean oldValue = linked;
		linked = val;
		onLinkedChanged (oldValue);
		if (linkedListeners == null)
		{
			return;
		}
		final ListenerList l = (ListenerList) linkedListeners.get (this);
		if (l == null)
		{
			return;
		}
		l.fireValueChanged (getLinkedParam(), val, oldValue);
	}

	protected void onLinkedChanged (boolean oldValue)
	{
		assert isAccessAllowed();
	}


	public void addLinkedListener (ChangeListener l)
	{
		assert (l != null);
		assert isAccessAllowed();
		if (linkedListeners == null)
		{
			linkedListeners = new HashMap();
		}
		ListenerList ll = (ListenerList) linkedListeners.get (this);
		if (ll == null)
		{
			ll = new ListenerList();
			linkedListeners.put (this, ll);
		}
		ll.addListener (l);
	}

	public void removeLinkedListener (ChangeListener l)
	{
		assert isAccessAllowed();
		assert linkedListeners != null;
		if (linkedListeners == null)
		{
			return;
		}
		ListenerList ll = (ListenerList) linkedListeners.get (this);
		assert (ll != null);
		if (ll == null)
		{
			return;
		}
		ll.removeListener (l);
		if (ll.getListenerCount() == 0)
		{
			linkedListeners.remove (this);
		}
	}




	/**
	 * getChangeContext, getStyleValue and clone resolve to the owner from getOwner, while
	 * getHostContext and getContextHolder resolve to the registry.
	 */
	@Override
	public ChangeContext getChangeContext()
	{
		return getOwner();
	}

	@Override
	public HostContext getHostContext()
	{
		return getRegistry();
	}

	@Override
	public StyleValue getStyleValue()
	{
		return getOwner();
	}

	@Override
	public ContextHolder getContextHolder()
	{
		return getRegistry();
	}

	/**
	 * Returns the looked-up owner; no new object is made and Object.clone is not called.
	 */
	@Override
	public Object clone()
	{
		return getOwner();
	}

}
