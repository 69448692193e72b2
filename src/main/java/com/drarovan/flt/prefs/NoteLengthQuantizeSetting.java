/*
 * Defines a boolean preference for whether recorded note lengths are quantized, stored on a
 * RecordingSettings owner. There are three write paths: assignBooleanValue writes the field
 * directly, setBooleanValue calls the owner's setter, and changeBooleanValue calls the owner's
 * change method. Reads go through isQuantizeNoteLength. Listener calls and all three value views
 * forward to the owner's note-length value.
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

public class NoteLengthQuantizeSetting extends BaseBooleanProperty {

	public NoteLengthQuantizeSetting() {
		super("quantize_note_length", 5511, false, true);
	}

	/**
	 * Writes the owner's field directly, bypassing setQuantizeNoteLength, unlike setBooleanValue.
	 */
	@Override
	public void assignBooleanValue(final PropertyOwner owner, final boolean enabled) {
		assert (owner != null);

		((RecordingSettings) owner).quantizeNoteLength = enabled;
	}

	@Override
	public boolean getBooleanValue(final PropertyOwner owner) {
		assert (owner != null);

		return ((RecordingSettings) owner).isQuantizeNoteLength();
	}

	@Override
	public void setBooleanValue(final PropertyOwner owner,
			final boolean newAllowLinking) {
		assert (owner != null);

		((RecordingSettings) owner).setQuantizeNoteLength(newAllowLinking);
	}

	/**
	 * Goes through the owner's change method, a separate path from both the direct field write and
	 * the setter.
	 */
	@Override
	public void changeBooleanValue(final PropertyOwner owner, final boolean canAutoCreate) {
		assert (owner != null);

		((RecordingSettings) owner).changeQuantizeNoteLength(canAutoCreate);
	}

	/**
	 * Shared source for the scalar, observable and property-value views, so they return the same
	 * BooleanValue per owner.
	 */
	public BooleanValue getLengthSetting(final PropertyOwner owner) {
		assert (owner != null);

		return ((RecordingSettings) owner).getQuantizeNoteLengthValue();
	}

	protected void onReset() {
	}

	/**
	 * Uses the same recording quantize default as RecordingQuantizationGridSetting.
	 */
	@Override
	public PropertyDefault getPropertyDefault() {
		return PropertyDefaults.recordingQuantizeDefault();
	}

	/**
	 * Listeners attach to the owner's note-length value, so each owner keeps its own listener set.
	 */
	@Override
	public void addValueListener(final PropertyOwner owner, final ValueListener mode) {
		assert (owner != null);

		((RecordingSettings) owner).addQuantizeNoteLengthListener(mode);
	}

	@Override
	public void removeValueListener(final PropertyOwner owner, final ValueListener mode) {
		assert (owner != null);

		((RecordingSettings) owner).removeQuantizeNoteLengthListener(mode);
	}

	@Override
	public ScalarValue getScalarValue(PropertyOwner owner2) {
		return getLengthSetting(owner2);
	}

	@Override
	public ObservableValue getObservable(PropertyOwner owner2) {
		return getLengthSetting(owner2);
	}

	@Override
	public PropertyValue getPropertyValue(PropertyOwner owner2) {
		return getLengthSetting(owner2);
	}
}
