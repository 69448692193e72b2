/*
 * Holds one float value (starting at 100) and one boolean flag, and tells registered listeners
 * when either changes. A public setter first looks for an EditRecorder for this object and, if one
 * exists, records the target reference and new value. It then goes through the overridable apply
 * step to the update step, and only then calls the recorder's finish. The update step acts only on
 * a real change: it stores the value, calls a subclass hook with the old value, then notifies
 * listeners. Listeners live in static maps shared by every instance, keyed by instance. The many
 * accessor overrides each return either the shared registry binding or the wrapper found in it.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractParameter8 extends ParameterBase implements ValueSource {
	/**
	 * Shared by all instances, mapping each instance to its own ListenerList; created on the first
	 * addValueListener, so null means no float listener was ever added.
	 */
	private static HashMap valueListeners;
	/**
	 * updateValue compares against this, so setting 100.0F on a fresh instance changes nothing and
	 * notifies nobody.
	 */
	protected float value = 100.0F;
	/**
	 * Same scheme as valueListeners, but for boolean listeners; it is a separate map, so a
	 * listener added for one kind of change is not told about the other.
	 */
	private static HashMap booleanListeners;
	protected boolean booleanValue = false;
	
	protected AbstractParameter8() {
		
	}
	
	protected final void initDefaults() {
	}

	/**
	 * Finds the wrapper by handing this very instance to the binding's findMemberByName; the casts
	 * require this object to be a ParamWrapper and a StyleValue at run time, or a
	 * ClassCastException is thrown.
	 */
	public ParamWrapper getWrapper() {
		return (ParamWrapper) ParameterRegistry2.getBinding().findMemberByName((com.drarovan.ramona.core.StyleValue)(ParamWrapper) this);
	}

	public ParamRegistry getContext() {
		return ParameterRegistry2.getBinding();
	}

	/**
	 * Builds a new FloatControl on each call; it is the key given to the recorder in setValue and
	 * the source passed to listeners in updateValue.
	 */
	public com.drarovan.ramona.core.FloatControl getValueRef() {
		assert(this.isInitialized());
		return new com.drarovan.ramona.core.FloatControl(this, this.getContext().getRegistry());
	}

	public float getValue() {
		assert(this.isInitialized());
		return this.value;
	}

	/**
	 * Recording happens before the value is applied and finish after it, so the recorder brackets
	 * the whole change; with no recorder found the value is applied directly.
	 */
	public final void setValue(final float value) {
		assert(this.isInitialized());
		final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.findFor(this);
		if (recorder != null) {
			recorder.record(this.getValueRef(), Float.valueOf(value));
		}
		this.applyValue(value);
		if (recorder != null) {
			recorder.finish();
		}
	}

	/**
	 * Overridable step between recording and updating; subclasses can alter or veto the value
	 * before updateValue sees it.
	 */
	protected void applyValue(final float value) {
		assert(this.isInitialized());
		assert(this.isInitialized());
		this.updateValue(value);
	}

	/**
	 * Compares with !=, so repeating the current value is a no-op, while NaN never equals itself
	 * and always counts as a change. Example: value is 100, set 50: the change is recorded, the
	 * field becomes 50, onValueChanged gets 100, and listeners get (ref, 50, 100).
	 */
	protected void updateValue(final float value) {
		assert(this.isInitialized());
		if (value != this.value) {
			recordValueChange(this.getContext().getRegistry(), this, value);
			final float oldValue = this.value;
			this.value = value;
			this.onValueChanged(oldValue);
			// The map is null until some instance adds a listener, and an instance with no entry
			// has no listeners.
			if (AbstractParameter8.valueListeners != null) {
				final ListenerList set = (ListenerList) AbstractParameter8.valueListeners.get(this);
				if (set != null) {
					set.fireValueChanged(this.getValueRef(), value, oldValue);
				}
			}
		}
	}

	protected void onValueChanged(final float oldValue) {
		assert(this.isInitialized());
	}

	public void addValueListener(final ChangeListener cl) {
		assert cl != null;
		assert(this.isInitialized());
		if (AbstractParameter8.valueListeners == null) {
			AbstractParameter8.valueListeners = new HashMap();
		}
		ListenerList set = (ListenerList) AbstractParameter8.valueListeners.get(this);
		if (set == null) {
			set = new ListenerList();
			AbstractParameter8.valueListeners.put(this, set);
		}
		set.addListener(cl);
	}

	/**
	 * Once the last listener is removed, this instance's entry is dropped from the shared map;
	 * with assertions off, removing from an instance that never added a listener is simply
	 * ignored.
	 */
	public void removeValueListener(final ChangeListener cl) {
		assert(this.isInitialized());
		assert AbstractParameter8.valueListeners != null;
		if (AbstractParameter8.valueListeners != null) {
			ListenerList set = (ListenerList) AbstractParameter8.valueListeners.get(this);
			assert set != null;
			if (set != null) {
				set.removeListener(cl);
				if (set.getListenerCount() == 0) {
					AbstractParameter8.valueListeners.remove(this);
				}
			}
		}
	}

	@Override
	public com.drarovan.ramona.core.BoolParamRef getBooleanValueRef() {
		assert(this.isInitialized());
		return new com.drarovan.ramona.core.BoolParamRef(this, this.getContext().getTrackModel());
	}

	public boolean isBooleanValue() {
		assert(this.isInitialized());
		return this.booleanValue;
	}

	/**
	 * Same record, apply, finish bracket as setValue, with the boolean reference as the recorded
	 * target.
	 */
	public final void setBooleanValue(final boolean val) {
		assert(this.isInitialized());
		final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.findFor(this);
		if (recorder != null) {
			recorder.record(this.getBooleanValueRef(), Boolean.valueOf(val));
		}
		this.applyBooleanValue(val);
		if (recorder != null) {
			recorder.finish();
		}
	}

	protected void applyBooleanValue(final boolean val) {
		assert(this.isInitialized());
		this.updateBooleanValue(val);
	}

	/**
	 * Same change check and hook-then-listeners order as updateValue, but with no
	 * recordValueChange call before storing.
	 */
	protected void updateBooleanValue(final boolean val) {
		assert(this.isInitialized());
		if (val != this.booleanValue) {
			final boolean old = this.booleanValue;
			this.booleanValue = val;
			this.onBooleanValueChanged(old);
			if (AbstractParameter8.booleanListeners != null) {
				final ListenerList set = (ListenerList) AbstractParameter8.booleanListeners.get(this);
				if (set != null) {
					set.fireValueChanged(this.getBooleanValueRef(), val, old);
				}
			}
		}
	}

	/**
	 * Receives the previous flag; the field already holds the new one when this runs.
	 */
	protected void onBooleanValueChanged(final boolean val) {
		assert(this.isInitialized());
	}

	public void addBooleanListener(final ChangeListener cl) {
		assert cl != null;
		assert(this.isInitialized());
		if (AbstractParameter8.booleanListeners == null) {
			AbstractParameter8.booleanListeners = new HashMap();
		}
		ListenerList set = (ListenerList) AbstractParameter8.booleanListeners.get(this);
		if (set == null) {
			set = new ListenerList();
			AbstractParameter8.booleanListeners.put(this, set);
		}
		set.addListener(cl);
	}

	public void removeBooleanListener(final ChangeListener cl) {
		assert(this.isInitialized());
		assert AbstractParameter8.booleanListeners != null;
		if (AbstractParameter8.booleanListeners != null) {
			ListenerList set = (ListenerList) AbstractParameter8.booleanListeners.get(this);
			assert set != null;
			if (set != null) {
				set.removeListener(cl);
				if (set.getListenerCount() == 0) {
					AbstractParameter8.booleanListeners.remove(this);
				}
			}
		}
	}

	@Override
	public ParameterContextView getParentModel() {
		return this.getContext();
	}

	@Override
	public ParameterBase getPrimaryModel() {
		return this.getWrapper();
	}

	@Override
	public ParentModel getOwnerModel() {
		return this.getContext();
	}

	@Override
	public com.drarovan.ramona.core.StyleValue getTrackModel() {
		return this.getWrapper();
	}

	@Override
	public ParameterContext getValueModel() {
		return this.getContext();
	}

	@Override
	public DeviceHolder getDeviceChain() {
		return this.getWrapper();
	}

	@Override
	public ParameterRegistryView getRouting() {
		return this.getWrapper();
	}

	@Override
	public ContextProvider getMixerContext() {
		return this.getContext();
	}

	@Override
	public HostContext2 getTransport() {
		return this.getContext();
	}

	@Override
	public ParameterOwner getParameterOwner() {
		return this.getWrapper();
	}

	@Override
	public ContextSource getContextSource() {
		return this.getContext();
	}

	@Override
	public DeviceParameterSource getPreferences() {
		return this.getWrapper();
	}

	@Override
	public ParamKeys getSequencer() {
		return this.getContext();
	}

	@Override
	public ControlBase2 getTimeline() {
		return this.getWrapper();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext getEngine() {
		return this.getWrapper();
	}

	@Override
	public ContextHolder getMidiInput() {
		return this.getContext();
	}

	@Override
	public Object clone() {
		return this.getWrapper();
	}
}
