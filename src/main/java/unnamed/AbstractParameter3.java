/*
 * Holds the observable state of an automatable parameter and routes each field change through one
 * pipeline. A setter optionally brackets the change with an EditRecorder. An update step skips
 * equal values, records the change against a descriptor from getSchema, stores the value, runs an
 * on-changed hook and notifies listeners. Some setters first look up AutomationAware and, while it
 * reports forwarding, hand the change to an EditForwarder instead of storing it. Listener lists
 * sit in lazily created static maps keyed by instance. Timeline queries and edit actions cast
 * their DocumentItem or EventSelection arguments and delegate to abstract Impl or apply methods.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.ramona.core.ActionParameter;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.Editable;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

/**
 * Subclasses supply getOwner, getEnvelope and the abstract Impl, apply and do methods, and in
 * practice getSchema as well: the version here throws, and every property wrapper and update step
 * calls it.
 */
public abstract class AbstractParameter3 extends ParameterOwner implements AutomatableParameter {

	protected AbstractParameter3() {
	}

	/**
	 * Final and empty, so subclasses cannot override it and calling it changes nothing.
	 */
	protected final void initialize() {
	}

	/**
	 * The getDeviceBase, getRootBase, getOwnerRef, getBehaviorBase and getDeviceRef overrides near
	 * the end all return this same owner.
	 */
	public abstract ParameterContainer getOwner();

	/**
	 * Each property wrapper, action wrapper and update step asks this for its field or action
	 * descriptor. If a subclass leaves this version in place, the first property access or change
	 * throws IllegalStateException.
	 */
	public ParameterSchema getSchema() {
		throw new IllegalStateException();
	}

	/**
	 * Builds a new NameParameter on each call rather than caching one. updateName also calls this
	 * to tag the change it fires, so each notification carries a fresh wrapper bound to nameField.
	 */
	@Override
	public NameParameter nameProperty() {
		assert isAccessAllowed();
		return new NameParameter(this, getSchema().nameField());
	}

	/**
	 * Written through updateName in this class. Because it is protected, a subclass can assign it
	 * directly, which skips recordFieldChange, the hook and the listeners.
	 */
	protected String name = "";
	/**
	 * Static, so one map serves every instance; each entry maps one parameter object to its own
	 * ListenerList. It stays null until the first addNameListener call, which is why updateName
	 * and removeNameListener test it for null before the lookup.
	 */
	private static HashMap listenerMapForName;

	@Override
	public String getName() {
		assert isAccessAllowed();
		return name;
	}

	/**
	 * Opens a change on the recorder found for this object, passing the name wrapper and the new
	 * value, then applies the value and closes the change. With no recorder the value is applied
	 * without a bracket. If applyName throws, endChange is never reached.
	 */
	@Override
	public final void setName(String nameValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(nameProperty(), nameValue);
		}
		applyName(nameValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	/**
	 * Overridable step between the recorded setter and the actual update; the default goes
	 * straight to updateName.
	 */
	protected void applyName(String nameValue) {
		assert isAccessAllowed();
		updateName(nameValue);
	}

	/**
	 * The steps run in a fixed order: compare, recordFieldChange, assign, onNameChanged with the
	 * old value, then listeners with the new and old values. Setting "Gain" over "Gain" stops at
	 * the equals test and records nothing. A null argument trips the assert, or with assertions
	 * off throws NullPointerException at equals.
	 */
	protected void updateName(String nameValue) {
		assert isAccessAllowed();
		assert nameValue != null;

		if (!nameValue.equals(name)) {
			recordFieldChange(getSchema().nameField(), this, nameValue);

			String oldValue = name;
			name = nameValue;
			// The field already holds the new value when the hook runs, so getName inside the hook
			// returns nameValue, while the argument carries the previous name.
			onNameChanged(oldValue);

			if (listenerMapForName != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForName.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(nameProperty(), nameValue, oldValue);
				}
			}
		}
	}
	/**
	 * Empty hook for subclasses. It runs after the store but before listeners are notified, so
	 * subclass reactions come first.
	 */
	protected void onNameChanged(String oldValue) {
		assert isAccessAllowed();
	}

