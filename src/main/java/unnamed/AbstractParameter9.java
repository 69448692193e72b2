/*
 * Keeps twelve editable properties of a parameter item: a reference, an enabled flag, a small
 * index, seven doubles (gain, minimum, maximum, offset, scale, detune, amount), a curve shape and
 * an inverted flag. Each property except the reference is written through a final public setter.
 * That setter opens an EditRecorder bracket, calls an overridable apply step, and then a store
 * step. The store step records the change, writes the field, runs an overridable hook and notifies
 * listeners. The reference takes the same apply and store route but skips the recorder bracket.
 * Listeners are kept in static maps shared by every instance and keyed by the instance, and each
 * map is created on the first add.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ReferenceTarget;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;
import java.util.HashMap;

/**
 * Subclasses change behaviour through the protected apply, store and on-changed methods. The
 * public setters are final, so the recorder bracket around each edit cannot be skipped by
 * overriding them. The type, model and copy accessors at the end all route to the shared parameter
 * model or to asEnabledParam().
 */
public abstract class AbstractParameter9 extends ModelItem implements ValueOwner2
{

	// Sets all values directly, without recording or notifying listeners.
	protected final void initState(final boolean enabled, final int index, final double gain, final double minimum,
			final double maximum, final double offset, final double scale, final double detune, final double amount,
			final CurveShape curve, final boolean inverted)
	{
		// The reference field is not among the arguments, so initState leaves it as it was; it is
		// null on a fresh instance.
		this.enabled = enabled;
		// This narrows with a plain byte cast and skips the 0..127 clamp that applyIndex uses.
		// Callers should pass a value in that range: 200 would be stored as -56, and getIndex
		// would then return -56.
		this.index = (byte) index;
		this.gain = gain;
		this.minimum = minimum;
		this.maximum = maximum;
		this.offset = offset;
		this.scale = scale;
		this.detune = detune;
		this.amount = amount;
		// Nothing here checks curve for null, unlike storeCurve. A null passed in stays in the
		// field until the curve is next set.
		this.curve = curve;
		this.inverted = inverted;
	}

	/**
	 * Returns whatever the shared model's copyOf yields for this item, cast to Parameter9. If the
	 * model hands back another type, the cast throws ClassCastException. clone(), asModelItem(),
	 * asStyleValue(), asValueItem() and asChangeContext() all return this same result.
	 */
	public Parameter9 asEnabledParam()
	{
		return (Parameter9) FloatCore.getParameterModel().copyOf((StyleValue)this);
	}

	/**
	 * Always the shared parameter model from FloatCore; the model and context overrides
	 * below return it too.
	 */
	public Parameter9Model getModel()
	{
		return FloatCore.getParameterModel();
	}

	public ReferenceItem getReference()
	{
		// The short-circuit means isAccessible() is only evaluated when assertions are enabled for
		// this class. With assertions off, the guard is skipped and the getter always returns the
		// field. The same guard pattern opens almost every method below.
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// Null until a reference is set, because neither the constructor nor initState assigns it.
		return reference;
	}

