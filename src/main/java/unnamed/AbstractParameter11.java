/*
 * Stores one parameter's enabled, selected, device, index, label, visible, depth, mode and value
 * state, and runs every change through the same steps. Public setters other than setDevice open an
 * EditRecorder change when one exists for this object, then call an apply method, which subclasses
 * can override and which clamps depth, then an update method. The update method returns early on
 * an equal value; otherwise it calls the inherited before-change hook, stores the value, calls an
 * empty on-changed hook and notifies listeners. Enabled and selected listeners live in
 * per-instance fields; the other properties keep theirs in static maps shared by every instance
 * and keyed by the parameter.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

/**
 * Abstract Parameter class with common code for all Parameter families.
 * Holds the enabled, selected, device, index, label, visible, depth, mode and
 * value state and notifies registered observers when any of them changes.
 */
public abstract class AbstractParameter11 extends ChangeContext implements Automatable {
	protected boolean enabled = true;
	/**
	 * Stays null until the first addEnabledObserver call creates it; while null, updateEnabled
	 * still changes the state but notifies no one.
	 */
	protected ListenerList enabledListeners;
	protected boolean selected = false;
	protected ListenerList selectedListeners;
	protected Device device;
	// observers of the following properties are kept in static maps keyed by the parameter
	private static HashMap deviceObservers;
	/**
	 * Starts at -1, and in this class it is only read, by getIndex.
	 */
	protected int index = -1;
	protected String label = "";
	private static HashMap labelObservers;
	protected boolean visible = false;
	private static HashMap visibleObservers;
	/**
	 * Held as a byte; applyDepth clamps to 1..8 before updateDepth casts, so the narrowing cast
	 * never changes the value.
	 */
	protected byte depth = 1;
	private static HashMap depthObservers;
	protected ParameterMode2 mode = ParameterMode2.PARAMETERS;
	private static HashMap modeObservers;
	protected int value = 0;
	private static HashMap valueObservers;

	protected AbstractParameter11() {
	}

	// nothing to do for this object
	protected final void initialize() {
	}

	/**
	 * Returns the core parameter that the factory maps this object to.
	 */
	public CoreParameter getCoreParameter() {
		// The cast requires the concrete subclass to implement CoreParameter, otherwise it throws
		// ClassCastException; the factory then returns the core parameter it maps this object to.
		return FloatCore.parameterIds().findCoreParameter((CoreParameter) this);
	}

	public ParameterIds getFactory() {
		// Every property id used by the address getters and before-change calls below comes from
		// this factory.
		return FloatCore.parameterIds();
	}

	@Override
	public BoolParamRef getEnabledAddress() {
		assert isOwnerThread();
		// Builds a new reference on each call, pairing this parameter with the enabled id;
		// listeners receive such a reference with each change.
		return new BoolParamRef(this, getFactory().enabledId());
	}

	@Override
	public boolean isEnabled() {
		assert isOwnerThread();
		return enabled;
	}

	@Override
	public final void setEnabled(boolean value) {
		assert isOwnerThread();
		// With no recorder for this object the change is applied without being recorded, and begin
		// and end are both skipped, so they always come in pairs.
		EditRecorder recorder = EditRecorder.forTarget(this);
		if (recorder != null) {
			// The change is opened with the new value before the field is touched, and closed
			// after all hooks and listeners have run.
			recorder.beginChange(getEnabledAddress(), value);
		}
		applyEnabled(value);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyEnabled(boolean value) {
		assert isOwnerThread();
		updateEnabled(value);
	}

	protected void updateEnabled(boolean value) {
		assert isOwnerThread();
		// An equal value returns at once, so setting true twice calls the hooks and listeners only
		// once.
		if (value != this.enabled) {
			// The hook runs while the field still holds the old value.
			beforeBooleanChange(getFactory().enabledId(), this, value);
			boolean oldValue = this.enabled;
			this.enabled = value;
			// The subclass hook runs before external listeners, so overrides can adjust related
			// state before listeners read it.
			onEnabledChanged(oldValue);
			if (enabledListeners != null) {
				BoolParamRef address = getEnabledAddress();
				enabledListeners.fireValueChanged(address, value, oldValue);
			}
		}
	}

	/**
	 * Empty hook for subclasses; it is given the old value because the new one is already in the
	 * field.
	 */
	protected void onEnabledChanged(boolean oldValue) {
		assert isOwnerThread();
	}

	public void addEnabledObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (enabledListeners == null) {
			enabledListeners = new ListenerList();
		}
		enabledListeners.addListener(observer);
	}

