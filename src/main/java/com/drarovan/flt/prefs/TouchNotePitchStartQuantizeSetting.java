/*
 * Defines a boolean preference for whether the pitch start of touch notes is quantized, stored on
 * a TouchSettings owner. There are three write paths: assignBooleanValue writes the field
 * directly, setBooleanValue calls the owner's setter, and changeBooleanValue calls the owner's
 * change method. Reads go through isQuantizeTouchNotePitchStart. Listener calls and all three
 * value views forward to the owner's pitch-start value.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;

import unnamed.BaseBooleanProperty;
import unnamed.PropertyDefault;
import unnamed.ValueListener;

public class TouchNotePitchStartQuantizeSetting extends BaseBooleanProperty {

	public TouchNotePitchStartQuantizeSetting() {
		super("quantize_touch_note_pitch_start", 6071, false, true);
	}

	/**
	 * Writes the owner's field directly, bypassing setQuantizeTouchNotePitchStart, unlike
	 * setBooleanValue.
	 */
	@Override
	public void assignBooleanValue(final PropertyOwner owner, final boolean enabled) {
		assert (owner != null);

		((TouchSettings) owner).quantizeTouchNotePitchStart = enabled;
	}

	@Override
	public boolean getBooleanValue(final PropertyOwner owner) {
		assert (owner != null);

		return ((TouchSettings) owner).isQuantizeTouchNotePitchStart();
	}

	@Override
	public void setBooleanValue(final PropertyOwner owner,
			final boolean newAllowLinking) {
		assert (owner != null);

		((TouchSettings) owner).setQuantizeTouchNotePitchStart(newAllowLinking);
	}

	/**
	 * Goes through the owner's change method, a separate path from both the direct field write and
	 * the setter.
	 */
	@Override
	public void changeBooleanValue(final PropertyOwner owner, final boolean canAutoCreate) {
		assert (owner != null);

		((TouchSettings) owner).changeQuantizeTouchNotePitchStart(canAutoCreate);
	}

	/**
	 * Shared source for the scalar, observable and property-value views, so they return the same
	 * BooleanValue per owner.
	 */
	public BooleanValue getPitchSetting(final PropertyOwner owner) {
		assert (owner != null);

		return ((TouchSettings) owner).getQuantizeTouchNotePitchStartValue();
	}

	protected void onReset() {
	}

	/**
	 * Takes the touch quantize default, not the recording one used by the recording settings.
	 */
	@Override
	public PropertyDefault getPropertyDefault() {
		return PropertyDefaults.touchQuantizeDefault();
	}

	/**
	 * Listeners attach to the owner's pitch-start value, so each owner keeps its own listener set.
	 */
	@Override
	public void addValueListener(final PropertyOwner owner, final ValueListener mode) {
		assert (owner != null);

		((TouchSettings) owner).addQuantizeTouchNotePitchStartListener(mode);
	}

	@Override
	public void removeValueListener(final PropertyOwner owner, final ValueListener mode) {
		assert (owner != null);

		((TouchSettings) owner).removeQuantizeTouchNotePitchStartListener(mode);
	}

	@Override
	public ScalarValue getScalarValue(PropertyOwner owner2) {
		return getPitchSetting(owner2);
	}

	@Override
	public ObservableValue getObservable(PropertyOwner owner2) {
		return getPitchSetting(owner2);
	}

	@Override
	public PropertyValue getPropertyValue(PropertyOwner owner2) {
		return getPitchSetting(owner2);
	}
}
