/*
 * Defines an enum preference that picks the quantization grid used while recording, stored on a
 * RecordingSettings owner, with its options taken from the QuantizationGrids singleton. Generic
 * enum and raw-value calls cast their argument to QuantizationGrid and take one of three write
 * paths. assignEnumValue uses setGrid, a direct field write; setRawValue uses setGridOption, the
 * owner's setter; changeEnumValue and changeRawValue use setGridMode, the owner's change method.
 * The scalar, observable and property-value views return the same EnumValue.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.EnumItem;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;

import unnamed.EnumEntry;
import unnamed.EnumProperty;
import unnamed.EnumProvider;
import unnamed.PropertyDefault;
import unnamed.ValueListener;

public class RecordingQuantizationGridSetting extends EnumProperty {

	public RecordingQuantizationGridSetting() {
		super("recording_quantization_grid", 5510, false);
	}

	/**
	 * The default is the provider's first option, index 0; the non-null check runs only when
	 * assertions are enabled.
	 */
	@Override
	public EnumEntry getDefaultEntry() {
		final EnumEntry result = getGridProvider().getOption(0);
		assert (result != null);
		return result;
	}

	@Override
	public PropertyDefault getPropertyDefault() {
		// Shares the recording quantize default with NoteLengthQuantizeSetting.
		return PropertyDefaults.recordingQuantizeDefault();
	}

	/**
	 * Writes the owner's field directly, without the owner's setter or change method.
	 */
	public void setGrid(final PropertyOwner owner,
			final QuantizationGrid grid) {
		assert (owner != null);

		((RecordingSettings) owner).recordingQuantizationGrid = grid;
	}

	public QuantizationGrid getGrid(final PropertyOwner owner) {
		assert (owner != null);

		return ((RecordingSettings) owner).getRecordingQuantizationGrid();
	}

	/**
	 * Setter path, used by setRawValue.
	 */
	public void setGridOption(final PropertyOwner owner,
			final QuantizationGrid option) {
		assert (owner != null);

		((RecordingSettings) owner).setRecordingQuantizationGrid(option);
	}

	/**
	 * Change path, used by changeEnumValue and changeRawValue.
	 */
	public void setGridMode(final PropertyOwner owner,
			final QuantizationGrid gridMode) {
		assert (owner != null);

		((RecordingSettings) owner).changeRecordingQuantizationGrid(gridMode);
	}

	/**
	 * Shared source for the three value views, so they return the same EnumValue per owner.
	 */
	public EnumValue getQuantizeValue(final PropertyOwner owner) {
		assert (owner != null);

		return ((RecordingSettings) owner).getRecordingQuantizationGridValue();
	}

	@Override
	public void addValueListener(final PropertyOwner owner, final ValueListener mode) {
		assert (owner != null);

		((RecordingSettings) owner).addRecordingQuantizationGridListener(mode);
	}

	@Override
	public void removeValueListener(final PropertyOwner owner, final ValueListener mode) {
		assert (owner != null);

		((RecordingSettings) owner).removeRecordingQuantizationGridListener(mode);
	}

	@Override
	public ScalarValue getScalarValue(final PropertyOwner owner) {
		return getQuantizeValue(owner);
	}

	protected void onEnumReset() {
	}

	@Override
	public ObservableValue getObservable(final PropertyOwner owner) {
		return getQuantizeValue(owner);
	}

	@Override
	public PropertyValue getPropertyValue(final PropertyOwner owner) {
		return getQuantizeValue(owner);
	}

	/**
	 * Each call asks QuantizationGrids for its shared instance, so options and the default come
	 * from that one provider.
	 */
	public QuantizationGrids getGridProvider() {
		return QuantizationGrids.getInstance();
	}

	/**
	 * An option that is not a QuantizationGrid fails with a ClassCastException, as in the other
	 * casting overrides below.
	 */
	@Override
	public void changeEnumValue(final PropertyOwner owner,
			final EnumItem option) {
		setGridMode(owner, (QuantizationGrid) option);
	}

	@Override
	public void assignEnumValue(final PropertyOwner owner,
			final EnumItem gridMode) {
		setGrid(owner, (QuantizationGrid) gridMode);
	}

	@Override
	public EnumProvider getEnumProvider() {
		return getGridProvider();
	}

	@Override
	public void setRawValue(final PropertyOwner owner,
			final Object option) {
		setGridOption(owner, (QuantizationGrid) option);
	}

	/**
	 * Returns the QuantizationGrid itself rather than the EnumValue wrapper from getQuantizeValue.
	 */
	@Override
	public Object getRawValue(final PropertyOwner owner) {
		return getGrid(owner);
	}

	@Override
	public void changeRawValue(final PropertyOwner owner, final Object gridMode) {
		setGridMode(owner, (QuantizationGrid) gridMode);
	}
}