	public void removeEnabledObserver(ChangeListener observer) {
		assert isOwnerThread();
		// With assertions on, removing before any add fails here; with them off, the null check
		// turns the call into a no-op.
		assert this.enabledListeners != null;
		if (enabledListeners != null) {
			enabledListeners.removeListener(observer);
		}
	}

	@Override
	public BoolParamRef getSelectedAddress() {
		assert isOwnerThread();
		return new BoolParamRef(this, getFactory().selectedId());
	}

	@Override
	public boolean isSelected() {
		assert isOwnerThread();
		return selected;
	}

	@Override
	public final void setSelected(boolean value) {
		assert isOwnerThread();
		// Same recorder bracket as setEnabled, but addressed by the selected id.
		EditRecorder recorder = EditRecorder.forTarget(this);
		if (recorder != null) {
			recorder.beginChange(getSelectedAddress(), value);
		}
		applySelected(value);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applySelected(boolean value) {
		assert isOwnerThread();
		updateSelected(value);
	}

	protected void updateSelected(boolean value) {
		assert isOwnerThread();
		// Same compare, hook, store and notify sequence as updateEnabled.
		if (value != this.selected) {
			beforeBooleanChange(getFactory().selectedId(), this, value);
			boolean oldValue = this.selected;
			this.selected = value;
			onSelectedChanged(oldValue);
			if (selectedListeners != null) {
				BoolParamRef address = getSelectedAddress();
				selectedListeners.fireValueChanged(address, value, oldValue);
			}
		}
	}

	protected void onSelectedChanged(boolean oldValue) {
		assert isOwnerThread();
	}

	public void addSelectedObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (selectedListeners == null) {
			selectedListeners = new ListenerList();
		}
		selectedListeners.addListener(observer);
	}

	public void removeSelectedObserver(ChangeListener observer) {
		assert isOwnerThread();
		assert this.selectedListeners != null;
		if (selectedListeners != null) {
			selectedListeners.removeListener(observer);
		}
	}

	public Device getDevice() {
		assert isOwnerThread();
		return device;
	}

	@Override
	public BindingParameter getDeviceAddress() {
		assert isOwnerThread();
		return new BindingParameter(this, getFactory().deviceId());
	}

	@Override
	public final void setDevice(DeviceHandle value) {
		assert isOwnerThread();
		applyDevice(value);
	}

	protected void applyDevice(DeviceHandle value) {
		assert isOwnerThread();
		// Any handle that is neither null nor a Device would make the cast below throw
		// ClassCastException.
		assert value == null || value instanceof Device;
		assert isOwnerThread();
		changeDevice((Device) value);
	}

	protected void changeDevice(Device value) {
		assert value == null || value instanceof Device;
		assert isOwnerThread();
		// Null-aware change test: null to a device is a change, a device to null is a change
		// because equals(null) is false, null to null is not, and two devices count as equal when
		// device.equals says so.
		if ((device == null && value != null) || (device != null && !device.equals(value))) {
			// The reference hook is given the new device before the field is overwritten.
			beforeReferenceChange(getFactory().deviceId(), this, value, false);
			Device oldValue = device;
			this.device = value;
			updateDevice(oldValue);
			if (deviceObservers != null) {
				// A map can exist because other parameters are watched while this one has no
				// entry; a null list then means nothing to notify.
				ListenerList listeners = (ListenerList) deviceObservers.get(this);
				if (listeners != null) {
					// The reference is built inline; it equals what getDeviceAddress would return,
					// minus that method's thread assertion.
					listeners.fireValueChanged(new BindingParameter(this, getFactory().deviceId()), value, oldValue);
				}
			}
		}
	}

	protected void updateDevice(Device oldValue) {
		assert isOwnerThread();
	}

