/*
 * A boolean setting keyed "should_auto_resize_audio_note_lanes" that keeps no state of its own.
 * Each per-model operation casts the given ChangeContext to AutoResizeState and delegates to it,
 * so every model passed in must be an AutoResizeState or a ClassCastException is thrown.
 */
package unnamed;

public class AutoResizeAudioNoteLanesSetting extends SettingBase {
	public AutoResizeAudioNoteLanesSetting() {
		// The number and the two booleans are handed to SettingBase unchanged; their meaning is
		// set there.
		super("should_auto_resize_audio_note_lanes", 4571, false, true);
	}

	protected void onInitialize() {
	}

	@Override
	public void setEnabled(final com.drarovan.ramona.core.ChangeContext model, final boolean enabled) {
		assert model != null;
		((AutoResizeState)model).enabled = enabled;
	}

	@Override
	public boolean isEnabled(final com.drarovan.ramona.core.ChangeContext model) {
		assert model != null;
		return ((AutoResizeState)model).isEnabled();
	}

	@Override
	public void setSaved(final com.drarovan.ramona.core.ChangeContext model, final boolean saved) {
		assert model != null;
		((AutoResizeState)model).setSaved(saved);
	}

	@Override
	public void setModified(final com.drarovan.ramona.core.ChangeContext model, final boolean modified) {
		assert model != null;
		((AutoResizeState)model).setModified(modified);
	}

	/**
	 * The editor, panel and setting reference getters below all return this same result, so they
	 * share whatever reference the state hands out.
	 */
	public com.drarovan.ramona.core.BoolParamRef getValueRef(final com.drarovan.ramona.core.ChangeContext model) {
		assert model != null;
		return ((AutoResizeState)model).getBoolParamRef();
	}

	@Override
	public ObjectType getSettingType() {
		return ParameterRegistry2.getSettingType();
	}

	@Override
	public void addListener(final com.drarovan.ramona.core.ChangeContext model, final ChangeListener cl) {
		assert model != null;
		((AutoResizeState)model).addListener(cl);
	}

	@Override
	public void removeListener(final com.drarovan.ramona.core.ChangeContext model, final ChangeListener cl) {
		assert model != null;
		((AutoResizeState)model).removeListener(cl);
	}

	@Override
	public com.drarovan.ramona.core.StyleNumber getEditorRef(final com.drarovan.ramona.core.ChangeContext model) {
		return getValueRef(model);
	}

	@Override
	public com.drarovan.ramona.core.StyleLayout getPanelRef(final com.drarovan.ramona.core.ChangeContext model) {
		return getValueRef(model);
	}

	@Override
	public com.drarovan.ramona.core.StyleBinding getSettingRef(final com.drarovan.ramona.core.ChangeContext model) {
		return getValueRef(model);
	}
}