	public BindingParameter referenceAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// A new BindingParameter pairing this item with the model's reference attribute is built
		// on every call; setReferenceInternal builds the same pairing for its change event.
		return new BindingParameter(this, getModel().referenceAttribute());
	}

	/**
	 * Unlike the other setters, this one does not look up an EditRecorder or call begin/end. A
	 * reference change is only reported through recordReferenceChange inside setReferenceInternal.
	 */
	public final void setReference(final ReferenceTarget x)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.applyReference(x);
	}

	protected void applyReference(final ReferenceTarget x)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// x must be null or a ReferenceItem. With assertions off, any other ReferenceTarget
		// reaches the cast below and throws ClassCastException there.
		if (!(assertionsDisabled || ((x == null) || (x instanceof ReferenceItem))))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.setReferenceInternal((ReferenceItem) x);
	}

	/**
	 * Applies a reference only when it differs from the current one, and does nothing on an equal
	 * value. The order is: record the change, write the field, run onReferenceChanged with the old
	 * value, then fire the listeners for this instance.
	 */
	protected void setReferenceInternal(final ReferenceItem reference)
	{
		if (!(assertionsDisabled || ((reference == null) || (reference instanceof ReferenceItem))))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// The change test is null-aware and uses equals on the stored reference. null→null and A→A
		// (equal) do nothing, null→A and A→B count as changes, and A→null also counts because
		// A.equals(null) is false.
		if (((this.reference == null) && (reference != null))
				|| ((this.reference != null) && (!this.reference.equals(reference))))
		{
			// Recorded while the field still holds the old reference; the new value is passed in
			// explicitly.
			recordReferenceChange(this.getModel().referenceAttribute(), this, reference, false);
			final ReferenceItem oldReference = this.reference;
			this.reference = reference;
			// The hook runs before the listeners, so an override sees the new field value and the
			// old one as its argument, and it acts before any listener hears of the change.
			this.onReferenceChanged(oldReference);
			if (null != referenceListeners)
			{
				// The listener map is static and holds the lists of all instances, so the lookup
				// is keyed by this to get only the listeners of this item.
				final ListenerList listenerList = (ListenerList)referenceListeners.get(this);
				if (null != listenerList)
				{
					// The event carries a fresh binding for the reference attribute and then the
					// new and old values, in that order.
					listenerList.fireValueChanged(new BindingParameter(this, this.getModel().referenceAttribute()), reference, oldReference);
				}

			}

		}

	}

	/**
	 * Empty hook that subclasses override to react after the reference field has been updated; it
	 * receives the previous reference, which may be null.
	 */
	protected void onReferenceChanged(final ReferenceItem oldReference)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Registers a listener for reference changes on this instance only. Both the shared map and
	 * this instance's list are created on demand, so an item that never gets a listener adds no
	 * entry.
	 */
	public void addReferenceListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == referenceListeners)
		{
			// Created on the first add by any instance. Nothing in this class sets it back to
			// null, so later calls reuse this map.
			referenceListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)referenceListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			// The new list is stored under this instance before the listener is added, so a later
			// get returns the same list.
			referenceListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * With assertions enabled, removing from an item that never had a listener fails the checks
	 * below. With assertions off, the same call silently does nothing.
	 */
	public void removeReferenceListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.referenceListeners)))
		{
			throw new AssertionError();
		}

		// This runtime check repeats the assertion so the method still works safely when
		// assertions are disabled.
		if (null != AbstractParameter9.referenceListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.referenceListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				// Once this instance's list is empty, its map entry is removed so the static map
				// stops holding this item. A later add creates a fresh list.
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.referenceListeners.remove(this);
				}

			}

		}

	}

	/**
	 * A new BoolParamRef for the enabled attribute on every call. It is the handle passed to
	 * EditRecorder.begin and to listeners.
	 */
	public BoolParamRef enabledAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new BoolParamRef(this, this.getModel().enabledAttribute());
	}

	public boolean isEnabled()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// Defaults to false through the field initializer until it is set or initState runs.
		return this.enabled;
	}

	/**
	 * Brackets the change with the EditRecorder found for this item, if any: begin receives the
	 * target attribute and the new value before anything is applied, and end follows the apply
	 * step.
	 */
	public final void setEnabled(final boolean enabled)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// find may return null, for example when no recorder covers this item. The value is then
		// applied with no begin/end, though storeEnabled still calls recordChange.
		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.enabledAccess(), enabled);
		}

		this.applyEnabled(enabled);

		// end is only called when begin was, and both use the same recorder instance.
		if (null != recorder)
		{
			recorder.end();
		}

	}

	/**
	 * Overridable step between the recorder bracket and the store. Subclasses can adjust or veto
	 * the value here before storeEnabled compares and writes it.
	 */
	protected void applyEnabled(final boolean enabled)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeEnabled(enabled);
	}

	/**
	 * Writes the flag only on an actual change. Setting true on an item that is already true
	 * records nothing, runs no hook and fires no event.
	 */
	protected void storeEnabled(final boolean enabled)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (enabled != this.enabled)
		{
			// recordChange gets the attribute, this item and the new value while the field still
			// holds the old value.
			recordChange(this.getModel().enabledAttribute(), this, enabled);
			final boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			// The hook runs after the write and before the listeners, mirroring the order used for
			// the reference.
			this.onEnabledChanged(oldEnabled);
			if (null != enabledListeners)
			{
				final ListenerList listenerList = (ListenerList)enabledListeners.get(this);
				if (null != listenerList)
				{
					// Listeners receive a fresh enabledAccess handle, then the new value, then the
					// old value.
					listenerList.fireValueChanged(this.enabledAccess(), enabled, oldEnabled);
				}

			}

		}

	}

	protected void onEnabledChanged(final boolean oldEnabled)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Same lazy map-and-list scheme as addReferenceListener, but in the separate static map for
	 * the enabled property.
	 */
	public void addEnabledListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == enabledListeners)
		{
			enabledListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)enabledListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			enabledListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * The same steps as removeReferenceListener, applied to the enabled map. Its assertions expect
	 * the map and this item's list to exist; with assertions off, a missing map or list is
	 * ignored.
	 */
	public void removeEnabledListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.enabledListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.enabledListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.enabledListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.enabledListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Wraps the index attribute in an IntControl, even though the field is stored as a byte.
	 */
	public IntControl indexAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new IntControl(this, this.getModel().indexAttribute());
	}

	public int getIndex()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// The byte is widened to int, so callers see the 0..127 value that applyIndex allows.
		return this.index;
	}

	/**
	 * The recorder's begin receives the raw requested value. The clamp happens later, in
	 * applyIndex, so a request of 300 is passed to begin as 300 and stored as 127.
	 */
	public final void setIndex(final int index)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.indexAccess(), index);
		}

		this.applyIndex(index);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyIndex(final int index)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// The value is clamped to 0..127 before storing: -5 becomes 0, 64 stays 64, and 300
		// becomes 127. This satisfies the range assertions in storeIndex.
		this.storeIndex(Math.min(Math.max(index, 0), 127));
	}

	/**
	 * Expects 0 <= index <= 127, which is what applyIndex guarantees. A subclass that calls this
	 * directly with a larger value would, with assertions off, get it wrapped by the byte cast.
	 */
	protected void storeIndex(final int index)
	{
		if (!(assertionsDisabled || (index >= 0)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (index <= 127)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// this.index is widened from byte to int for the comparison, so storing 127 over 127 is a
		// no-op.
		if (index != this.index)
		{
			recordChange(this.getModel().indexAttribute(), this, index);
			final byte oldIndex = this.index;
			// The cast is lossless here because the range is 0..127, which a byte can hold
			// exactly.
			this.index = (byte)index;
			this.onIndexChanged(oldIndex);
			if (null != indexListeners)
			{
				final ListenerList listenerList = (ListenerList)indexListeners.get(this);
				if (null != listenerList)
				{
					// The old byte is cast to int so both event values have the same type.
					listenerList.fireValueChanged(this.indexAccess(), index, (int) oldIndex);
				}

			}

		}

	}

	/**
	 * Receives the previous index as an int widened from the stored byte.
	 */
	protected void onIndexChanged(final int oldIndex)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Registers a listener in the static index map, keyed by this item; the same lazy scheme is
	 * used as for the other properties.
	 */
	public void addIndexListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == indexListeners)
		{
			indexListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)indexListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			indexListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * The same removal and empty-list pruning as the other remove methods, applied to the index
	 * map.
	 */
	public void removeIndexListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.indexListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.indexListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.indexListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.indexListeners.remove(this);
				}

			}

		}

	}

	/**
	 * A new DoubleControl for the gain attribute on every call. The same holds for the other six
	 * double properties below.
	 */
	public DoubleControl gainAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new DoubleControl(this, this.getModel().gainAttribute());
	}

	public double getGain()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.gain;
	}

	/**
	 * Same begin/apply/end bracket as setEnabled. Gain is not clamped or range-checked anywhere in
	 * this class.
	 */
	public final void setGain(final double gain)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.gainAccess(), gain);
		}

		this.applyGain(gain);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	/**
	 * Passes the value straight to storeGain; subclasses override this to transform or reject gain
	 * before it is stored.
	 */
	protected void applyGain(final double gain)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeGain(gain);
	}

	protected void storeGain(final double gain)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		// The test uses primitive !=. NaN never equals itself, so setting NaN over NaN still
		// records and fires. 0.0 and -0.0 compare equal, so switching between them does nothing.
		if (gain != this.gain)
		{
			recordChange(this.getModel().gainAttribute(), this, gain);
			final double oldGain = this.gain;
			this.gain = gain;
			this.onGainChanged(oldGain);
			if (null != gainListeners)
			{
				final ListenerList listenerList = (ListenerList)gainListeners.get(this);
				if (null != listenerList)
				{
					// Listeners get the new gain first and then the old one, matching the argument
					// order of the other properties.
					listenerList.fireValueChanged(this.gainAccess(), gain, oldGain);
				}

			}

		}

	}

	/**
	 * Empty hook, called with the previous gain after the field already holds the new one.
	 */
	protected void onGainChanged(final double oldGain)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static gain map and this item's list in it.
	 */
	public void addGainListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == gainListeners)
		{
			gainListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)gainListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			gainListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Asserts that the gain map and this item's list exist; the runtime null checks below still
	 * protect the case where assertions are off.
	 */
	public void removeGainListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.gainListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.gainListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.gainListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.gainListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Handle for the minimum attribute, used for recorder brackets and events.
	 */
	public DoubleControl minimumAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new DoubleControl(this, this.getModel().minimumAttribute());
	}

	public double getMinimum()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.minimum;
	}

	/**
	 * Nothing ties minimum to maximum. setMinimum(5.0) while maximum is 1.0 stores 5.0 as given.
	 */
	public final void setMinimum(final double minimum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.minimumAccess(), minimum);
		}

		this.applyMinimum(minimum);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyMinimum(final double minimum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeMinimum(minimum);
	}

	/**
	 * Same change-only store as gain, including the NaN and signed-zero cases of the != test.
	 */
	protected void storeMinimum(final double minimum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (minimum != this.minimum)
		{
			recordChange(this.getModel().minimumAttribute(), this, minimum);
			final double oldMinimum = this.minimum;
			this.minimum = minimum;
			// An override of onMinimumChanged is the place to keep minimum and maximum consistent,
			// because it runs before listeners are told.
			this.onMinimumChanged(oldMinimum);
			if (null != minimumListeners)
			{
				final ListenerList listenerList = (ListenerList)minimumListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.minimumAccess(), minimum, oldMinimum);
				}

			}

		}

	}

	protected void onMinimumChanged(final double oldMinimum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static minimum map and this item's list in it.
	 */
	public void addMinimumListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == minimumListeners)
		{
			minimumListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)minimumListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			minimumListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Removes the listener and drops this item's entry once its list is empty.
	 */
	public void removeMinimumListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.minimumListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.minimumListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.minimumListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.minimumListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Handle for the maximum attribute.
	 */
	public DoubleControl maximumAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new DoubleControl(this, this.getModel().maximumAttribute());
	}

	public double getMaximum()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.maximum;
	}

	/**
	 * Like setMinimum, this accepts any double, including one below the current minimum.
	 */
	public final void setMaximum(final double maximum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.maximumAccess(), maximum);
		}

		this.applyMaximum(maximum);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyMaximum(final double maximum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeMaximum(maximum);
	}

	/**
	 * Only a value that differs by != is recorded and announced.
	 */
	protected void storeMaximum(final double maximum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (maximum != this.maximum)
		{
			recordChange(this.getModel().maximumAttribute(), this, maximum);
			final double oldMaximum = this.maximum;
			this.maximum = maximum;
			this.onMaximumChanged(oldMaximum);
			if (null != maximumListeners)
			{
				final ListenerList listenerList = (ListenerList)maximumListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.maximumAccess(), maximum, oldMaximum);
				}

			}

		}

	}

	protected void onMaximumChanged(final double oldMaximum)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static maximum map and this item's list in it.
	 */
	public void addMaximumListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == maximumListeners)
		{
			maximumListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)maximumListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			maximumListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * The same pruning as the other remove methods, so an item with no maximum listeners has no
	 * map entry.
	 */
	public void removeMaximumListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.maximumListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.maximumListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.maximumListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.maximumListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Handle for the offset attribute.
	 */
	public DoubleControl offsetAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new DoubleControl(this, this.getModel().offsetAttribute());
	}

	public double getOffset()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.offset;
	}

	/**
	 * Recorder bracket around applyOffset; the value is not clamped.
	 */
	public final void setOffset(final double offset)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.offsetAccess(), offset);
		}

		this.applyOffset(offset);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyOffset(final double offset)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeOffset(offset);
	}

	/**
	 * Records, writes, calls the hook, then notifies, in that order, on a real change only.
	 */
	protected void storeOffset(final double offset)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (offset != this.offset)
		{
			recordChange(this.getModel().offsetAttribute(), this, offset);
			final double oldOffset = this.offset;
			this.offset = offset;
			this.onOffsetChanged(oldOffset);
			if (null != offsetListeners)
			{
				final ListenerList listenerList = (ListenerList)offsetListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.offsetAccess(), offset, oldOffset);
				}

			}

		}

	}

	protected void onOffsetChanged(final double oldOffset)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static offset map and this item's list in it.
	 */
	public void addOffsetListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == offsetListeners)
		{
			offsetListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)offsetListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			offsetListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Removes the listener and prunes this item's empty list from the offset map.
	 */
	public void removeOffsetListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.offsetListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.offsetListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.offsetListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.offsetListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Handle for the scale attribute.
	 */
	public DoubleControl scaleAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new DoubleControl(this, this.getModel().scaleAttribute());
	}

	public double getScale()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.scale;
	}

	/**
	 * Any double is accepted here, including 0.0 and negative values; the field also starts at
	 * 0.0.
	 */
	public final void setScale(final double scale)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.scaleAccess(), scale);
		}

		this.applyScale(scale);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyScale(final double scale)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeScale(scale);
	}

	/**
	 * Same change-only store as the other doubles.
	 */
	protected void storeScale(final double scale)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (scale != this.scale)
		{
			recordChange(this.getModel().scaleAttribute(), this, scale);
			final double oldScale = this.scale;
			this.scale = scale;
			this.onScaleChanged(oldScale);
			if (null != scaleListeners)
			{
				final ListenerList listenerList = (ListenerList)scaleListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.scaleAccess(), scale, oldScale);
				}

			}

		}

	}

	protected void onScaleChanged(final double oldScale)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static scale map and this item's list in it.
	 */
	public void addScaleListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == scaleListeners)
		{
			scaleListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)scaleListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			scaleListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Removes the listener and prunes this item's empty list from the scale map.
	 */
	public void removeScaleListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.scaleListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.scaleListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.scaleListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.scaleListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Handle for the detune attribute.
	 */
	public DoubleControl detuneAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new DoubleControl(this, this.getModel().detuneAttribute());
	}

	public double getDetune()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.detune;
	}

	/**
	 * Recorder bracket around applyDetune; the value is not clamped.
	 */
	public final void setDetune(final double detune)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.detuneAccess(), detune);
		}

		this.applyDetune(detune);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyDetune(final double detune)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeDetune(detune);
	}

	/**
	 * Records, writes, calls the hook, then notifies, only when != reports a difference.
	 */
	protected void storeDetune(final double detune)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (detune != this.detune)
		{
			recordChange(this.getModel().detuneAttribute(), this, detune);
			final double oldDetune = this.detune;
			this.detune = detune;
			this.onDetuneChanged(oldDetune);
			if (null != detuneListeners)
			{
				final ListenerList listenerList = (ListenerList)detuneListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.detuneAccess(), detune, oldDetune);
				}

			}

		}

	}

	protected void onDetuneChanged(final double oldDetune)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static detune map and this item's list in it.
	 */
	public void addDetuneListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == detuneListeners)
		{
			detuneListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)detuneListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			detuneListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Removes the listener and prunes this item's empty list from the detune map.
	 */
	public void removeDetuneListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.detuneListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.detuneListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.detuneListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.detuneListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Handle for the amount attribute.
	 */
	public DoubleControl amountAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new DoubleControl(this, this.getModel().amountAttribute());
	}

	public double getAmount()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.amount;
	}

	/**
	 * Recorder bracket around applyAmount; the value is not clamped.
	 */
	public final void setAmount(final double amount)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.amountAccess(), amount);
		}

		this.applyAmount(amount);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyAmount(final double amount)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeAmount(amount);
	}

	/**
	 * Same change-only store as the other doubles.
	 */
	protected void storeAmount(final double amount)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (amount != this.amount)
		{
			recordChange(this.getModel().amountAttribute(), this, amount);
			final double oldAmount = this.amount;
			this.amount = amount;
			this.onAmountChanged(oldAmount);
			if (null != amountListeners)
			{
				final ListenerList listenerList = (ListenerList)amountListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.amountAccess(), amount, oldAmount);
				}

			}

		}

	}

	protected void onAmountChanged(final double oldAmount)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static amount map and this item's list in it.
	 */
	public void addAmountListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == amountListeners)
		{
			amountListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)amountListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			amountListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Removes the listener and prunes this item's empty list from the amount map.
	 */
	public void removeAmountListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.amountListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.amountListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.amountListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.amountListeners.remove(this);
				}

			}

		}

	}

	/**
	 * The curve is exposed through an EnumParameter handle instead of a numeric control.
	 */
	public EnumParameter curveAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new EnumParameter(this, this.getModel().curveAttribute());
	}

	public CurveShape getCurve()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.curve;
	}

	/**
	 * The recorder's begin sees the requested curve even if it is null. The null check only
	 * happens later, in storeCurve.
	 */
	public final void setCurve(final CurveShape curve)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.curveAccess(), curve);
		}

		this.applyCurve(curve);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	/**
	 * Passes straight through to storeCurve, without the duplicated access assertion that the
	 * numeric apply methods have.
	 */
	protected void applyCurve(final CurveShape curve)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeCurve(curve);
	}

	/**
	 * curve must not be null. With assertions off, a null curve reaches curve.equals below and
	 * throws NullPointerException before anything is recorded or written.
	 */
	protected void storeCurve(final CurveShape curve)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (curve != null)))
		{
			throw new AssertionError();
		}

		// Calls equals on the new value rather than the stored one, so the stored curve may be
		// null (for example after initState) and the comparison still works.
		if (!curve.equals(this.curve))
		{
			recordChange(this.getModel().curveAttribute(), this, curve);
			final CurveShape oldCurve = this.curve;
			this.curve = curve;
			this.onCurveChanged(oldCurve);
			if (null != curveListeners)
			{
				final ListenerList listenerList = (ListenerList)curveListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.curveAccess(), curve, oldCurve);
				}

			}

		}

	}

	protected void onCurveChanged(final CurveShape oldCurve)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static curve map and this item's list in it.
	 */
	public void addCurveListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == curveListeners)
		{
			curveListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)curveListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			curveListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Removes the listener and prunes this item's empty list from the curve map.
	 */
	public void removeCurveListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.curveListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.curveListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.curveListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.curveListeners.remove(this);
				}

			}

		}

	}

	/**
	 * Handle for the inverted flag, of the same kind as the one used for enabled.
	 */
	public BoolParamRef invertedAccess()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return new BoolParamRef(this, this.getModel().invertedAttribute());
	}

	public boolean isInverted()
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		return this.inverted;
	}

	/**
	 * Recorder bracket around applyInverted, matching setEnabled.
	 */
	public final void setInverted(final boolean inverted)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		final EditRecorder recorder = EditRecorder.find(this);
		if (null != recorder)
		{
			recorder.begin(this.invertedAccess(), inverted);
		}

		this.applyInverted(inverted);

		if (null != recorder)
		{
			recorder.end();
		}

	}

	protected void applyInverted(final boolean inverted)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		this.storeInverted(inverted);
	}

	/**
	 * Writes and announces the flag only when it actually flips.
	 */
	protected void storeInverted(final boolean inverted)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (inverted != this.inverted)
		{
			recordChange(this.getModel().invertedAttribute(), this, inverted);
			final boolean oldInverted = this.inverted;
			this.inverted = inverted;
			this.onInvertedChanged(oldInverted);
			if (null != invertedListeners)
			{
				final ListenerList listenerList = (ListenerList)invertedListeners.get(this);
				if (null != listenerList)
				{
					listenerList.fireValueChanged(this.invertedAccess(), inverted, oldInverted);
				}

			}

		}

	}

	protected void onInvertedChanged(final boolean oldInverted)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

	}

	/**
	 * Lazily creates the static inverted map and this item's list in it.
	 */
	public void addInvertedListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || (listener != null)))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (null == invertedListeners)
		{
			invertedListeners = new HashMap<>();
		}

		ListenerList listenerList = (ListenerList)invertedListeners.get(this);
		if (null == listenerList)
		{
			listenerList = new ListenerList();
			invertedListeners.put(this, listenerList);
		}

		listenerList.addListener(listener);
	}

	/**
	 * Removes the listener and prunes this item's empty list from the inverted map.
	 */
	public void removeInvertedListener(final ChangeListener listener)
	{
		if (!(assertionsDisabled || isAccessible()))
		{
			throw new AssertionError();
		}

		if (!(assertionsDisabled || (null != AbstractParameter9.invertedListeners)))
		{
			throw new AssertionError();
		}

		if (null != AbstractParameter9.invertedListeners)
		{
			final ListenerList listenerList = (ListenerList)AbstractParameter9.invertedListeners.get(this);
			if (!(assertionsDisabled || (listenerList != null)))
			{
				throw new AssertionError();
			}

			if (listenerList != null)
			{
				listenerList.removeListener(listener);
				if (listenerList.getListenerCount() == 0)
				{
					AbstractParameter9.invertedListeners.remove(this);
				}

			}

		}

	}

	// Supertype accessors delegating to getModel() and asEnabledParam().
	@Override
	public ItemModel getItemModel()
	{
		return getModel();
	}

	@Override
	public ModelItem asModelItem()
	{
		return asEnabledParam();
	}

	@Override
	public HostContext getHostContext()
	{
		return getModel();
	}

	@Override
	public StyleValue asStyleValue()
	{
		return asEnabledParam();
	}

	@Override
	public ValueModel getValueModel()
	{
		return getModel();
	}

	@Override
	public ValueItem asValueItem()
	{
		return asEnabledParam();
	}

	@Override
	public ChangeContext asChangeContext()
	{
		return asEnabledParam();
	}

	@Override
	public ContextHolder getContextHolder()
	{
		return getModel();
	}

	/**
	 * Does not call Object.clone. The copy comes from the model's copyOf through asEnabledParam,
	 * so its type and contents depend on that model.
	 */
	@Override
	public Object clone()
	{
		return asEnabledParam();
	}

	/**
	 * True when assertions are disabled for this class. Every guard reads !(assertionsDisabled ||
	 * condition), so it throws only when assertions are enabled and the condition is false.
	 */
	static final boolean assertionsDisabled;
	/**
	 * Raw static maps from item to ListenerList, one map per property and shared by all instances.
	 * Each map stays null until the first add for its property.
	 */
	private static HashMap referenceListeners;
	private static HashMap enabledListeners;
	private static HashMap indexListeners;
	private static HashMap gainListeners;
	private static HashMap minimumListeners;
	private static HashMap maximumListeners;
	private static HashMap offsetListeners;
	private static HashMap scaleListeners;
	private static HashMap detuneListeners;
	private static HashMap amountListeners;
	private static HashMap curveListeners;
	private static HashMap invertedListeners;
	protected ReferenceItem reference;
	/**
	 * Defaults that initState overwrites; the public setters change them one at a time.
	 */
	protected boolean enabled = false;
	/**
	 * Stored as a byte; the setters keep it in 0..127.
	 */
	protected byte index = 0;
	protected double gain = 0.0;
	protected double minimum = 0.0;
	protected double maximum = 0.0;
	protected double offset = 0.0;
	protected double scale = 0.0;
	protected double detune = 0.0;
	protected double amount = 0.0;
	/**
	 * The one object-typed property with a non-null default.
	 */
	protected CurveShape curve = CurveShape.STANDARD;
	protected boolean inverted;

	/**
	 * Sets inverted to false, which is also its default value. The other fields rely on their
	 * initializers until initState is called.
	 */
	protected AbstractParameter9()
	{
		inverted = false;
	}
	static
	{
		// Computed once when the class is initialized, from the assertion status the JVM reports
		// for this class.
		assertionsDisabled = !AbstractParameter9.class.desiredAssertionStatus();
	}
}