	@Override
	public void addDeviceObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (deviceObservers == null) {
			deviceObservers = new HashMap();
		}
		ListenerList listeners = (ListenerList) deviceObservers.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			// The list is stored under this parameter, so later adds for the same parameter reuse
			// it.
			deviceObservers.put(this, listeners);
		}
		listeners.addListener(observer);
	}

	@Override
	public void removeDeviceObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		assert deviceObservers != null;
		if (deviceObservers != null) {
			ListenerList listeners = (ListenerList) deviceObservers.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(observer);
				// The entry is dropped once its list is empty, so the shared map stops holding
				// this parameter as a key.
				if (listeners.getListenerCount() == 0) {
					deviceObservers.remove(this);
				}
			}
		}
	}

	public IntControl getIndexAddress() {
		assert isOwnerThread();
		return new IntControl(this, getFactory().indexId());
	}

	/**
	 * The only getter here without the owner-thread assertion.
	 */
	public int getIndex() {
		return index;
	}

	@Override
	public NameParameter getLabelAddress() {
		assert isOwnerThread();
		return new NameParameter(this, getFactory().labelId());
	}

	@Override
	public String getLabel() {
		assert isOwnerThread();
		return label;
	}

	public final void setLabel(String value) {
		assert isOwnerThread();
		EditRecorder recorder = EditRecorder.forTarget(this);
		if (recorder != null) {
			recorder.beginChange(getLabelAddress(), value);
		}
		applyLabel(value);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyLabel(String value) {
		assert isOwnerThread();
		updateLabel(value);
	}

	protected void updateLabel(String value) {
		assert isOwnerThread();
		// A null label would fail this assertion, and with assertions off the equals call below
		// throws NullPointerException.
		assert value != null;
		// Labels are compared by content, so an equal but separate string is not treated as a
		// change.
		if (!value.equals(this.label)) {
			beforeStringChange(getFactory().labelId(), this, value);
			String oldValue = this.label;
			this.label = value;
			onLabelChanged(oldValue);
			if (labelObservers != null) {
				ListenerList listeners = (ListenerList) labelObservers.get(this);
				if (listeners != null) {
					NameParameter address = getLabelAddress();
					listeners.fireValueChanged(address, value, oldValue);
				}
			}
		}
	}

	protected void onLabelChanged(String oldValue) {
		assert isOwnerThread();
	}

	@Override
	public void addLabelObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (labelObservers == null) {
			labelObservers = new HashMap();
		}
		ListenerList listeners = (ListenerList) labelObservers.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			labelObservers.put(this, listeners);
		}
		listeners.addListener(observer);
	}

	@Override
	public void removeLabelObserver(ChangeListener observer) {
		assert isOwnerThread();
		assert labelObservers != null;
		if (labelObservers != null) {
			ListenerList listeners = (ListenerList) labelObservers.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(observer);
				if (listeners.getListenerCount() == 0) {
					labelObservers.remove(this);
				}
			}
		}
	}

	@Override
	public BoolParamRef getVisibleAddress() {
		assert isOwnerThread();
		return new BoolParamRef(this, getFactory().visibleId());
	}

	@Override
	public boolean isVisible() {
		assert isOwnerThread();
		return visible;
	}

	public final void setVisible(boolean value) {
		assert isOwnerThread();
		// Same recorder bracket as the other setters, addressed by the visible id.
		EditRecorder recorder = EditRecorder.forTarget(this);
		if (recorder != null) {
			recorder.beginChange(getVisibleAddress(), value);
		}
		applyVisible(value);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyVisible(boolean value) {
		assert isOwnerThread();
		updateVisible(value);
	}

	protected void updateVisible(boolean value) {
		assert isOwnerThread();
		// Visible starts false, so the first setVisible(true) fires listeners and
		// setVisible(false) on a new parameter fires nothing.
		if (value != this.visible) {
			beforeBooleanChange(getFactory().visibleId(), this, value);
			boolean oldValue = this.visible;
			this.visible = value;
			onVisibleChanged(oldValue);
			if (visibleObservers != null) {
				ListenerList listeners = (ListenerList) visibleObservers.get(this);
				if (listeners != null) {
					BoolParamRef address = getVisibleAddress();
					listeners.fireValueChanged(address, value, oldValue);
				}
			}
		}
	}

	protected void onVisibleChanged(boolean oldValue) {
		assert isOwnerThread();
	}

	@Override
	public void addVisibleObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (visibleObservers == null) {
			visibleObservers = new HashMap();
		}
		ListenerList listeners = (ListenerList) visibleObservers.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			visibleObservers.put(this, listeners);
		}
		listeners.addListener(observer);
	}

	@Override
	public void removeVisibleObserver(ChangeListener observer) {
		assert isOwnerThread();
		assert visibleObservers != null;
		if (visibleObservers != null) {
			ListenerList listeners = (ListenerList) visibleObservers.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(observer);
				if (listeners.getListenerCount() == 0) {
					visibleObservers.remove(this);
				}
			}
		}
	}

	public IntControl getDepthAddress() {
		assert isOwnerThread();
		return new IntControl(this, getFactory().depthId());
	}

	public int getDepth() {
		assert isOwnerThread();
		return depth;
	}

	public final void setDepth(int value) {
		assert isOwnerThread();
		EditRecorder recorder = EditRecorder.forTarget(this);
		if (recorder != null) {
			recorder.beginChange(getDepthAddress(), value);
		}
		applyDepth(value);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyDepth(int value) {
		assert isOwnerThread();
		assert isOwnerThread();
		// Clamps into 1..8 before updating: 0 becomes 1, 12 becomes 8, and 5 passes through as 5.
		updateDepth(Math.min(Math.max(value, 1), 8));
	}

	protected void updateDepth(int value) {
		// Callers that skip applyDepth must pass a value already in 1..8, or these assertions
		// fail.
		assert value >= 1;
		assert value <= 8;
		assert isOwnerThread();
		if (value != this.depth) {
			beforeIntChange(getFactory().depthId(), this, value);
			byte oldValue = this.depth;
			// The value is in 1..8, so the byte holds it exactly.
			this.depth = (byte) value;
			onDepthChanged(oldValue);
			if (depthObservers != null) {
				ListenerList listeners = (ListenerList) depthObservers.get(this);
				if (listeners != null) {
					IntControl address = getDepthAddress();
					// The old byte is widened to int so listeners get two int values.
					listeners.fireValueChanged(address, value, (int) oldValue);
				}
			}
		}
	}

	protected void onDepthChanged(int oldValue) {
		assert isOwnerThread();
	}

	public void addDepthObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (depthObservers == null) {
			depthObservers = new HashMap();
		}
		ListenerList listeners = (ListenerList) depthObservers.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			depthObservers.put(this, listeners);
		}
		listeners.addListener(observer);
	}

	public void removeDepthObserver(ChangeListener observer) {
		assert isOwnerThread();
		assert depthObservers != null;
		if (depthObservers != null) {
			ListenerList listeners = (ListenerList) depthObservers.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(observer);
				if (listeners.getListenerCount() == 0) {
					depthObservers.remove(this);
				}
			}
		}
	}

	@Override
	public EnumParameter getModeAddress() {
		assert isOwnerThread();
		return new EnumParameter(this, getFactory().modeId());
	}

	@Override
	public ParameterMode2 getMode() {
		assert isOwnerThread();
		return mode;
	}

	public final void setMode(ParameterMode2 value) {
		assert isOwnerThread();
		EditRecorder recorder = EditRecorder.forTarget(this);
		if (recorder != null) {
			recorder.beginChange(getModeAddress(), value);
		}
		applyMode(value);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyMode(ParameterMode2 value) {
		assert isOwnerThread();
		updateMode(value);
	}

	protected void updateMode(ParameterMode2 value) {
		assert isOwnerThread();
		assert value != null;
		// Compared with equals, so a null mode is rejected by the assertion above or throws here.
		if (!value.equals(this.mode)) {
			beforeObjectChange(getFactory().modeId(), this, value);
			ParameterMode2 oldValue = this.mode;
			// Mode starts as PARAMETERS, so setting PARAMETERS on a new parameter changes nothing.
			this.mode = value;
			onModeChanged(oldValue);
			if (modeObservers != null) {
				ListenerList listeners = (ListenerList) modeObservers.get(this);
				if (listeners != null) {
					EnumParameter address = getModeAddress();
					listeners.fireValueChanged(address, value, oldValue);
				}
			}
		}
	}

	protected void onModeChanged(ParameterMode2 oldValue) {
		assert isOwnerThread();
	}

	public void addModeObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (modeObservers == null) {
			modeObservers = new HashMap();
		}
		ListenerList listeners = (ListenerList) modeObservers.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			modeObservers.put(this, listeners);
		}
		listeners.addListener(observer);
	}

	public void removeModeObserver(ChangeListener observer) {
		assert isOwnerThread();
		assert modeObservers != null;
		if (modeObservers != null) {
			ListenerList listeners = (ListenerList) modeObservers.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(observer);
				if (listeners.getListenerCount() == 0) {
					modeObservers.remove(this);
				}
			}
		}
	}

	@Override
	public IntControl getValueAddress() {
		assert isOwnerThread();
		return new IntControl(this, getFactory().valueId());
	}

	public int getValue() {
		assert isOwnerThread();
		return value;
	}

	public final void setValue(int value) {
		assert isOwnerThread();
		EditRecorder recorder = EditRecorder.forTarget(this);
		if (recorder != null) {
			recorder.beginChange(getValueAddress(), value);
		}
		applyValue(value);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyValue(int value) {
		assert isOwnerThread();
		assert isOwnerThread();
		// Clamping to the full int range leaves every int as it is, so any value reaches
		// updateValue unchanged.
		updateValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	protected void updateValue(int value) {
		// An int is always within these bounds, so these two assertions can never fail.
		assert value >= Integer.MIN_VALUE;
		assert value <= Integer.MAX_VALUE;
		assert isOwnerThread();
		// As with depth, an equal value skips the before hook, the on-changed hook and every
		// listener.
		if (value != this.value) {
			beforeIntChange(getFactory().valueId(), this, value);
			int oldValue = this.value;
			this.value = value;
			onValueChanged(oldValue);
			if (valueObservers != null) {
				ListenerList listeners = (ListenerList) valueObservers.get(this);
				if (listeners != null) {
					IntControl address = getValueAddress();
					// Listeners receive the new value first and the old one second, as for every
					// other property.
					listeners.fireValueChanged(address, value, oldValue);
				}
			}
		}
	}

	protected void onValueChanged(int oldValue) {
		assert isOwnerThread();
	}

	public void addValueObserver(ChangeListener observer) {
		assert observer != null;
		assert isOwnerThread();
		if (valueObservers == null) {
			valueObservers = new HashMap();
		}
		ListenerList listeners = (ListenerList) valueObservers.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			valueObservers.put(this, listeners);
		}
		listeners.addListener(observer);
	}

	public void removeValueObserver(ChangeListener observer) {
		assert isOwnerThread();
		assert valueObservers != null;
		if (valueObservers != null) {
			ListenerList listeners = (ListenerList) valueObservers.get(this);
			assert listeners != null;
			if (listeners != null) {
				listeners.removeListener(observer);
				if (listeners.getListenerCount() == 0) {
					valueObservers.remove(this);
				}
			}
		}
	}

	@Override
	public ChangeContext getChangeContext() {
		// Resolved through the factory lookup on every call; getCoreOwner below returns the same
		// object.
		return getCoreParameter();
	}

	@Override
	public HostContext getContext() {
		// getContext and getContextRef both return the shared factory from FloatCore.
		return getFactory();
	}

	@Override
	public StyleValue getCoreOwner() {
		return getCoreParameter();
	}

	@Override
	public ContextHolder getContextRef() {
		return getFactory();
	}

	@Override
	public Object clone() {
		// Returns the mapped core parameter instead of a new copy of this object.
		return getCoreParameter();
	}

	@Override
	public DeviceHandle getDeviceRef() {
		// Delegates to getDevice, so it carries that method's owner-thread assertion.
		return getDevice();
	}

}
