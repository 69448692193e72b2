/*
 * Boolean property for a Transport's overdub-playing-launcher-clips flag. Each accessor casts its
 * target to Transport and forwards to the matching method. The observable, settable and handle
 * views all return the same BooleanValue from getOverdubPlayingLauncherClipsValue.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SettableValue;
import com.drarovan.ramona.core.ValueHandle;

public class OverdubPlayingClipsSetting extends BaseBooleanProperty {

  public OverdubPlayingClipsSetting() {
    super("overdub_playing_launcher_clips", 3597, false, false);
  }

  @Override
  public void setValue(DocumentObject target, boolean value) {
    // setValue writes the field directly, whereas setEnabled calls setOverdubPlayingLauncherClips,
    // so any work that setter does is skipped here.
    assert target != null;

    ((Transport) target).overdubPlayingLauncherClips = value;
  }

  @Override
  public boolean getValue(DocumentObject target) {
    assert target != null;

    return ((Transport) target).isOverdubPlayingLauncherClips();
  }

  @Override
  public void setEnabled(DocumentObject target, boolean enabled) {
    assert target != null;

    ((Transport) target).setOverdubPlayingLauncherClips(enabled);
  }

  @Override
  public void setExclusive(DocumentObject target, boolean exclusive) {
    // The exclusive argument is passed on as the new value of the flag.
    assert target != null;

    ((Transport) target).setOverdubPlayingLauncherClipsExclusive(exclusive);
  }

  public BooleanValue getOverdubState(DocumentObject target) {
    assert target != null;

    return ((Transport) target).getOverdubPlayingLauncherClipsValue();
  }

  @Override
  public PropertyDefault getCategory() {
    return FloatCore.getTransportClass();
  }

  @Override
  public void setMode(DocumentObject target, EditMode mode) {
    assert target != null;

    ((Transport) target).setOverdubPlayingLauncherClipsMode(mode);
  }

  @Override
  public void setModeSilently(DocumentObject target, EditMode mode) {
    assert target != null;

    ((Transport) target).setOverdubPlayingLauncherClipsModeSilently(mode);
  }

  protected void addMappableFlag() {
    // Marks the property as mappable, unlike CommentSetting, which leaves this method empty.
    setAttribute("mappable", Boolean.TRUE);
  }

  @Override
  public ObservableValue getObservable(DocumentObject target) {
    return getOverdubState(target);
  }

  @Override
  public SettableValue getSettable(DocumentObject target) {
    return getOverdubState(target);
  }

  @Override
  public ValueHandle getHandle(DocumentObject target) {
    return getOverdubState(target);
  }
}
