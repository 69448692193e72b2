/*
 * Holds one parameter's seven values: an int, plus scaled, display, minimum, maximum, modulation
 * and automation doubles. Each value follows one chain: a public setter calls an overridable apply
 * step, which calls a store step. The store step ignores equal values, updates the field, runs a
 * change hook and fires this instance's listeners. Listener lists live in static maps shared by
 * all instances and keyed by the instance. Every key comes from getContext, and a fresh binding
 * store is created and attached whenever the parameter is activated, bound or restored.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.SerialState;

public abstract class ParameterBase2 extends ModelNode implements ParameterSource2 {	
	/**
	 * Replaced by onActivate, bindTo and restoreFrom and attached under the context's binding key;
	 * it is null until one of those runs.
	 */
	protected MapperSource binding;	

	protected int intValue = 0;
	/**
	 * Shared by every instance and keyed by the instance; created on the first add, and an
	 * instance's entry is dropped once its list empties. Each of the seven values has its own map
	 * of this kind.
	 */
	private static HashMap intListeners;
	/**
	 * Starting values matter because store steps skip equal values: setting scaled to -1.0 on a
	 * fresh parameter records and fires nothing.
	 */
	protected double scaledValue = -1.0;
	private static HashMap scaledListeners;
	protected double displayValue = 1.0;
	private static HashMap displayListeners;
	protected double minimum = -1.0;
	private static HashMap minimumListeners;
	protected double maximum = 1.0;
	private static HashMap maximumListeners;
	/**
	 * Unlike the five values above, modulation and automation changes are never passed to
	 * recordChange, and their setters bypass the edit recorder.
	 */
	protected double modulation = 0.0;
	private static HashMap modulationListeners;
	protected double automation = 0.0;
	private static HashMap automationListeners;

	
	protected ParameterBase2() {}
	
	protected final void setUp() {}
	
	@Override
	protected void onActivate() {
		super.onActivate();
		// The store is built after the superclass step, then attached with the context's binding
		// key and this parameter.
		binding = createBinding();
		binding.attach(getContext().getBindingKey(), this);
	}
	
	protected abstract MapperSource createBinding();
	
	@Override
	public void bindTo(ChangeContext context) {
		super.bindTo(context);
		// Check that our value store is null
		assert binding == null;
		// Create and attach the new store
		binding = createBinding();
		binding.attach(getContext().getBindingKey(), this);
	}
	
	@Override
	public void restoreFrom(SerialState state) {
		super.restoreFrom(state);
		// Check that our value store is null
		assert binding == null;
		// Create and attach the new store
		binding = createBinding();
		binding.attach(getContext().getBindingKey(), this);
	}
	
	public abstract ParameterOwner2 getOwner();
	/**
	 * The base version always throws IllegalStateException. Every key lookup in this class,
	 * including the attach calls above, therefore works only when a subclass overrides it.
	 */
	public ParameterContext2 getContext() { throw new IllegalStateException(); }
	
	// Accessors
	public MapperSource getBinding() {
		return binding;
	}
	
	public BindingParameter getIntParam() {
		assert isAttached();
		// Each call builds a new BindingParameter on the binding key, so callers get a distinct
		// object every time.
		return new BindingParameter(this, getContext().getBindingKey());
	}
	
	public IntControl getIntHandle() {
		assert isAttached();
		return new IntControl(this, getContext().getIntKey());
	}

	public int getIntValue() {
		assert isAttached();
		return intValue;
	}
	
	/**
	 * When an EditRecorder exists for this node, the change is bracketed: beginEdit receives the
	 * int handle and the boxed new value before applyIntValue runs, and endEdit follows. With no
	 * recorder, the value is applied directly. The scaled, display, minimum and maximum setters
	 * share this shape.
	 */
	public final void setIntValue(int val) {
		assert isAttached();
		EditRecorder rec = EditRecorder.forNode(this);
		if (rec != null)
			rec.beginEdit(getIntHandle(), Integer.valueOf(val));
		applyIntValue(val);
		if (rec != null)
			rec.endEdit();
	}
	
	/**
	 * Overridable step between the public setter and storeIntValue, where a subclass can adjust
	 * the value before it is stored.
	 */
	protected void applyIntValue(int val) {
		assert isAttached();
		assert isAttached();
		storeIntValue(Math.min(Math.max(val, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	/**
	 * Order matters here. The change is recorded under the int key first, then the field is
	 * updated. onIntChanged then runs, receiving the old value while getIntValue already returns
	 * the new one. Only after that do this instance's listeners get the handle, the new value and
	 * the old value. An equal value returns early, with nothing recorded or fired.
	 */
	protected void storeIntValue(int val) {
		assert val >= Integer.MIN_VALUE;
		assert val <= Integer.MAX_VALUE;
		assert isAttached();
		if (val != intValue) {
			recordChange(getContext().getIntKey(), this, val);
			int oldval = intValue;
			intValue = val;
			onIntChanged(oldval);
			if (intListeners != null) {
				ListenerList lst = (ListenerList)intListeners.get(this);
				if (lst != null) {
					lst.fireValueChanged(getIntHandle(), val, oldval);
				}
			}
		}
	}
	
	/**
	 * Empty hook for subclasses; it runs after the field changes and before any listener is
	 * notified.
	 */
	protected void onIntChanged(int oldVal) {
		assert isAttached();
	}
	
	/**
	 * Creates the shared map on first use, then this instance's list, before adding the listener.
	 */
	public void addIntListener(ChangeListener listener) {
		assert listener != null;
		assert isAttached();
		if (intListeners == null)
			intListeners = new HashMap();
		ListenerList lst = (ListenerList)intListeners.get(this);
		if (lst == null) {
			lst = new ListenerList();
			intListeners.put(this, lst);
		}
		lst.addListener(listener);
	}
	
	/**
	 * Asserts that the listener was registered; with assertions disabled, a missing map or list
	 * makes this a no-op. Removing the last listener drops the instance's entry, so the shared map
	 * stops holding it.
	 */
	public void removeIntListener(ChangeListener listener) {
		assert isAttached();
		assert intListeners != null;
		if (intListeners != null) {
			ListenerList lst = (ListenerList)intListeners.get(this);
			assert lst != null;
			if (lst != null) {
				lst.removeListener(listener);
				if (lst.getListenerCount() == 0)
					intListeners.remove(this);
			}
		}
	}
	

	@Override
	public DoubleControl getScaledView() {
		assert isAttached();
		// Builds a new DoubleControl on the scaled key each call; storeScaled passes one of these
		// to its listeners.
		return new DoubleControl(this, getContext().getScaledKey());
	}
	
	public double getScaledValue() {
		assert isAttached();
		return scaledValue;
	}
	
	public final void setScaledValue(double val) {
		assert isAttached();
		EditRecorder rec = EditRecorder.forNode(this);
		if (rec != null)
			rec.beginEdit(getScaledView(), Double.valueOf(val));
		applyScaled(val);
		if (rec != null)
			rec.endEdit();
	}
	
	protected void applyScaled(double val) {
		assert isAttached();
		assert isAttached();
		storeScaled(val);
	}
	
	/**
	 * Follows the same record, update, hook, notify order as storeIntValue. The comparison uses
	 * !=, and NaN never equals itself, so storing NaN counts as a change every time.
	 */
	protected void storeScaled(double val) {
		assert isAttached();
		if (val != scaledValue) {
			recordChange(getContext().getScaledKey(), this, val);
			double oldval = scaledValue;
			scaledValue = val;
			onScaledChanged(oldval);
			if (scaledListeners != null) {
				ListenerList lst = (ListenerList)scaledListeners.get(this);
				if (lst != null) {
					lst.fireValueChanged(getScaledView(), val, oldval);
				}
			}
		}
	}
	
	protected void onScaledChanged(double oldVal) {
		assert isAttached();
	}
	
	public void addScaledListener(ChangeListener listener) {
		assert listener != null;
		assert isAttached();
		if (scaledListeners == null)
			scaledListeners = new HashMap();
		ListenerList lst = (ListenerList)scaledListeners.get(this);
		if (lst == null) {
			lst = new ListenerList();
			scaledListeners.put(this, lst);
		}
		lst.addListener(listener);
	}
	
	public void removeScaledListener(ChangeListener listener) {
		assert isAttached();
		assert scaledListeners != null;
		if (scaledListeners != null) {
			ListenerList lst = (ListenerList)scaledListeners.get(this);
			assert lst != null;
			if (lst != null) {
				lst.removeListener(listener);
				if (lst.getListenerCount() == 0)
					scaledListeners.remove(this);
			}
		}
	}
	

	@Override
	public DoubleControl getDisplayView() {
		assert isAttached();
		return new DoubleControl(this, getContext().getDisplayKey());
	}
	
	public double getDisplayValue() {
		assert isAttached();
		return displayValue;
	}
	
	public final void setDisplayValue(double val) {
		assert isAttached();
		EditRecorder rec = EditRecorder.forNode(this);
		if (rec != null)
			rec.beginEdit(getDisplayView(), Double.valueOf(val));
		applyDisplay(val);
		if (rec != null)
			rec.endEdit();
	}
	
	protected void applyDisplay(double val) {
		assert isAttached();
		assert isAttached();
		storeDisplay(val);
	}
	
	/**
	 * Display follows the same path; because it starts at 1.0, a first set to 1.0 fires nothing.
	 */
	protected void storeDisplay(double val) {
		assert isAttached();
		if (val != displayValue) {
			recordChange(getContext().getDisplayKey(), this, val);
			double oldval = displayValue;
			displayValue = val;
			onDisplayChanged(oldval);
			if (displayListeners != null) {
				ListenerList lst = (ListenerList)displayListeners.get(this);
				if (lst != null) {
					lst.fireValueChanged(getDisplayView(), val, oldval);
				}
			}
		}
	}
	
	protected void onDisplayChanged(double oldVal) {
		assert isAttached();
	}
	
	public void addDisplayListener(ChangeListener listener) {
		assert listener != null;
		assert isAttached();
		if (displayListeners == null)
			displayListeners = new HashMap();
		ListenerList lst = (ListenerList)displayListeners.get(this);
		if (lst == null) {
			lst = new ListenerList();
			displayListeners.put(this, lst);
		}
		lst.addListener(listener);
	}
	
	public void removeDisplayListener(ChangeListener listener) {
		assert isAttached();
		assert displayListeners != null;
		if (displayListeners != null) {
			ListenerList lst = (ListenerList)displayListeners.get(this);
			assert lst != null;
			if (lst != null) {
				lst.removeListener(listener);
				if (lst.getListenerCount() == 0)
					displayListeners.remove(this);
			}
		}
	}
	

	@Override
	public DoubleControl getMinimumView() {
		assert isAttached();
		return new DoubleControl(this, getContext().getMinimumKey());
	}
	
	public double getMinimum() {
		assert isAttached();
		return minimum;
	}
	
	public final void setMinimum(double val) {
		assert isAttached();
		EditRecorder rec = EditRecorder.forNode(this);
		if (rec != null)
			rec.beginEdit(getMinimumView(), Double.valueOf(val));
		applyMinimum(val);
		if (rec != null)
			rec.endEdit();
	}
	
	protected void applyMinimum(double val) {
		assert isAttached();
		assert isAttached();
		storeMinimum(val);
	}
	
	/**
	 * Nothing here ties the minimum to the maximum or to the other values; each bound is stored
	 * exactly as given.
	 */
	protected void storeMinimum(double val) {
		assert isAttached();
		if (val != minimum) {
			recordChange(getContext().getMinimumKey(), this, val);
			double oldval = minimum;
			minimum = val;
			onMinimumChanged(oldval);
			if (minimumListeners != null) {
				ListenerList lst = (ListenerList)minimumListeners.get(this);
				if (lst != null) {
					lst.fireValueChanged(getMinimumView(), val, oldval);
				}
			}
		}
	}
	
	protected void onMinimumChanged(double oldVal) {
		assert isAttached();
	}
	
	public void addMinimumListener(ChangeListener listener) {
		assert listener != null;
		assert isAttached();
		if (minimumListeners == null)
			minimumListeners = new HashMap();
		ListenerList lst = (ListenerList)minimumListeners.get(this);
		if (lst == null) {
			lst = new ListenerList();
			minimumListeners.put(this, lst);
		}
		lst.addListener(listener);
	}
	
	public void removeMinimumListener(ChangeListener listener) {
		assert isAttached();
		assert minimumListeners != null;
		if (minimumListeners != null) {
			ListenerList lst = (ListenerList)minimumListeners.get(this);
			assert lst != null;
			if (lst != null) {
				lst.removeListener(listener);
				if (lst.getListenerCount() == 0)
					minimumListeners.remove(this);
			}
		}
	}
	

	@Override
	public DoubleControl getMaximumView() {
		assert isAttached();
		return new DoubleControl(this, getContext().getMaximumKey());
	}
	
	public double getMaximum() {
		assert isAttached();
		return maximum;
	}
	
	public final void setMaximum(double val) {
		assert isAttached();
		EditRecorder rec = EditRecorder.forNode(this);
		if (rec != null)
			rec.beginEdit(getMaximumView(), Double.valueOf(val));
		applyMaximum(val);
		if (rec != null)
			rec.endEdit();
	}
	
	protected void applyMaximum(double val) {
		assert isAttached();
		assert isAttached();
		storeMaximum(val);
	}
	
	/**
	 * Same pattern as storeMinimum; a maximum below the minimum is stored unchanged.
	 */
	protected void storeMaximum(double val) {
		assert isAttached();
		if (val != maximum) {
			recordChange(getContext().getMaximumKey(), this, val);
			double oldval = maximum;
			maximum = val;
			onMaximumChanged(oldval);
			if (maximumListeners != null) {
				ListenerList lst = (ListenerList)maximumListeners.get(this);
				if (lst != null) {
					lst.fireValueChanged(getMaximumView(), val, oldval);
				}
			}
		}
	}
	
	protected void onMaximumChanged(double oldVal) {
		assert isAttached();
	}
	
	public void addMaximumListener(ChangeListener listener) {
		assert listener != null;
		assert isAttached();
		if (maximumListeners == null)
			maximumListeners = new HashMap();
		ListenerList lst = (ListenerList)maximumListeners.get(this);
		if (lst == null) {
			lst = new ListenerList();
			maximumListeners.put(this, lst);
		}
		lst.addListener(listener);
	}
	
	public void removeMaximumListener(ChangeListener listener) {
		assert isAttached();
		assert maximumListeners != null;
		if (maximumListeners != null) {
			ListenerList lst = (ListenerList)maximumListeners.get(this);
			assert lst != null;
			if (lst != null) {
				lst.removeListener(listener);
				if (lst.getListenerCount() == 0)
					maximumListeners.remove(this);
			}
		}
	}
	

	@Override
	public DoubleControl getModulationView() {
		assert isAttached();
		return new DoubleControl(this, getContext().getModulationKey());
	}
	
	@Override
	public double getModulation() {
		assert isAttached();
		return modulation;
	}
	
	/**
	 * Chooses a path by recording state. With no AutomationAware found by lookup, or one that is
	 * not recording, the value is applied immediately. While recording, the value goes to the
	 * ValueWriter instead and the modulation field is not touched here.
	 */
	public final void setModulation(double val) {
		assert isAttached();
		assert isAttached();
		AutomationAware aa = (AutomationAware)lookup(AutomationAware.class);
		if (aa == null || !aa.isRecording())
			applyModulation(val);
		else
			writeModulation(val);
	}
	
	protected void applyModulation(double val) {
		assert isAttached();
		assert isAttached();
		storeModulation(val);
	}
	
	protected void writeModulation(double val) {
		assert isAttached();
		// Asserts that a writer exists for this node; the write passes the modulation key, this
		// parameter and the value.
		ValueWriter b = ValueWriter.forNode((ModelObject)this);
		assert b != null;
		b.write(getContext().getModulationKey(), this, val);
	}
	
	/**
	 * Unlike storeScaled, this makes no recordChange call, so a modulation change reaches only the
	 * hook and the listeners.
	 */
	protected void storeModulation(double val) {
		assert isAttached();
		if (val != modulation) {
			double oldval = modulation;
			modulation = val;
			onModulationChanged(oldval);
			if (modulationListeners != null) {
				ListenerList lst = (ListenerList)modulationListeners.get(this);
				if (lst != null) {
					lst.fireValueChanged(getModulationView(), val, oldval);
				}
			}
		}
	}
	
	protected void onModulationChanged(double oldVal) {
		assert isAttached();
	}
	
	public void addModulationListener(ChangeListener listener) {
		assert listener != null;
		assert isAttached();
		if (modulationListeners == null)
			modulationListeners = new HashMap();
		ListenerList lst = (ListenerList)modulationListeners.get(this);
		if (lst == null) {
			lst = new ListenerList();
			modulationListeners.put(this, lst);
		}
		lst.addListener(listener);
	}
	
	public void removeModulationListener(ChangeListener listener) {
		assert isAttached();
		assert modulationListeners != null;
		if (modulationListeners != null) {
			ListenerList lst = (ListenerList)modulationListeners.get(this);
			assert lst != null;
			if (lst != null) {
				lst.removeListener(listener);
				if (lst.getListenerCount() == 0)
					modulationListeners.remove(this);
			}
		}
	}
	

	@Override
	public DoubleControl getAutomationView() {
		assert isAttached();
		return new DoubleControl(this, getContext().getAutomationKey());
	}
	
	@Override
	public double getAutomationValue() {
		assert isAttached();
		return automation;
	}
	
	/**
	 * Applies the same recording switch as setModulation, routing to writeAutomation while
	 * recording.
	 */
	public final void setAutomationValue(double val) {
		assert isAttached();
		assert isAttached();
		AutomationAware aa = (AutomationAware)lookup(AutomationAware.class);
		if (aa == null || !aa.isRecording())
			applyAutomation(val);
		else
			writeAutomation(val);
	}
	
	protected void applyAutomation(double val) {
		assert isAttached();
		assert isAttached();
		storeAutomation(val);
	}
	
	protected void writeAutomation(double val) {
		assert isAttached();
		ValueWriter b = ValueWriter.forNode((ModelObject)this);
		assert b != null;
		// Writes under the automation key; the field updates only if that write leads back to
		// applyAutomation or storeAutomation.
		b.write(getContext().getAutomationKey(), this, val);
	}
	
	/**
	 * Like storeModulation, this updates the field, runs the hook and fires listeners without
	 * recording the change.
	 */
	protected void storeAutomation(double val) {
		assert isAttached();
		if (val != automation) {
			double oldval = automation;
			automation = val;
			onAutomationChanged(oldval);
			if (automationListeners != null) {
				ListenerList lst = (ListenerList)automationListeners.get(this);
				if (lst != null) {
					lst.fireValueChanged(getAutomationView(), val, oldval);
				}
			}
		}
	}
	
	protected void onAutomationChanged(double oldVal) {
		assert isAttached();
	}
	
	public void addAutomationListener(ChangeListener listener) {
		assert listener != null;
		assert isAttached();
		if (automationListeners == null)
			automationListeners = new HashMap();
		ListenerList lst = (ListenerList)automationListeners.get(this);
		if (lst == null) {
			lst = new ListenerList();
			automationListeners.put(this, lst);
		}
		lst.addListener(listener);
	}
	
	public void removeAutomationListener(ChangeListener listener) {
		assert isAttached();
		assert automationListeners != null;
		if (automationListeners != null) {
			ListenerList lst = (ListenerList)automationListeners.get(this);
			assert lst != null;
			if (lst != null) {
				lst.removeListener(listener);
				if (lst.getListenerCount() == 0)
					automationListeners.remove(this);
			}
		}
	}
	

	/**
	 * The accessors below expose this parameter's context or owner under the interface types it
	 * implements. Those forwarding to getContext throw unless a subclass overrides it.
	 */
	@Override
	public StateContext getParamContext() { return getContext(); }
	@Override
	public ModelNode getModelNode() { return getOwner(); }
	@Override
	public HostContext getBindingContext() { return getContext(); }
	@Override
	public StyleValue getValueView() { return getOwner(); }
	@Override
	public HostContext2 getTrackContext() { return getContext(); }
	@Override
	public ParameterRegistryView getAutomationOwner() { return getOwner(); }
	@Override
	public BindingContext getModulationContext() { return getContext(); }
	@Override
	public DeviceParameterSource getAutomationContext() { return getOwner(); }
	@Override
	public ParamKeys getValueOwner() { return getContext(); }
	@Override
	public ControlBase2 getAutomationSource() { return getOwner(); }
	@Override
	public ChangeContext getEventSink() { return getOwner(); }
	@Override
	public ContextHolder getConfigContext() { return getContext(); }
	@Override
	public Object clone() { return getOwner(); }
	/**
	 * Returns the same store as getBinding, so it is null before the first activation, bind or
	 * restore.
	 */
	@Override
	public BindingSource getBindingSource() { return getBinding(); }
}
