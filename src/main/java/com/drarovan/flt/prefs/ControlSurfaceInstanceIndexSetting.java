/*
 * Defines a hidden, non-editable integer preference whose value is the instance index stored on a
 * ControlSurfaceSettings owner. Every owner-taking method casts the owner to
 * ControlSurfaceSettings, so any other PropertyOwner fails with a ClassCastException. The scalar,
 * observable and property-value views all return the same IntegerValue from getInstance.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;

import unnamed.IntegerProperty;
import unnamed.PropertyDefault;

public class ControlSurfaceInstanceIndexSetting extends IntegerProperty {

	public ControlSurfaceInstanceIndexSetting() {
		// The bounds span the whole int range, so range checks never reject an index.
		super("control_surface_instance_index", 4883, false, 0,
				Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public PropertyDefault getPropertyDefault() {
		return PropertyDefaults.controlSurfaceDefault();
	}

	@Override
	public int getIntValue(final PropertyOwner owner) {
		assert (owner != null);

		return ((ControlSurfaceSettings) owner).getInstanceIndex();
	}

	/**
	 * Writes the owner's field directly rather than calling a setter on the owner, unlike
	 * getIntValue, which reads through getInstanceIndex.
	 */
	@Override
	public void assignIntValue(final PropertyOwner owner, final int instanceIndex) {
		assert (owner != null);

		((ControlSurfaceSettings) owner).instanceIndex = instanceIndex;
	}

	@Override
	public boolean isUserEditable() {
		return false;
	}

	@Override
	public boolean isUserVisible() {
		return false;
	}

	protected void onReset() {
	}

	/**
	 * Shared source for the three value views below, so they stay one object per owner.
	 */
	public IntegerValue getInstance(final PropertyOwner owner) {
		assert (owner != null);

		return ((ControlSurfaceSettings) owner).getInstanceIndexValue();
	}

	@Override
	public ScalarValue getScalarValue(final PropertyOwner owner) {
		return getInstance(owner);
	}

	@Override
	public ObservableValue getObservable(final PropertyOwner owner) {
		return getInstance(owner);
	}

	@Override
	public PropertyValue getPropertyValue(final PropertyOwner owner) {
		return getInstance(owner);
	}
}