	/**
	 * Creates the shared map on first use, and a ListenerList for this instance on its first
	 * listener. A parameter with no name listeners therefore has no entry in the map.
	 */
	@Override
	public void addNameListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForName == null) {
			listenerMapForName = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForName.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForName.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	/**
	 * When the removal leaves the list empty, the entry for this instance is deleted, so the
	 * static map no longer refers to the object. With assertions off, calling this on a parameter
	 * that never had a listener does nothing.
	 */
	@Override
	public void removeNameListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForName != null;

		if (listenerMapForName != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForName.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForName.remove(this);
				}
			}
		}
	}

	/**
	 * Same per-call wrapper pattern as nameProperty, bound to labelField instead.
	 */
	@Override
	public NameParameter labelProperty() {
		assert isAccessAllowed();
		return new NameParameter(this, getSchema().labelField());
	}

	protected String label = "";
	/**
	 * Kept apart from the name map, so a listener added for the label is never told about name
	 * changes and the reverse.
	 */
	private static HashMap listenerMapForLabel;

	@Override
	public String getLabel() {
		assert isAccessAllowed();
		return label;
	}

	/**
	 * Unlike setName, this protected setter has no EditRecorder bracket and no apply step. Label
	 * changes still reach recordFieldChange and the listeners, but they open no recorder change of
	 * their own.
	 */
	protected void setLabel(String nameValue) {
		assert isAccessAllowed();
		updateLabel(nameValue);
	}

	/**
	 * Mirrors updateName: equals comparison, record, store, onLabelChanged with the old label,
	 * then label listeners. A null label fails the same way as a null name.
	 */
	protected void updateLabel(String nameValue) {
		assert isAccessAllowed();
		assert nameValue != null;

		if (!nameValue.equals(label)) {
			recordFieldChange(getSchema().labelField(), this, nameValue);

			String oldValue = label;
			label = nameValue;
			onLabelChanged(oldValue);

			if (listenerMapForLabel != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForLabel.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(labelProperty(), nameValue, oldValue);
				}
			}
		}
	}
	protected void onLabelChanged(String oldValue) {
		assert isAccessAllowed();
	}

	/**
	 * Adds to a per-instance ListenerList in the static label map, creating the map and the list
	 * on first use.
	 */
	public void addLabelListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForLabel == null) {
			listenerMapForLabel = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForLabel.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForLabel.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	/**
	 * Removes the map entry once its list is empty; with assertions off, a missing map or list is
	 * silently ignored.
	 */
	public void removeLabelListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForLabel != null;

		if (listenerMapForLabel != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForLabel.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForLabel.remove(this);
				}
			}
		}
	}

	/**
	 * Boolean fields are exposed through BoolParamRef wrappers, built per call like the name
	 * wrapper.
	 */
	public BoolParamRef enabledProperty() {
		assert isAccessAllowed();
		return new BoolParamRef(this, getSchema().enabledField());
	}

	/**
	 * Starts true, so a first setEnabled(true) stops at the comparison and records nothing.
	 */
	protected boolean enabled = true;
	private static HashMap listenerMapForEnabled;

	@Override
	public boolean isEnabled() {
		assert isAccessAllowed();
		return enabled;
	}

	/**
	 * Protected, with the same recorder bracket as setName; the flag reaches beginChange boxed
	 * with Boolean.valueOf.
	 */
	protected void setEnabled(boolean enabledValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(enabledProperty(), Boolean.valueOf(enabledValue));
		}
		applyEnabled(enabledValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyEnabled(boolean enabledValue) {
		assert isAccessAllowed();
		updateEnabled(enabledValue);
	}

	/**
	 * Primitive flags compare with !=, so only a real flip from true to false, or back, runs the
	 * record, hook and notify steps.
	 */
	protected void updateEnabled(boolean enabledValue) {
		assert isAccessAllowed();
		if (enabledValue != enabled) {
			recordFieldChange(getSchema().enabledField(), this, enabledValue);

			boolean oldValue = enabled;
			enabled = enabledValue;
			onEnabledChanged(oldValue);

			if (listenerMapForEnabled != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForEnabled.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(enabledProperty(), enabledValue, oldValue);
				}
			}
		}
	}
	protected void onEnabledChanged(boolean oldValue) {
		assert isAccessAllowed();
	}

	public void addEnabledListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForEnabled == null) {
			listenerMapForEnabled = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForEnabled.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForEnabled.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	public void removeEnabledListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForEnabled != null;

		if (listenerMapForEnabled != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForEnabled.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForEnabled.remove(this);
				}
			}
		}
	}

	/**
	 * Bounds are held as a Color and exposed through a ColorParameter wrapper built on each call.
	 */
	@Override
	public ColorParameter boundsProperty() {
		assert isAccessAllowed();
		return new ColorParameter(this, getSchema().boundsField());
	}

	/**
	 * Starts as a Color whose four components are all 0.0f. getBounds hands back this stored
	 * reference itself.
	 */
	protected Color bounds = new Color(0.0f, 0.0f, 0.0f, 0.0f);
	private static HashMap listenerMapForBounds;

	@Override
	public Color getBounds() {
		assert isAccessAllowed();
		return bounds;
	}

	/**
	 * Final, so the recorder bracket cannot be removed by subclasses; they can still override
	 * applyBounds or updateBounds.
	 */
	public final void setBounds(Color boundsValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(boundsProperty(), boundsValue);
		}
		applyBounds(boundsValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyBounds(Color boundsValue) {
		assert isAccessAllowed();
		updateBounds(boundsValue);
	}

	/**
	 * A change is judged by isSameAs, not by reference or equals. A different Color object that
	 * isSameAs the current one leaves the stored reference in place and fires nothing.
	 */
	protected void updateBounds(Color boundsValue) {
		assert isAccessAllowed();
		assert boundsValue != null;

		if (!boundsValue.isSameAs(bounds)) {
			recordFieldChange(getSchema().boundsField(), this, boundsValue);

			Color oldValue = bounds;
			bounds = boundsValue;
			onBoundsChanged(oldValue);

			if (listenerMapForBounds != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForBounds.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(boundsProperty(), boundsValue, oldValue);
				}
			}
		}
	}
	protected void onBoundsChanged(Color oldValue) {
		assert isAccessAllowed();
	}

	@Override
	public void addBoundsListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForBounds == null) {
			listenerMapForBounds = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForBounds.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForBounds.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	@Override
	public void removeBoundsListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForBounds != null;

		if (listenerMapForBounds != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForBounds.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForBounds.remove(this);
				}
			}
		}
	}

	/**
	 * Padding has no recorded setter and no apply step; setPadding below performs the compare,
	 * record, store, hook and notify sequence itself.
	 */
	protected Color padding = new Color(0.0f, 0.0f, 0.0f, 0.0f);
	private static HashMap listenerMapForPadding;

	@Override
	public Color getPadding() {
		assert isAccessAllowed();
		return padding;
	}

	/**
	 * Protected and with no EditRecorder bracket. Unlike bounds, there is no apply or update
	 * method between caller and field, so overriding this method is the only place to intercept
	 * padding changes. A null value trips the assert, or throws NullPointerException at isSameAs.
	 */
	protected void setPadding(Color paddingValue) {
		assert isAccessAllowed();
		assert paddingValue != null;

		if (!paddingValue.isSameAs(padding)) {
			recordFieldChange(getSchema().paddingField(), this, paddingValue);

			Color oldValue = padding;
			padding = paddingValue;
			onPaddingChanged(oldValue);

			if (listenerMapForPadding != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForPadding.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(paddingProperty(), paddingValue, oldValue);
				}
			}
		}
	}

	/**
	 * Empty hook; it receives the previous Color after padding already holds the new one.
	 */
	protected void onPaddingChanged(Color oldValue) {
		assert isAccessAllowed();
	}

	/**
	 * Padding listeners use their own static map, created on the first add.
	 */
	@Override
	public void addPaddingListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForPadding == null) {
			listenerMapForPadding = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForPadding.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForPadding.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	@Override
	public void removePaddingListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForPadding != null;

		if (listenerMapForPadding != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForPadding.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForPadding.remove(this);
				}
			}
		}
	}

	/**
	 * Declared after its users, but it builds the same kind of ColorParameter as boundsProperty,
	 * bound to paddingField.
	 */
	@Override
	public ColorParameter paddingProperty() {
		assert isAccessAllowed();
		return new ColorParameter(this, getSchema().paddingField());
	}

	/**
	 * Calls the superclass getTrackBase, not this class's override, because that override returns
	 * getTrack; routing through it would recurse without end. The cast throws ClassCastException
	 * if the superclass returns something that is not a Track.
	 */
	public Track getTrack() {
		return (Track) super.getTrackBase();
	}

	@Override
	public BoolParamRef automatedProperty() {
		assert isAccessAllowed();
		return new BoolParamRef(this, getSchema().automatedField());
	}

	/**
	 * Starts false; the flag is only changed through updateAutomated, or by a subclass writing the
	 * protected field.
	 */
	protected boolean automated = false;
	private static HashMap listenerMapForAutomated;

	@Override
	public boolean isAutomated() {
		assert isAccessAllowed();
		return automated;
	}

	/**
	 * There is no EditRecorder bracket on this path. Here setAutomatedRaw is the local update and
	 * applyAutomated is the forwarding step.
	 */
	public final void setAutomated(boolean automatedValue) {
		assert isAccessAllowed();
		assert isAccessAllowed();
		// While forwarding is active the change goes through the forwarder instead of being applied here
		AutomationAware automationAware = (AutomationAware) lookup(AutomationAware.class);
		// A null lookup counts the same as not forwarding, so a parameter with no AutomationAware
		// in reach updates locally.
		if (automationAware == null || !automationAware.isForwarding()) {
			setAutomatedRaw(automatedValue);
		} else {
			applyAutomated(automatedValue);
		}
	}


	protected void setAutomatedRaw(boolean automatedValue) {
		assert isAccessAllowed();
		updateAutomated(automatedValue);
	}

	/**
	 * Only reached while forwarding. The forwarder is asserted non-null; with assertions off, a
	 * null forwarder throws NullPointerException at forwardChange. The cast throws
	 * ClassCastException for a subclass that is not Editable.
	 */
	protected void applyAutomated(boolean automatedValue) {
		assert isAccessAllowed();
		final EditForwarder holder = EditForwarder.forTarget((Editable) this);
		assert holder != null;
		holder.forwardChange(getSchema().automatedField(), this, automatedValue);
	}

	/**
	 * Reached from setAutomated only on the local path, so forwarded changes never record, hook or
	 * notify here.
	 */
	protected void updateAutomated(boolean automatedValue) {
		assert isAccessAllowed();
		if (automatedValue != automated) {
			recordFieldChange(getSchema().automatedField(), this, automatedValue);

			boolean oldValue = automated;
			automated = automatedValue;
			onAutomatedChanged(oldValue);

			if (listenerMapForAutomated != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForAutomated.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(automatedProperty(), automatedValue, oldValue);
				}
			}
		}
	}
	protected void onAutomatedChanged(boolean oldValue) {
		assert isAccessAllowed();
	}

	@Override
	public void addAutomatedListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForAutomated == null) {
			listenerMapForAutomated = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForAutomated.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForAutomated.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	@Override
	public void removeAutomatedListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForAutomated != null;

		if (listenerMapForAutomated != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForAutomated.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForAutomated.remove(this);
				}
			}
		}
	}

	/**
	 * Wraps valueField in a DoubleControl; updateValue uses it to tag the change passed to value
	 * listeners.
	 */
	public DoubleControl valueProperty() {
		assert isAccessAllowed();
		return new DoubleControl(this, getSchema().valueField());
	}

	protected double value = 0;
	private static HashMap listenerMapForValue;

	@Override
	public double getValue() {
		assert isAccessAllowed();
		return value;
	}

	/**
	 * Same split as setAutomated but with the usual names: applyValue updates locally and
	 * applyValueToBox forwards. Neither branch opens an EditRecorder change.
	 */
	public final void setValue(double valueValue) {
		assert isAccessAllowed();
		assert isAccessAllowed();
		AutomationAware automationAware = (AutomationAware) lookup(AutomationAware.class);
		if (automationAware == null || !automationAware.isForwarding()) {
			applyValue(valueValue);
		} else {
			applyValueToBox(valueValue);
		}
	}

	protected void applyValue(double valueValue) {
		assert isAccessAllowed();
		assert isAccessAllowed();
		updateValue(valueValue);
	}

	/**
	 * Forwards the raw double with valueField; the local field stays unchanged until something
	 * applies the change back through the local path.
	 */
	protected void applyValueToBox(double valueValue) {
		assert isAccessAllowed();
		final EditForwarder holder = EditForwarder.forTarget((Editable) this);
		assert holder != null;
		holder.forwardChange(getSchema().valueField(), this, valueValue);
	}

	/**
	 * Doubles compare with !=, so 0.5 over 0.5 does nothing and -0.0 over 0.0 is treated as equal
	 * and ignored. NaN over NaN counts as a change every time, because NaN never equals itself.
	 */
	protected void updateValue(double valueValue) {
		assert isAccessAllowed();
		if (valueValue != value) {
			recordFieldChange(getSchema().valueField(), this, valueValue);

			double oldValue = value;
			value = valueValue;
			onValueChanged(oldValue);

			if (listenerMapForValue != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForValue.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(valueProperty(), valueValue, oldValue);
				}
			}
		}
	}
	protected void onValueChanged(double oldValue) {
		assert isAccessAllowed();
	}

	public void addValueListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForValue == null) {
			listenerMapForValue = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForValue.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForValue.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	public void removeValueListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForValue != null;

		if (listenerMapForValue != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForValue.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForValue.remove(this);
				}
			}
		}
	}

	/**
	 * May return null: the field starts unset and updateSource accepts null.
	 */
	public ParameterSource getSource() {
		assert isAccessAllowed();
		return source;
	}

	public BindingParameter sourceProperty() {
		assert isAccessAllowed();
		return new BindingParameter(this, getSchema().sourceField());
	}

	protected ParameterSource source;
	private static HashMap listenerMapForSource;

	/**
	 * Accepts the wider SourceReference type. The local path narrows it to ParameterSource, and
	 * the forwarding path passes it on as a ChangeContext.
	 */
	public final void setSource(SourceReference sourceValue) {
		assert isAccessAllowed();
		assert isAccessAllowed();
		AutomationAware automationAware = (AutomationAware) lookup(AutomationAware.class);
		if (automationAware == null || !automationAware.isForwarding()) {
			applySource(sourceValue);
		} else {
			applySourceToBox(sourceValue);
		}
	}

	/**
	 * Null passes the assert and clears the source. A non-null value that is not a ParameterSource
	 * fails the assert, or with assertions off throws ClassCastException at the cast.
	 */
	protected void applySource(SourceReference sourceValue) {
		assert isAccessAllowed();
		assert sourceValue == null || (sourceValue instanceof ParameterSource);
		assert isAccessAllowed();
		updateSource((ParameterSource) sourceValue);
	}

	/**
	 * Uses forwardReference with the binding wrapper, where the automated and value paths use
	 * forwardChange with a schema field. The cast throws ClassCastException for a non-null value
	 * that is not a ChangeContext.
	 */
	protected void applySourceToBox(SourceReference sourceValue) {
		assert isAccessAllowed();
		final EditForwarder holder = EditForwarder.forTarget((Editable) this);
		assert holder != null;
		holder.forwardReference(sourceProperty(), (ChangeContext) sourceValue);
	}

	/**
	 * The guard covers both null cases. Null to X and X to a different Y are changes; null to null
	 * is not. X to null is a change, since equals with null returns false under the equals
	 * contract.
	 */
	protected void updateSource(ParameterSource sourceValue) {
		assert sourceValue == null || (sourceValue instanceof ParameterSource);
		assert isAccessAllowed();
		if ((source == null && sourceValue != null) || (source != null && !source
				.equals(sourceValue))) {
			// Recorded before the field is touched, matching the order used for every other field
			// in this class.
			recordReferenceChange(getSchema().sourceField(), this, sourceValue, true);

			ParameterSource oldValue = source;
			source = sourceValue;
			if (sourceValue != null) {
				// The new source is attached and registered before onSourceChanged and the
				// listeners run, so both see it already parented to this object.
				sourceValue.setParent(getSchema().sourceField(), this);
				registerChild(sourceValue);
			}
			onSourceChanged(oldValue);

			if (listenerMapForSource != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForSource.get(this);
				if (groupListeners != null) {
					// Builds its own BindingParameter instead of calling sourceProperty; both bind
					// the same sourceField.
					groupListeners.fireValueChanged(new BindingParameter(this, getSchema()
							.sourceField()), sourceValue, oldValue);
				}
			}
			// Detaching the old source comes last, so the hook and listeners can still inspect it
			// while it is parented here. A null old value, as on the first assignment, skips this
			// step.
			if (oldValue != null) {
				oldValue.setParent((ReferenceField) null, (ChangeContext) null);
			}
		}
	}
	protected void onSourceChanged(ParameterSource oldValue) {
		assert isAccessAllowed();
	}

	@Override
	public void addSourceListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForSource == null) {
			listenerMapForSource = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForSource.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForSource.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	/**
	 * Unlike the other remove methods, this one also asserts a non-null listener.
	 */
	@Override
	public void removeSourceListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();
		assert listenerMapForSource != null;

		if (listenerMapForSource != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForSource.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForSource.remove(this);
				}
			}
		}
	}

	@Override
	public BoolParamRef activeProperty() {
		assert isAccessAllowed();
		return new BoolParamRef(this, getSchema().activeField());
	}

	/**
	 * Starts false, so the first real change is setActive(true).
	 */
	protected boolean active = false;
	private static HashMap listenerMapForActive;

	@Override
	public boolean isActive() {
		assert isAccessAllowed();
		return active;
	}

	/**
	 * Same recorder bracket as setName: the boxed flag goes to beginChange, then applyActive, then
	 * endChange.
	 */
	public final void setActive(boolean activeValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(activeProperty(), Boolean.valueOf(activeValue));
		}
		applyActive(activeValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyActive(boolean activeValue) {
		assert isAccessAllowed();
		updateActive(activeValue);
	}

	/**
	 * Only a flip of the flag records the change and notifies the active listeners.
	 */
	protected void updateActive(boolean activeValue) {
		assert isAccessAllowed();
		if (activeValue != active) {
			recordFieldChange(getSchema().activeField(), this, activeValue);

			boolean oldValue = active;
			active = activeValue;
			onActiveChanged(oldValue);

			if (listenerMapForActive != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForActive.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(activeProperty(), activeValue, oldValue);
				}
			}
		}
	}
	protected void onActiveChanged(boolean oldValue) {
		assert isAccessAllowed();
	}

	@Override
	public void addActiveListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForActive == null) {
			listenerMapForActive = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForActive.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForActive.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	@Override
	public void removeActiveListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForActive != null;

		if (listenerMapForActive != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForActive.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForActive.remove(this);
				}
			}
		}
	}

	/**
	 * Enum-like fields use EnumParameter wrappers bound to their schema field.
	 */
	public EnumParameter modeProperty() {
		assert isAccessAllowed();
		return new EnumParameter(this, getSchema().modeField());
	}

	/**
	 * Starts at STOP; the update step rejects null, so mode is never null unless a subclass writes
	 * the field directly.
	 */
	protected ParameterMode mode = ParameterMode.STOP;
	private static HashMap listenerMapForMode;

	public ParameterMode getMode() {
		assert isAccessAllowed();
		return mode;
	}

	public final void setMode(ParameterMode modeValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(modeProperty(), modeValue);
		}
		applyMode(modeValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyMode(ParameterMode modeValue) {
		assert isAccessAllowed();
		updateMode(modeValue);
	}

	/**
	 * Compared with equals, so only a different value passes. A null mode trips the assert, or
	 * with assertions off throws NullPointerException at equals.
	 */
	protected void updateMode(ParameterMode modeValue) {
		assert isAccessAllowed();
		assert modeValue != null;

		if (!modeValue.equals(mode)) {
			recordFieldChange(getSchema().modeField(), this, modeValue);

			ParameterMode oldValue = mode;
			mode = modeValue;
			onModeChanged(oldValue);

			if (listenerMapForMode != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForMode.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(modeProperty(), modeValue, oldValue);
				}
			}
		}
	}
	protected void onModeChanged(ParameterMode oldValue) {
		assert isAccessAllowed();
	}

	public void addModeListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForMode == null) {
			listenerMapForMode = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForMode.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForMode.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	public void removeModeListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForMode != null;

		if (listenerMapForMode != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForMode.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForMode.remove(this);
				}
			}
		}
	}

	public BoolParamRef triggeredProperty() {
		assert isAccessAllowed();
		return new BoolParamRef(this, getSchema().triggeredField());
	}

	protected boolean triggered = false;
	private static HashMap listenerMapForTriggered;

	@Override
	public boolean isTriggered() {
		assert isAccessAllowed();
		return triggered;
	}

	/**
	 * Final and recorded like setActive; the triggered flag reaches beginChange boxed with
	 * Boolean.valueOf.
	 */
	@Override
	public final void setTriggered(boolean triggeredValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(triggeredProperty(), Boolean.valueOf(triggeredValue));
		}
		applyTriggered(triggeredValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyTriggered(boolean triggeredValue) {
		assert isAccessAllowed();
		updateTriggered(triggeredValue);
	}

	/**
	 * A repeated true or false stops at the comparison, so listeners see one notification per
	 * actual flip.
	 */
	protected void updateTriggered(boolean triggeredValue) {
		assert isAccessAllowed();
		if (triggeredValue != triggered) {
			recordFieldChange(getSchema().triggeredField(), this, triggeredValue);

			boolean oldValue = triggered;
			triggered = triggeredValue;
			onTriggeredChanged(oldValue);

			if (listenerMapForTriggered != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForTriggered.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(triggeredProperty(), triggeredValue, oldValue);
				}
			}
		}
	}
	protected void onTriggeredChanged(boolean oldValue) {
		assert isAccessAllowed();
	}

	@Override
	public void addTriggeredListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForTriggered == null) {
			listenerMapForTriggered = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForTriggered.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForTriggered.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	@Override
	public void removeTriggeredListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForTriggered != null;

		if (listenerMapForTriggered != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForTriggered.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForTriggered.remove(this);
				}
			}
		}
	}

	public DoubleControl defaultValueProperty() {
		assert isAccessAllowed();
		return new DoubleControl(this, getSchema().defaultValueField());
	}

	/**
	 * Kept apart from value; nothing in this class copies one into the other.
	 */
	protected double defaultValue = 0;
	private static HashMap listenerMapForDefaultValue;

	public double getDefaultValue() {
		assert isAccessAllowed();
		return defaultValue;
	}

	/**
	 * Recorded like the other final setters, with the double boxed through Double.valueOf for
	 * beginChange.
	 */
	public final void setDefaultValue(double defaultValueValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(defaultValueProperty(), Double.valueOf(defaultValueValue));
		}
		applyDefaultValue(defaultValueValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyDefaultValue(double defaultValueValue) {
		assert isAccessAllowed();
		assert isAccessAllowed();
		updateDefaultValue(defaultValueValue);
	}

	/**
	 * Uses the same != test as updateValue, so -0.0 over 0.0 is ignored and NaN over NaN always
	 * counts as a change.
	 */
	protected void updateDefaultValue(double defaultValueValue) {
		assert isAccessAllowed();
		if (defaultValueValue != defaultValue) {
			recordFieldChange(getSchema().defaultValueField(), this, defaultValueValue);

			double oldValue = defaultValue;
			defaultValue = defaultValueValue;
			onDefaultValueChanged(oldValue);

			if (listenerMapForDefaultValue != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForDefaultValue.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(defaultValueProperty(), defaultValueValue, oldValue);
				}
			}
		}
	}
	protected void onDefaultValueChanged(double oldValue) {
		assert isAccessAllowed();
	}

	public void addDefaultValueListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForDefaultValue == null) {
			listenerMapForDefaultValue = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForDefaultValue.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForDefaultValue.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	public void removeDefaultValueListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForDefaultValue != null;

		if (listenerMapForDefaultValue != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForDefaultValue.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForDefaultValue.remove(this);
				}
			}
		}
	}

	public EnumParameter triggerModeProperty() {
		assert isAccessAllowed();
		return new EnumParameter(this, getSchema().triggerModeField());
	}

	/**
	 * Starts at TRIGGER; updateTriggerMode rejects null with the same assert and equals pattern as
	 * updateMode.
	 */
	protected TriggerMode triggerMode = TriggerMode.TRIGGER;
	private static HashMap listenerMapForTriggerMode;

	public TriggerMode getTriggerMode() {
		assert isAccessAllowed();
		return triggerMode;
	}

	public final void setTriggerMode(TriggerMode triggerModeValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(triggerModeProperty(), triggerModeValue);
		}
		applyTriggerMode(triggerModeValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyTriggerMode(TriggerMode triggerModeValue) {
		assert isAccessAllowed();
		updateTriggerMode(triggerModeValue);
	}

	/**
	 * Null trips the assert, or throws NullPointerException at equals with assertions off; an
	 * equal value records nothing.
	 */
	protected void updateTriggerMode(TriggerMode triggerModeValue) {
		assert isAccessAllowed();
		assert triggerModeValue != null;

		if (!triggerModeValue.equals(triggerMode)) {
			recordFieldChange(getSchema().triggerModeField(), this, triggerModeValue);

			TriggerMode oldValue = triggerMode;
			triggerMode = triggerModeValue;
			onTriggerModeChanged(oldValue);

			if (listenerMapForTriggerMode != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForTriggerMode.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(triggerModeProperty(), triggerModeValue, oldValue);
				}
			}
		}
	}
	protected void onTriggerModeChanged(TriggerMode oldValue) {
		assert isAccessAllowed();
	}

	public void addTriggerModeListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForTriggerMode == null) {
			listenerMapForTriggerMode = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForTriggerMode.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForTriggerMode.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	public void removeTriggerModeListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForTriggerMode != null;

		if (listenerMapForTriggerMode != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForTriggerMode.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForTriggerMode.remove(this);
				}
			}
		}
	}

	public EnumParameter behaviorProperty() {
		assert isAccessAllowed();
		return new EnumParameter(this, getSchema().behaviorField());
	}

	/**
	 * Starts at DEFAULT and follows the same recorded, equals-checked path as mode and trigger
	 * mode.
	 */
	protected ParameterBehavior behavior = ParameterBehavior.DEFAULT;
	private static HashMap listenerMapForBehavior;

	public ParameterBehavior getBehavior() {
		assert isAccessAllowed();
		return behavior;
	}

	public final void setBehavior(ParameterBehavior behaviorValue) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginChange(behaviorProperty(), behaviorValue);
		}
		applyBehavior(behaviorValue);
		if (recorder != null) {
			recorder.endChange();
		}
	}

	protected void applyBehavior(ParameterBehavior behaviorValue) {
		assert isAccessAllowed();
		updateBehavior(behaviorValue);
	}

	/**
	 * Records, stores, calls onBehaviorChanged with the previous value, then notifies behavior
	 * listeners, in that order.
	 */
	protected void updateBehavior(ParameterBehavior behaviorValue) {
		assert isAccessAllowed();
		assert behaviorValue != null;

		if (!behaviorValue.equals(behavior)) {
			recordFieldChange(getSchema().behaviorField(), this, behaviorValue);

			ParameterBehavior oldValue = behavior;
			behavior = behaviorValue;
			onBehaviorChanged(oldValue);

			if (listenerMapForBehavior != null) {
				ListenerList groupListeners = (ListenerList) listenerMapForBehavior.get(this);
				if (groupListeners != null) {
					groupListeners.fireValueChanged(behaviorProperty(), behaviorValue, oldValue);
				}
			}
		}
	}
	protected void onBehaviorChanged(ParameterBehavior oldValue) {
		assert isAccessAllowed();
	}

	public void addBehaviorListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessAllowed();

		if (listenerMapForBehavior == null) {
			listenerMapForBehavior = new HashMap();
		}

		ListenerList groupListeners = (ListenerList) listenerMapForBehavior.get(this);
		if (groupListeners == null) {
			groupListeners = new ListenerList();
			listenerMapForBehavior.put(this, groupListeners);
		}

		groupListeners.addListener(listener);
	}

	public void removeBehaviorListener(ChangeListener listener) {
		assert isAccessAllowed();
		assert listenerMapForBehavior != null;

		if (listenerMapForBehavior != null) {
			ListenerList groupListeners = (ListenerList) listenerMapForBehavior.get(this);
			assert groupListeners != null;

			if (groupListeners != null) {
				groupListeners.removeListener(listener);
				if (groupListeners.getListenerCount() == 0) {
					listenerMapForBehavior.remove(this);
				}
			}
		}
	}

	/**
	 * Reads the parent through the superclass getParentBase, because this class's getParentBase
	 * override calls getChannel and would loop. The cast throws ClassCastException for a parent
	 * that is not a Channel.
	 */
	public Channel getChannel() {
		return (Channel) super.getParentBase();
	}

	/**
	 * Also returned, unchanged, by getEnvelopeBase.
	 */
	public abstract Envelope getEnvelope();

	/**
	 * Narrows the DocumentItem to TimelineEvent before delegating. Any other item type throws
	 * ClassCastException, while null passes the cast and reaches the Impl unchanged.
	 */
	public Region findRegion(DocumentItem event, Position position) {
		return findRegionImpl((TimelineEvent) event, position);
	}
	protected abstract Region findRegionImpl(TimelineEvent event, Position position);

	public Envelope findEnvelopeAt(DocumentItem event, Position position) {
		return findEnvelopeAtImpl((TimelineEvent) event, position);
	}
	protected abstract Envelope findEnvelopeAtImpl(TimelineEvent event, Position position);

	/**
	 * Public entry for the interface; it narrows the item the same way and returns the Impl's
	 * answer as is.
	 */
	@Override
	public boolean isInRange(DocumentItem event, Position position) {
		return isInRangeImpl((TimelineEvent) event, position);
	}
	protected abstract boolean isInRangeImpl(TimelineEvent event, Position position);

	/**
	 * Actions use ActionParameter wrappers bound to action descriptors rather than field
	 * descriptors.
	 */
	public ActionParameter armedProperty() {
		assert isAccessAllowed();
		return new ActionParameter(this, getSchema().armedAction());
	}

	/**
	 * Brackets the abstract applyArmed with beginAction and endAction, passing the flag boxed in a
	 * one-element Object array. No state is stored in this class.
	 */
	public final void setArmed(boolean b) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginAction(armedProperty(), new Object[]{
					Boolean.valueOf(b)
			});
		}
		applyArmed(b);
		if (recorder != null) {
			recorder.endAction();
		}
	}

	protected abstract void applyArmed(boolean b);

	public ActionParameter enabledAtProperty() {
		assert isAccessAllowed();
		return new ActionParameter(this, getSchema().enabledAtAction());
	}

	/**
	 * Casts the item and hands off to setEnabledAtImpl, which does the recording; items that are
	 * not TimelineEvent throw ClassCastException.
	 */
	@Override
	public void setEnabledAt(boolean b, DocumentItem event, Position position) {
		setEnabledAtImpl(b, (TimelineEvent) event, position);
	}

	/**
	 * The recorded argument array holds the flag, the event and the position in that order, the
	 * same order applyEnabledAt receives them.
	 */
	public final void setEnabledAtImpl(boolean b, TimelineEvent event, Position position) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginAction(enabledAtProperty(), new Object[]{
					Boolean.valueOf(b), event, position
			});
		}
		applyEnabledAt(b, event, position);
		if (recorder != null) {
			recorder.endAction();
		}
	}

	protected abstract void applyEnabledAt(boolean b, TimelineEvent event, Position position);

	/**
	 * Uses the forwarding split rather than an EditRecorder. Locally applyLocked runs; otherwise
	 * sendLocked forwards lockedAction with the flag. The forwarder is looked up only in the
	 * forwarding branch.
	 */
	@Override
	public final void setLocked(boolean b) {
		assert isAccessAllowed();
		AutomationAware automationAware = (AutomationAware) lookup(AutomationAware.class);
		if (automationAware == null || !automationAware.isForwarding()) {
			applyLocked(b);
		} else {
			sendLocked(EditForwarder.forTarget((Editable) this), b);
		}
	}

	protected abstract void applyLocked(boolean b);

	/**
	 * Protected so subclasses can change how the lock is forwarded; it receives the forwarder
	 * already looked up by setLocked.
	 */
	protected void sendLocked(EditForwarder holder, boolean b) {
		assert isAccessAllowed();
		assert holder != null;
		holder.forwardAction(getSchema().lockedAction(), this, new Object[]{
				Boolean.valueOf(b)
		});
	}

	@Override
	public ActionParameter valueAtProperty() {
		assert isAccessAllowed();
		return new ActionParameter(this, getSchema().valueAtAction());
	}

	/**
	 * Recorded under the valueAt action wrapper with a null argument array, while the work itself
	 * is done by the abstract doClearAutomation.
	 */
	public final void clearAutomation() {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginAction(valueAtProperty(), null);
		}
		doClearAutomation();
		if (recorder != null) {
			recorder.endAction();
		}
	}

	protected abstract void doClearAutomation();

	/**
	 * The forwarded form sends setValueAtAction with the double and both flags boxed in call
	 * order. The local form passes the same three arguments to applyValueAt.
	 */
	@Override
	public final void setValueAt(double d, boolean b, boolean b1) {
		assert isAccessAllowed();
		AutomationAware automationAware = (AutomationAware) lookup(AutomationAware.class);
		if (automationAware == null || !automationAware.isForwarding()) {
			applyValueAt(d, b, b1);
		} else {
			sendValueAt(EditForwarder.forTarget((Editable) this), d, b, b1);
		}
	}

	protected abstract void applyValueAt(double d, boolean b, boolean b1);

	protected void sendValueAt(EditForwarder holder, double d, boolean b, boolean b1) {
		assert isAccessAllowed();
		assert holder != null;
		holder.forwardAction(getSchema().setValueAtAction(), this, new Object[]{
				Double.valueOf(d), Boolean.valueOf(b), Boolean.valueOf(b1)
		});
	}

	/**
	 * Returns whatever list findEventsImpl builds; no recording is involved for queries.
	 */
	public List findEvents(DocumentItem event) {
		return findEventsImpl((TimelineEvent) event);
	}

	protected abstract List findEventsImpl(TimelineEvent event);

	/**
	 * The flag is passed through untouched; its meaning is left to findEventsInRangeImpl.
	 */
	public EventRange findEventsInRange(DocumentItem event, Position position, boolean b) {
		return findEventsInRangeImpl((TimelineEvent) event, position, b);
	}

	protected abstract EventRange findEventsInRangeImpl(TimelineEvent event, Position position, boolean b);

	/**
	 * Casts the selection to EventSelectionImpl, so any other EventSelection implementation throws
	 * ClassCastException.
	 */
	public EventRange findEventsIn(EventSelection selection, Position position) {
		return findEventsInImpl((EventSelectionImpl) selection, position);
	}

	protected abstract EventRange findEventsInImpl(EventSelectionImpl selection, Position position);

	public ActionParameter deleteProperty() {
		assert isAccessAllowed();
		return new ActionParameter(this, getSchema().deleteAction());
	}

	/**
	 * Recorded with the delete action and no arguments around the abstract doDelete.
	 */
	public final void deleteAll() {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginAction(deleteProperty(), null);
		}
		doDelete();
		if (recorder != null) {
			recorder.endAction();
		}
	}

	protected abstract void doDelete();

	public List getEventsBetween(DocumentItem event, Position position) {
		return getEventsBetweenImpl((TimelineEvent) event, position);
	}

	protected abstract List getEventsBetweenImpl(TimelineEvent event, Position position);

	public ActionParameter quantizeProperty() {
		assert isAccessAllowed();
		return new ActionParameter(this, getSchema().quantizeAction());
	}

	/**
	 * Records the int boxed with Integer.valueOf in a one-element array, then applyQuantize does
	 * the work.
	 */
	public final void setQuantize(int i) {
		assert isAccessAllowed();
		EditRecorder recorder = EditRecorder.forObject(this);
		if (recorder != null) {
			recorder.beginAction(quantizeProperty(), new Object[]{
					Integer.valueOf(i)
			});
		}
		applyQuantize(i);
		if (recorder != null) {
			recorder.endAction();
		}
	}

	protected abstract void applyQuantize(int i);

	public boolean isSelectedAt(DocumentItem event, Position position) {
		return isSelectedAtImpl((TimelineEvent) event, position);
	}

	protected abstract boolean isSelectedAtImpl(TimelineEvent event, Position position);

	/**
	 * Like removeEvent and addEvent below, this casts to TimelineEvent and returns the Impl's
	 * boolean unchanged. None of these three open an EditRecorder action.
	 */
	@Override
	public boolean containsEvent(DocumentItem event) {
		return containsEventImpl((TimelineEvent) event);
	}

	protected abstract boolean containsEventImpl(TimelineEvent event);

	public boolean removeEvent(DocumentItem event) {
		return removeEventImpl((TimelineEvent) event);
	}

	protected abstract boolean removeEventImpl(TimelineEvent event);

	public boolean addEvent(DocumentItem event) {
		return addEventImpl((TimelineEvent) event);
	}

	protected abstract boolean addEventImpl(TimelineEvent event);

	/**
	 * The overrides from here to getSchemaAlt expose the track, schema, owner and channel under
	 * supertype return types. Each returns the same object as getTrack, getSchema, getOwner or
	 * getChannel.
	 */
	@Override
	public TrackNode getTrackBase() {
		return getTrack();
	}

	@Override
	public ObjectSchema getSchemaBase() {
		return getSchema();
	}

	@Override
	public ParameterOwner getOwnerBase() {
		return getOwner();
	}

	@Override
	public HostContext getChainBase() {
		return getSchema();
	}

	@Override
	public ContainerNode getContainerBase() {
		return getChannel();
	}

	@Override
	public StyleValue getDeviceBase() {
		return getOwner();
	}

	@Override
	public TypeDescriptor getSettingsBase() {
		return getSchema();
	}

	@Override
	public DocumentNode getRootBase() {
		return getOwner();
	}

	@Override
	public ParentNode getParentBase() {
		return getChannel();
	}

	@Override
	public ClassDescriptor getSchemaRef() {
		return getSchema();
	}

	@Override
	public TreeNode getOwnerRef() {
		return getOwner();
	}

	@Override
	public ParamKeys getTriggerBase() {
		return getSchema();
	}

	@Override
	public ControlBase2 getBehaviorBase() {
		return getOwner();
	}

	@Override
	public ChangeContext getDeviceRef() {
		return getOwner();
	}

	@Override
	public ContextHolder getSchemaAlt() {
		return getSchema();
	}

	@Override
	public Object clone() {
		return getOwner();
	}

	/**
	 * Passes its three arguments through, in the same order, to findEventsInRange and returns that
	 * range.
	 */
	@Override
	public EventRangeBase setEnabledAtBridge(DocumentItem event, Position position, boolean b) {
		return findEventsInRange(event, position, b);
	}

	/**
	 * Passes through to findRegion, so the same TimelineEvent cast applies.
	 */
	@Override
	public RegionBase findRegionBridge(DocumentItem event, Position position) {
		return findRegion(event, position);
	}

	@Override
	public EnvelopeBase getEnvelopeBase() {
		return getEnvelope();
	}

	@Override
	public ChannelNode getChannelBase() {
		return getChannel();
	}

	/**
	 * May be null, since getSource returns the field as is and updateSource accepts null.
	 */
	@Override
	public SourceReference getSourceBase() {
		return getSource();
	}

	@Override
	public TrackBase getTrackRef() {
		return getTrack();
	}

}
